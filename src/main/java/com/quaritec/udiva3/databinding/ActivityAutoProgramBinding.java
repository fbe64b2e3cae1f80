/*
 * Holds typed references to the views of the activity_auto_program layout. inflate creates the
 * view tree and hands it to bind. bind looks up each required child by id in a fixed order and
 * wraps the included toolbar in its own ToolbarMainBinding. A binding is returned only when all
 * seventeen children are found; the first missing id ends the lookup with a NullPointerException
 * naming that resource.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class ActivityAutoProgramBinding implements ViewBinding {
  /**
   * The root is private and reached only through getRoot, while the child views are public final
   * fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView downloadBtnCv;

  @NonNull
  public final ImageView downloadBtnIv;

  @NonNull
  public final TextViewCustomFont downloadBtnTv;

  @NonNull
  public final Guideline mainGuidelineLeft;

  @NonNull
  public final Guideline mainGuidelineRight;

  @NonNull
  public final ConstraintLayout programDescCl;

  @NonNull
  public final TextViewCustomFont programDescDetailTv;

  @NonNull
  public final TextViewCustomFont programDescTv;

  @NonNull
  public final ImageView programLikeIv;

  @NonNull
  public final MaterialCardView programPicCv;

  @NonNull
  public final ImageView programPlayIv;

  @NonNull
  public final ConstraintLayout progressTextCl;

  @NonNull
  public final TextViewCustomFont progressTextTv1;

  @NonNull
  public final TextViewCustomFont progressTextTv2;

  @NonNull
  public final View progressV;

  @NonNull
  public final View separator;

  /**
   * Holds a binding of the included toolbar rather than a raw View, so the toolbar's children are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  private ActivityAutoProgramBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView downloadBtnCv, @NonNull ImageView downloadBtnIv,
      @NonNull TextViewCustomFont downloadBtnTv, @NonNull Guideline mainGuidelineLeft,
      @NonNull Guideline mainGuidelineRight, @NonNull ConstraintLayout programDescCl,
      @NonNull TextViewCustomFont programDescDetailTv, @NonNull TextViewCustomFont programDescTv,
      @NonNull ImageView programLikeIv, @NonNull MaterialCardView programPicCv,
      @NonNull ImageView programPlayIv, @NonNull ConstraintLayout progressTextCl,
      @NonNull TextViewCustomFont progressTextTv1, @NonNull TextViewCustomFont progressTextTv2,
      @NonNull View progressV, @NonNull View separator, @NonNull ToolbarMainBinding toolbarMain) {
    this.rootView = rootView;
    this.downloadBtnCv = downloadBtnCv;
    this.downloadBtnIv = downloadBtnIv;
    this.downloadBtnTv = downloadBtnTv;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineRight = mainGuidelineRight;
    this.programDescCl = programDescCl;
    this.programDescDetailTv = programDescDetailTv;
    this.programDescTv = programDescTv;
    this.programLikeIv = programLikeIv;
    this.programPicCv = programPicCv;
    this.programPlayIv = programPlayIv;
    this.progressTextCl = progressTextCl;
    this.progressTextTv1 = progressTextTv1;
    this.progressTextTv2 = progressTextTv2;
    this.progressV = progressV;
    this.separator = separator;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root, not parent. bind needs
    // that root, and parent is attached by hand below. attachToParent true needs a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_auto_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoProgramBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // The labeled block lets each failed lookup jump to the shared error code below. The only
    // normal exit is the return at the end of the block.
    missingId: {
      id = R.id.download_btn_cv;
      // findChildViewById searches the views under rootView, so views nested in inner layouts such
      // as programDescCl are found as well.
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
      TextViewCustomFont downloadBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtnTv == null) {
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
      TextViewCustomFont programDescDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (programDescDetailTv == null) {
        break missingId;
      }

      id = R.id.program_desc_tv;
      TextViewCustomFont programDescTv = ViewBindings.findChildViewById(rootView, id);
      if (programDescTv == null) {
        break missingId;
      }

      id = R.id.program_like_iv;
      ImageView programLikeIv = ViewBindings.findChildViewById(rootView, id);
      if (programLikeIv == null) {
        break missingId;
      }

      id = R.id.program_pic_cv;
      MaterialCardView programPicCv = ViewBindings.findChildViewById(rootView, id);
      if (programPicCv == null) {
        break missingId;
      }

      id = R.id.program_play_iv;
      ImageView programPlayIv = ViewBindings.findChildViewById(rootView, id);
      if (programPlayIv == null) {
        break missingId;
      }

      id = R.id.progress_text_cl;
      ConstraintLayout progressTextCl = ViewBindings.findChildViewById(rootView, id);
      if (progressTextCl == null) {
        break missingId;
      }

      id = R.id.progress_text_tv1;
      TextViewCustomFont progressTextTv1 = ViewBindings.findChildViewById(rootView, id);
      if (progressTextTv1 == null) {
        break missingId;
      }

      id = R.id.progress_text_tv2;
      TextViewCustomFont progressTextTv2 = ViewBindings.findChildViewById(rootView, id);
      if (progressTextTv2 == null) {
        break missingId;
      }

      id = R.id.progress_v;
      View progressV = ViewBindings.findChildViewById(rootView, id);
      if (progressV == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Only the toolbar is fetched as a plain View, because its binding class does the typed
      // lookups of its own children.
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Any exception from ToolbarMainBinding.bind is not caught here and passes straight to the
      // caller.
      ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAutoProgramBinding((ConstraintLayout) rootView, downloadBtnCv,
          downloadBtnIv, downloadBtnTv, mainGuidelineLeft, mainGuidelineRight, programDescCl,
          programDescDetailTv, programDescTv, programLikeIv, programPicCv, programPlayIv,
          progressTextCl, progressTextTv1, progressTextTv2, progressV, separator,
          binding_toolbarMain);
    }
    // Turns the numeric id into its resource name so the message shows a readable layout id.
    // getResourceName throws Resources.NotFoundException for an id that has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
