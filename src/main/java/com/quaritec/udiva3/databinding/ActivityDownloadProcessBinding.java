/*
 * Typed access to the views of the activity_download_process layout, so callers reach each widget
 * through a field instead of repeated id lookups. Both inflate overloads build the layout and pass
 * its root to bind. bind finds each required child by id in a fixed order, wraps the toolbar_main
 * include in its own ToolbarMainBinding, and only then calls the private constructor. Every field
 * is final and set once, so an instance either holds every view or is never created, and an absent
 * view makes bind throw.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;

public final class ActivityDownloadProcessBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; bind casts the incoming
   * view to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView downloadBtnCv;

  @NonNull
  public final ImageView downloadBtnIv;

  @NonNull
  public final TextView downloadBtnTv;

  @NonNull
  public final ImageView downloadLikeIv;

  @NonNull
  public final MaterialCardView downloadPicCv;

  @NonNull
  public final ImageView downloadPlayIv;

  @NonNull
  public final Guideline mainGuidelineLeft;

  @NonNull
  public final Guideline mainGuidelineRight;

  @NonNull
  public final ConstraintLayout programDescCl;

  @NonNull
  public final TextView programDescDetailTv;

  @NonNull
  public final TextView programDescTv;

  @NonNull
  public final ConstraintLayout progressTextCl;

  @NonNull
  public final TextView progressTextTv1;

  @NonNull
  public final TextView progressTextTv2;

  @NonNull
  public final View progressV;

  @NonNull
  public final View separator;

  /**
   * A nested binding rather than a view: the included toolbar is found under toolbar_main, and its
   * own widgets are reached through this object.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null; the constructor just stores each reference.
   */
  private ActivityDownloadProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView downloadBtnCv, @NonNull ImageView downloadBtnIv,
      @NonNull TextView downloadBtnTv, @NonNull ImageView downloadLikeIv,
      @NonNull MaterialCardView downloadPicCv, @NonNull ImageView downloadPlayIv,
      @NonNull Guideline mainGuidelineLeft, @NonNull Guideline mainGuidelineRight,
      @NonNull ConstraintLayout programDescCl, @NonNull TextView programDescDetailTv,
      @NonNull TextView programDescTv, @NonNull ConstraintLayout progressTextCl,
      @NonNull TextView progressTextTv1, @NonNull TextView progressTextTv2, @NonNull View progressV,
      @NonNull View separator, @NonNull ToolbarMainBinding toolbarMain) {
    this.rootView = rootView;
    this.downloadBtnCv = downloadBtnCv;
    this.downloadBtnIv = downloadBtnIv;
    this.downloadBtnTv = downloadBtnTv;
    this.downloadLikeIv = downloadLikeIv;
    this.downloadPicCv = downloadPicCv;
    this.downloadPlayIv = downloadPlayIv;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineRight = mainGuidelineRight;
    this.programDescCl = programDescCl;
    this.programDescDetailTv = programDescDetailTv;
    this.programDescTv = programDescTv;
    this.progressTextCl = progressTextCl;
    this.progressTextTv1 = progressTextTv1;
    this.progressTextTv2 = progressTextTv2;
    this.progressV = progressV;
    this.separator = separator;
    this.toolbarMain = toolbarMain;
  }

  /**
   * Returns the view bind was given, typed as ConstraintLayout because of the cast there.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and the caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's XML layout params can be generated for it, but
    // attachToRoot is false so the inflater returns the layout root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_download_process, parent, false);
    // parent has to be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadProcessBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup leaves this block through break, which skips the constructor call and
    // drops to the error path below with id still set to the view that was not found.
    missingId: {
      // Lookups run in a fixed order and stop at the first gap: if download_pic_cv is absent, the
      // four lookups before it succeed, id stays at R.id.download_pic_cv, and the views after it
      // are never looked up.
      id = R.id.download_btn_cv;
      MaterialCardView downloadBtnCv = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnCv == null) {
        break missingId;
      }

      id = R.id.download_btn_iv;
      ImageView downloadBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnIv == null) {
        break missingId;
      }

      id = R.id.download_btn_tv;
      TextView downloadBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnTv == null) {
        break missingId;
      }

      id = R.id.download_like_iv;
      ImageView downloadLikeIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadLikeIv == null) {
        break missingId;
      }

      id = R.id.download_pic_cv;
      MaterialCardView downloadPicCv = ViewBindings.findChildViewById(rootView, id);
      if (downloadPicCv == null) {
        break missingId;
      }

      id = R.id.download_play_iv;
      ImageView downloadPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadPlayIv == null) {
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

      id = R.id.program_desc_cl;
      ConstraintLayout programDescCl = ViewBindings.findChildViewById(rootView, id);
      if (programDescCl == null) {
        break missingId;
      }

      id = R.id.program_desc_detail_tv;
      TextView programDescDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (programDescDetailTv == null) {
        break missingId;
      }

      id = R.id.program_desc_tv;
      TextView programDescTv = ViewBindings.findChildViewById(rootView, id);
      if (programDescTv == null) {
        break missingId;
      }

      id = R.id.progress_text_cl;
      ConstraintLayout progressTextCl = ViewBindings.findChildViewById(rootView, id);
      if (progressTextCl == null) {
        break missingId;
      }

      id = R.id.progress_text_tv1;
      TextView progressTextTv1 = ViewBindings.findChildViewById(rootView, id);
      if (progressTextTv1 == null) {
        break missingId;
      }

      id = R.id.progress_text_tv2;
      TextView progressTextTv2 = ViewBindings.findChildViewById(rootView, id);
      if (progressTextTv2 == null) {
        break missingId;
      }

      id = R.id.progress_v;
      // Declared as plain View, so this lookup accepts whatever widget class carries the id.
      View progressV = ViewBindings.findChildViewById(rootView, id);
      if (progressV == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // The include is found as a plain View first and only then passed to ToolbarMainBinding.bind
      // to build the nested binding.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

      // The cast needs the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view message.
      return new ActivityDownloadProcessBinding((ConstraintLayout) rootView, downloadBtnCv,
          downloadBtnIv, downloadBtnTv, downloadLikeIv, downloadPicCv, downloadPlayIv,
          mainGuidelineLeft, mainGuidelineRight, programDescCl, programDescDetailTv, programDescTv,
          progressTextCl, progressTextTv1, progressTextTv2, progressV, separator,
          binding_toolbarMain);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:id/entry name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller can hold a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
