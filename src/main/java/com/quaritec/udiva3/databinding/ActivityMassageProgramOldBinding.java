/*
 * Binds the activity_massage_program_old layout, exposing twenty-four required views plus a nested
 * toolbar binding as final typed fields. The flow matches the other program-screen binding:
 * inflate delegates to bind, and bind finds each view by id in a fixed order. bind then turns the
 * toolbar view into a ToolbarMainBinding and passes all references to a private constructor that
 * only stores them. Compared with that binding, its text views are plain TextView, it adds a
 * ScrollView, a MaterialCardView and three specialty images, and it has no carousel, page counter
 * or trash icon.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;

/**
 * A built instance guarantees that every field below refers to a view from one inflated layout
 * tree, because bind throws before construction if any is absent.
 */
public final class ActivityMassageProgramOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so bind accepts any widget class under this id; the same holds for
   * separator.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final CardView downloadProgressBarCv;

  @NonNull
  public final ConstraintLayout downloadProgressCl;

  /**
   * Two separate text views, both required by bind, so the layout must define
   * download_progress_tv1 and download_progress_tv2.
   */
  @NonNull
  public final TextView downloadProgressTv1;

  @NonNull
  public final TextView downloadProgressTv2;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final Guideline mainGuidelineLeft;

  @NonNull
  public final Guideline mainGuidelineRight;

  @NonNull
  public final ScrollView mainSv;

  @NonNull
  public final ImageView playDownloadIv;

  @NonNull
  public final MaterialCardView programCv;

  @NonNull
  public final ConstraintLayout programDescCl;

  @NonNull
  public final TextView programDescTv;

  @NonNull
  public final TextView programDetailsTv;

  @NonNull
  public final ImageView programIv;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout specialtyCl;

  /**
   * The three specialty images are independent required fields rather than a list. Changing their
   * count means changing the layout, the fields, the constructor and bind together.
   */
  @NonNull
  public final ImageView specialtyIv1;

  @NonNull
  public final ImageView specialtyIv2;

  @NonNull
  public final ImageView specialtyIv3;

  @NonNull
  public final TextView specialtyTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Nested binding for the toolbar, built in bind from the view found under toolbar_main.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  /**
   * Argument order must match the call at the end of bind exactly. Several parameters share a
   * type, such as the six ImageView ones, so a swapped order would still compile but bind the
   * wrong views.
   */
  private ActivityMassageProgramOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpace, @NonNull ProgressBar downloadProgressBar,
      @NonNull CardView downloadProgressBarCv, @NonNull ConstraintLayout downloadProgressCl,
      @NonNull TextView downloadProgressTv1, @NonNull TextView downloadProgressTv2,
      @NonNull ImageView likeIv, @NonNull ConstraintLayout mainCl,
      @NonNull Guideline mainGuidelineLeft, @NonNull Guideline mainGuidelineRight,
      @NonNull ScrollView mainSv, @NonNull ImageView playDownloadIv,
      @NonNull MaterialCardView programCv, @NonNull ConstraintLayout programDescCl,
      @NonNull TextView programDescTv, @NonNull TextView programDetailsTv,
      @NonNull ImageView programIv, @NonNull View separator, @NonNull ConstraintLayout specialtyCl,
      @NonNull ImageView specialtyIv1, @NonNull ImageView specialtyIv2,
      @NonNull ImageView specialtyIv3, @NonNull TextView specialtyTv, @NonNull TextView titleTv,
      @NonNull ToolbarMainBinding toolbarMain) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadProgressBarCv = downloadProgressBarCv;
    this.downloadProgressCl = downloadProgressCl;
    this.downloadProgressTv1 = downloadProgressTv1;
    this.downloadProgressTv2 = downloadProgressTv2;
    this.likeIv = likeIv;
    this.mainCl = mainCl;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineRight = mainGuidelineRight;
    this.mainSv = mainSv;
    this.playDownloadIv = playDownloadIv;
    this.programCv = programCv;
    this.programDescCl = programDescCl;
    this.programDescTv = programDescTv;
    this.programDetailsTv = programDetailsTv;
    this.programIv = programIv;
    this.separator = separator;
    this.specialtyCl = specialtyCl;
    this.specialtyIv1 = specialtyIv1;
    this.specialtyIv2 = specialtyIv2;
    this.specialtyIv3 = specialtyIv3;
    this.specialtyTv = specialtyTv;
    this.titleTv = titleTv;
    this.toolbarMain = toolbarMain;
  }

  /**
   * Returns the ConstraintLayout given to bind, the top of the inflated tree, which is what a
   * caller attaches or sets as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving placement of getRoot to the caller.
   */
  @NonNull
  public static ActivityMassageProgramOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassageProgramOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are resolved from it. Attachment is done
    // separately because inflating with attach true would return the parent, not the root that
    // bind expects.
    View root = inflater.inflate(R.layout.activity_massage_program_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate path, so a layout missing any required id fails here rather than
    // later at first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityMassageProgramOldBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Every failed lookup breaks out of this block. Reaching the statements after it means id
    // holds the lookup that failed, because each id is stored before its lookup.
    missingId: {
      // Lookups run in the order written, which is alphabetical by id, so when several views are
      // missing only the earliest is reported. For example, with both main_sv and title_tv absent,
      // the message names main_sv.
      id = R.id.bottom_space;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.download_progress_bar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.download_progress_bar_cv;
      CardView downloadProgressBarCv = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBarCv == null) {
        break missingId;
      }

      id = R.id.download_progress_cl;
      ConstraintLayout downloadProgressCl = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressCl == null) {
        break missingId;
      }

      id = R.id.download_progress_tv1;
      TextView downloadProgressTv1 = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressTv1 == null) {
        break missingId;
      }

      id = R.id.download_progress_tv2;
      TextView downloadProgressTv2 = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressTv2 == null) {
        break missingId;
      }

      id = R.id.like_iv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.main_cl;
      ConstraintLayout mainCl = ViewBindings.findChildViewById(rootView, id);
      if (mainCl == null) {
        break missingId;
      }

      id = R.id.main_guideline_left;
      Guideline mainGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (mainGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.main_guideline_right;
      Guideline mainGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (mainGuidelineRight == null) {
        break missingId;
      }

      id = R.id.main_sv;
      ScrollView mainSv = ViewBindings.findChildViewById(rootView, id);
      if (mainSv == null) {
        break missingId;
      }

      id = R.id.play_download_iv;
      ImageView playDownloadIv = ViewBindings.findChildViewById(rootView, id);
      if (playDownloadIv == null) {
        break missingId;
      }

      id = R.id.program_cv;
      MaterialCardView programCv = ViewBindings.findChildViewById(rootView, id);
      if (programCv == null) {
        break missingId;
      }

      id = R.id.program_desc_cl;
      ConstraintLayout programDescCl = ViewBindings.findChildViewById(rootView, id);
      if (programDescCl == null) {
        break missingId;
      }

      id = R.id.program_desc_tv;
      TextView programDescTv = ViewBindings.findChildViewById(rootView, id);
      if (programDescTv == null) {
        break missingId;
      }

      id = R.id.program_details_tv;
      TextView programDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (programDetailsTv == null) {
        break missingId;
      }

      id = R.id.program_iv;
      ImageView programIv = ViewBindings.findChildViewById(rootView, id);
      if (programIv == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.specialty_cl;
      ConstraintLayout specialtyCl = ViewBindings.findChildViewById(rootView, id);
      if (specialtyCl == null) {
        break missingId;
      }

      id = R.id.specialty_iv1;
      ImageView specialtyIv1 = ViewBindings.findChildViewById(rootView, id);
      if (specialtyIv1 == null) {
        break missingId;
      }

      id = R.id.specialty_iv2;
      ImageView specialtyIv2 = ViewBindings.findChildViewById(rootView, id);
      if (specialtyIv2 == null) {
        break missingId;
      }

      id = R.id.specialty_iv3;
      ImageView specialtyIv3 = ViewBindings.findChildViewById(rootView, id);
      if (specialtyIv3 == null) {
        break missingId;
      }

      id = R.id.specialty_tv;
      TextView specialtyTv = ViewBindings.findChildViewById(rootView, id);
      if (specialtyTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Found as a plain View and converted into its nested binding only once the null check
      // passes, so its absence is reported by id like any other view.
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

      // The cast to ConstraintLayout throws ClassCastException if bind is handed a root of another
      // type, even after all lookups succeed.
      return new ActivityMassageProgramOldBinding((ConstraintLayout) rootView, bottomSpace,
          downloadProgressBar, downloadProgressBarCv, downloadProgressCl, downloadProgressTv1,
          downloadProgressTv2, likeIv, mainCl, mainGuidelineLeft, mainGuidelineRight, mainSv,
          playDownloadIv, programCv, programDescCl, programDescTv, programDetailsTv, programIv,
          separator, specialtyCl, specialtyIv1, specialtyIv2, specialtyIv3, specialtyTv, titleTv,
          binding_toolbarMain);
    }
    // getResourceName gives the package-qualified name of the failing id, so the message points at
    // the exact layout element. The exception type is NullPointerException although no argument
    // was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
