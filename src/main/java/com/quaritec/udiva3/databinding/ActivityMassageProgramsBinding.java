/*
 * Ties the massage programs screen layout to typed fields so callers can reach its views without
 * repeated id lookups. Either inflate method builds the view tree from the layout resource and
 * passes its root to bind. bind resolves each required view by id in a fixed order and hands them
 * all to the private constructor. The resulting object holds the root plus one final field per
 * view, including a nested binding for the included toolbar. Binding fails with an exception
 * naming the first view it cannot find, so a returned instance has every looked-up view present.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mazenrashed.dotsindicator.DotsIndicator;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public final class ActivityMassageProgramsBinding implements ViewBinding {
  /**
   * The view that bind received, cast to ConstraintLayout; getRoot returns it, and
   * massageProgramMcl refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView descriptionCv;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ProgressBar downloadProgressPb;

  @NonNull
  public final DiscreteScrollView imageCarouselSv;

  @NonNull
  public final ConstraintLayout imageViewCl;

  @NonNull
  public final ImageView likeBgIv;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final Guideline mainGuidelineLeft;

  @NonNull
  public final Guideline mainGuidelineRight;

  @NonNull
  public final TextViewCustomFont massageNameTv;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this field and
   * getRoot() are the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout massageProgramMcl;

  @NonNull
  public final ConstraintLayout pageIndicatorCl;

  @NonNull
  public final TextViewCustomFont pageMaxNoTv;

  @NonNull
  public final ConstraintLayout pageNoCl;

  @NonNull
  public final CardView pageNoCv;

  @NonNull
  public final TextViewCustomFont pageNoSlashTv;

  @NonNull
  public final TextViewCustomFont pageNoTv;

  @NonNull
  public final ImageView playDownloadIv;

  @NonNull
  public final ConstraintLayout programDescCl;

  @NonNull
  public final ScrollView programDescSv;

  @NonNull
  public final TextViewCustomFont programDescTv;

  @NonNull
  public final TextViewCustomFont programDetailsTv;

  /**
   * A nested binding for the included toolbar layout rather than a view; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  @NonNull
  public final ImageView trashIv;

  /**
   * Private so that instances come only from bind, after every view has been checked; the
   * arguments follow the field order.
   */
  private ActivityMassageProgramsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView descriptionCv, @NonNull DotsIndicator dotsIndicator,
      @NonNull ProgressBar downloadProgressPb, @NonNull DiscreteScrollView imageCarouselSv,
      @NonNull ConstraintLayout imageViewCl, @NonNull ImageView likeBgIv, @NonNull ImageView likeIv,
      @NonNull Guideline mainGuidelineLeft, @NonNull Guideline mainGuidelineRight,
      @NonNull TextViewCustomFont massageNameTv, @NonNull ConstraintLayout massageProgramMcl,
      @NonNull ConstraintLayout pageIndicatorCl, @NonNull TextViewCustomFont pageMaxNoTv,
      @NonNull ConstraintLayout pageNoCl, @NonNull CardView pageNoCv,
      @NonNull TextViewCustomFont pageNoSlashTv, @NonNull TextViewCustomFont pageNoTv,
      @NonNull ImageView playDownloadIv, @NonNull ConstraintLayout programDescCl,
      @NonNull ScrollView programDescSv, @NonNull TextViewCustomFont programDescTv,
      @NonNull TextViewCustomFont programDetailsTv, @NonNull ToolbarMainBinding toolbarMain,
      @NonNull ImageView trashIv) {
    this.rootView = rootView;
    this.descriptionCv = descriptionCv;
    this.dotsIndicator = dotsIndicator;
    this.downloadProgressPb = downloadProgressPb;
    this.imageCarouselSv = imageCarouselSv;
    this.imageViewCl = imageViewCl;
    this.likeBgIv = likeBgIv;
    this.likeIv = likeIv;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineRight = mainGuidelineRight;
    this.massageNameTv = massageNameTv;
    this.massageProgramMcl = massageProgramMcl;
    this.pageIndicatorCl = pageIndicatorCl;
    this.pageMaxNoTv = pageMaxNoTv;
    this.pageNoCl = pageNoCl;
    this.pageNoCv = pageNoCv;
    this.pageNoSlashTv = pageNoSlashTv;
    this.pageNoTv = pageNoTv;
    this.playDownloadIv = playDownloadIv;
    this.programDescCl = programDescCl;
    this.programDescSv = programDescSv;
    this.programDescTv = programDescTv;
    this.programDetailsTv = programDetailsTv;
    this.toolbarMain = toolbarMain;
    this.trashIv = trashIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent, and the caller must place the returned root itself, for example with
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivityMassageProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassageProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. LayoutInflater returns
    // the parent instead of the inflated view when it attaches, and bind needs the layout's own
    // root. The parent is still passed so it can supply the root's layout params, and attaching is
    // done below.
    View root = inflater.inflate(R.layout.activity_massage_programs, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, but the root must be a ConstraintLayout from this
   * layout or the casts throw ClassCastException. A view found under a matching id but of another
   * type also throws ClassCastException at its assignment.
   */
  @NonNull
  public static ActivityMassageProgramsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of field name, so when several views are missing only
      // the first in that order is reported; with like_iv and trash_iv both absent, for example,
      // the message names like_iv.
      id = R.id.description_cv;
      CardView descriptionCv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCv == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.download_progress_pb;
      ProgressBar downloadProgressPb = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressPb == null) {
        break missingId;
      }

      id = R.id.image_carousel_sv;
      DiscreteScrollView imageCarouselSv = ViewBindings.findChildViewById(rootView, id);
      if (imageCarouselSv == null) {
        break missingId;
      }

      id = R.id.image_view_cl;
      ConstraintLayout imageViewCl = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCl == null) {
        break missingId;
      }

      id = R.id.like_bg_iv;
      ImageView likeBgIv = ViewBindings.findChildViewById(rootView, id);
      if (likeBgIv == null) {
        break missingId;
      }

      id = R.id.like_iv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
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

      id = R.id.massage_name_tv;
      TextViewCustomFont massageNameTv = ViewBindings.findChildViewById(rootView, id);
      if (massageNameTv == null) {
        break missingId;
      }

      // The root itself carries this id, and ViewBindings.findChildViewById only searches the
      // root's children. The root is therefore cast instead of looked up, and no null check is
      // needed.
      ConstraintLayout massageProgramMcl = (ConstraintLayout) rootView;

      id = R.id.page_indicator_cl;
      ConstraintLayout pageIndicatorCl = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorCl == null) {
        break missingId;
      }

      id = R.id.page_max_no_tv;
      TextViewCustomFont pageMaxNoTv = ViewBindings.findChildViewById(rootView, id);
      if (pageMaxNoTv == null) {
        break missingId;
      }

      id = R.id.page_no_cl;
      ConstraintLayout pageNoCl = ViewBindings.findChildViewById(rootView, id);
      if (pageNoCl == null) {
        break missingId;
      }

      id = R.id.page_no_cv;
      CardView pageNoCv = ViewBindings.findChildViewById(rootView, id);
      if (pageNoCv == null) {
        break missingId;
      }

      id = R.id.page_no_slash_tv;
      TextViewCustomFont pageNoSlashTv = ViewBindings.findChildViewById(rootView, id);
      if (pageNoSlashTv == null) {
        break missingId;
      }

      id = R.id.page_no_tv;
      TextViewCustomFont pageNoTv = ViewBindings.findChildViewById(rootView, id);
      if (pageNoTv == null) {
        break missingId;
      }

      id = R.id.play_download_iv;
      ImageView playDownloadIv = ViewBindings.findChildViewById(rootView, id);
      if (playDownloadIv == null) {
        break missingId;
      }

      id = R.id.program_desc_cl;
      ConstraintLayout programDescCl = ViewBindings.findChildViewById(rootView, id);
      if (programDescCl == null) {
        break missingId;
      }

      id = R.id.program_desc_sv;
      ScrollView programDescSv = ViewBindings.findChildViewById(rootView, id);
      if (programDescSv == null) {
        break missingId;
      }

      id = R.id.program_desc_tv;
      TextViewCustomFont programDescTv = ViewBindings.findChildViewById(rootView, id);
      if (programDescTv == null) {
        break missingId;
      }

      id = R.id.program_details_tv;
      TextViewCustomFont programDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (programDetailsTv == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Found as a plain View because the included layout has its own binding class; checking it
      // here reports a missing include through the same message as the other views.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Resolves the toolbar's own views from that root; the constructor stores this binding, not
      // the View.
      ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

      id = R.id.trash_iv;
      ImageView trashIv = ViewBindings.findChildViewById(rootView, id);
      if (trashIv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed both as rootView and as
      // massageProgramMcl.
      return new ActivityMassageProgramsBinding((ConstraintLayout) rootView, descriptionCv,
          dotsIndicator, downloadProgressPb, imageCarouselSv, imageViewCl, likeBgIv, likeIv,
          mainGuidelineLeft, mainGuidelineRight, massageNameTv, massageProgramMcl, pageIndicatorCl,
          pageMaxNoTv, pageNoCl, pageNoCv, pageNoSlashTv, pageNoTv, playDownloadIv, programDescCl,
          programDescSv, programDescTv, programDetailsTv, binding_toolbarMain, trashIv);
    }
    // Reached only through a break, so id still holds the lookup that failed. The message then
    // names that view, for example com.quaritec.udiva3:id/trash_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull result, so a layout change
    // that drops or renames one of these ids fails when the screen binds, not later on a field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
