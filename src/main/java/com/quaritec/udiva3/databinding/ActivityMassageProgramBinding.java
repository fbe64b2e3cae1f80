/*
 * Holds typed references to the views of the activity_massage_program layout, so an activity can
 * reach them without repeating id lookups. A caller either inflates the layout through one of the
 * two inflate methods, which end in bind, or passes an already inflated root straight to bind.
 * bind performs nineteen id lookups, wraps the toolbar view in its own ToolbarMainBinding, and
 * hands everything to the private constructor, which only stores the references. All fields are
 * final, so the binding is fixed once built.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

/**
 * Instances are only created by bind, which refuses to build one unless every referenced view
 * exists, so none of the public fields can be null after construction.
 */
public final class ActivityMassageProgramBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the ViewBinding contract returns it typed as
   * ConstraintLayout; it is the same object bind received, cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView descriptionCv;

  @NonNull
  public final ProgressBar downloadProgressPb;

  @NonNull
  public final ImageCarousel imageCarousel;

  @NonNull
  public final ConstraintLayout imageViewCl;

  @NonNull
  public final ImageView likeIv;

  /**
   * Guidelines only anchor constraints and draw nothing, yet both are still required here, so
   * removing either id from the layout makes bind throw.
   */
  @NonNull
  public final Guideline mainGuidelineLeft;

  @NonNull
  public final Guideline mainGuidelineRight;

  @NonNull
  public final TextViewCustomFont massageNameTv;

  @NonNull
  public final ConstraintLayout pageIndicatorCl;

  @NonNull
  public final TextViewCustomFont pageMaxNoTv;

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
  public final TextViewCustomFont programDescTv;

  @NonNull
  public final TextViewCustomFont programDetailsTv;

  /**
   * A nested binding rather than a raw view, giving typed access to whatever the toolbar binding
   * exposes.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  @NonNull
  public final ImageView trashIv;

  /**
   * Plain field assignment with no checks; the non-null guarantee comes entirely from bind, its
   * only caller.
   */
  private ActivityMassageProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView descriptionCv, @NonNull ProgressBar downloadProgressPb,
      @NonNull ImageCarousel imageCarousel, @NonNull ConstraintLayout imageViewCl,
      @NonNull ImageView likeIv, @NonNull Guideline mainGuidelineLeft,
      @NonNull Guideline mainGuidelineRight, @NonNull TextViewCustomFont massageNameTv,
      @NonNull ConstraintLayout pageIndicatorCl, @NonNull TextViewCustomFont pageMaxNoTv,
      @NonNull CardView pageNoCv, @NonNull TextViewCustomFont pageNoSlashTv,
      @NonNull TextViewCustomFont pageNoTv, @NonNull ImageView playDownloadIv,
      @NonNull ConstraintLayout programDescCl, @NonNull TextViewCustomFont programDescTv,
      @NonNull TextViewCustomFont programDetailsTv, @NonNull ToolbarMainBinding toolbarMain,
      @NonNull ImageView trashIv) {
    this.rootView = rootView;
    this.descriptionCv = descriptionCv;
    this.downloadProgressPb = downloadProgressPb;
    this.imageCarousel = imageCarousel;
    this.imageViewCl = imageViewCl;
    this.likeIv = likeIv;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineRight = mainGuidelineRight;
    this.massageNameTv = massageNameTv;
    this.pageIndicatorCl = pageIndicatorCl;
    this.pageMaxNoTv = pageMaxNoTv;
    this.pageNoCv = pageNoCv;
    this.pageNoSlashTv = pageNoSlashTv;
    this.pageNoTv = pageNoTv;
    this.playDownloadIv = playDownloadIv;
    this.programDescCl = programDescCl;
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
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached anywhere; the caller must place it.
   */
  @NonNull
  public static ActivityMassageProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMassageProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent's type while
    // leaving attachment to the check below. Attaching inside inflate would make it return the
    // parent instead of the layout root, which bind could not use.
    View root = inflater.inflate(R.layout.activity_massage_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMassageProgramBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // The labeled block turns every missing view into a jump to the error path below. The only
    // normal exit is the return at its end, so code after the block runs only on a miss.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed.
      // For example, if like_iv were absent, the four earlier lookups succeed and the exception
      // names like_iv.
      id = R.id.description_cv;
      CardView descriptionCv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCv == null) {
        break missingId;
      }

      id = R.id.download_progress_pb;
      ProgressBar downloadProgressPb = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressPb == null) {
        break missingId;
      }

      id = R.id.image_carousel;
      ImageCarousel imageCarousel = ViewBindings.findChildViewById(rootView, id);
      if (imageCarousel == null) {
        break missingId;
      }

      id = R.id.image_view_cl;
      ConstraintLayout imageViewCl = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCl == null) {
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
      // Fetched as a plain View and only wrapped in its nested binding after the null check, so a
      // missing toolbar is reported by id like the other views.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

      id = R.id.trash_iv;
      ImageView trashIv = ViewBindings.findChildViewById(rootView, id);
      if (trashIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails with
      // ClassCastException even when every child id is found.
      return new ActivityMassageProgramBinding((ConstraintLayout) rootView, descriptionCv,
          downloadProgressPb, imageCarousel, imageViewCl, likeIv, mainGuidelineLeft,
          mainGuidelineRight, massageNameTv, pageIndicatorCl, pageMaxNoTv, pageNoCv, pageNoSlashTv,
          pageNoTv, playDownloadIv, programDescCl, programDescTv, programDetailsTv,
          binding_toolbarMain, trashIv);
    }
    // Turns the numeric id into its full resource name for the message. The NullPointerException
    // signals a layout that does not match this binding, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
