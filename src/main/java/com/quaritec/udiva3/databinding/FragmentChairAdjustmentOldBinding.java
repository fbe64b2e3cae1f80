/*
 * Connects the views of the fragment_chair_adjustment_old layout to typed fields so callers can
 * reach each view without looking it up by id. The inflate methods build the view tree and then
 * pass its root to bind. bind looks up every required child by id, in a fixed order, and stops at
 * the first one it cannot find. That failure becomes a NullPointerException naming the missing
 * resource. When all lookups succeed, the private constructor stores each view once in a final
 * field. The root ConstraintLayout is returned by getRoot and also exposed as
 * chairAdjustmentViewCl.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ui.RetractableCenterSlider;
import com.quaritec.udiva3.ui.SlidingButton;

/**
 * Instances come only from bind, since the constructor is private. Every field is final and set
 * exactly once, so a binding always refers to the one view tree it was built from.
 */
public final class FragmentChairAdjustmentOldBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and returned through getRoot. bind casts the root
   * to ConstraintLayout, so a layout with any other root type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is filled from a lookup in bind that must return non-null, so
   * none of them can be null on a constructed binding.
   */
  @NonNull
  public final MaterialCardView adjustCancelCv;

  @NonNull
  public final MaterialCardView adjustContinueCv;

  @NonNull
  public final ConstraintLayout adjustmentOnMassageCl;

  @NonNull
  public final TextView adjustmentOnMassageTv;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility changes to the views it
   * references, so toggling one Group can show or hide several views at once.
   */
  @NonNull
  public final Group adjustmentOnMassageViewGrp;

  @NonNull
  public final ConstraintLayout backrestRetractableButtonCl;

  /**
   * The declared type here must match the class of the view with this id in the layout, because
   * bind assigns the lookup result straight to a variable of this type.
   */
  @NonNull
  public final RetractableCenterSlider backrestRetractableButtonSl;

  @NonNull
  public final TextView backrestRetractableButtonTv;

  @NonNull
  public final ConstraintLayout bottomViewCl;

  @NonNull
  public final Guideline bottomViewGuidelineLeft;

  @NonNull
  public final Guideline bottomViewGuidelineRight;

  /**
   * This field holds the same object as rootView. bind assigns it from the root cast, not from an
   * id lookup, so it never takes part in the missing-view check.
   */
  @NonNull
  public final ConstraintLayout chairAdjustmentViewCl;

  @NonNull
  public final ConstraintLayout chairCl;

  @NonNull
  public final ImageView chairIv;

  @NonNull
  public final LinearLayout chairPosInfoLl;

  @NonNull
  public final TextView chairPosInfoTv;

  @NonNull
  public final RecyclerView chairPosRv;

  @NonNull
  public final ImageView comfortIv;

  @NonNull
  public final TextView confirmBtnTv;

  /**
   * The dash views are typed as plain View, so bind accepts any view class for these ids.
   */
  @NonNull
  public final View dashTop;

  @NonNull
  public final View dashTopBorder;

  @NonNull
  public final CheckBox doNotShowCb;

  @NonNull
  public final LinearLayout doNotShowLl;

  @NonNull
  public final TextView doNotShowTv;

  @NonNull
  public final ImageView exclaimationIv;

  /**
   * The lookup for this field must find an instance of this custom widget class, or the assignment
   * in bind fails.
   */
  @NonNull
  public final SlidingButton footExtendRetractSb;

  @NonNull
  public final ImageView loungeIv;

  @NonNull
  public final Guideline main1GuidelineLeft;

  @NonNull
  public final Guideline main1GuidelineRight;

  @NonNull
  public final ConstraintLayout mainChairCl;

  @NonNull
  public final Group okAutoConfirmViewGrp;

  @NonNull
  public final ConstraintLayout okButtonCl;

  @NonNull
  public final MaterialCardView okButtonCv;

  @NonNull
  public final Group okConfirmViewGrp;

  @NonNull
  public final MaterialCardView positionAdjustmentCv;

  @NonNull
  public final Group recyclerViewGrp;

  @NonNull
  public final TextView requiredPositionTv;

  @NonNull
  public final Group retractableViewGrp;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView sofaIv;

  @NonNull
  public final View spaceBottomV;

  @NonNull
  public final TextView stopBtnTv;

  @NonNull
  public final ConstraintLayout stopButtonCl;

  @NonNull
  public final MaterialCardView stopButtonCv;

  @NonNull
  public final Group stopViewGrp;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout warningCl;

  @NonNull
  public final TextView warningTv;

  /**
   * The arguments are assigned in the same order bind passes them. Adding a view means updating
   * the field, this parameter list, the assignments and the call in bind together.
   */
  private FragmentChairAdjustmentOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView adjustCancelCv, @NonNull MaterialCardView adjustContinueCv,
      @NonNull ConstraintLayout adjustmentOnMassageCl, @NonNull TextView adjustmentOnMassageTv,
      @NonNull Group adjustmentOnMassageViewGrp,
      @NonNull ConstraintLayout backrestRetractableButtonCl,
      @NonNull RetractableCenterSlider backrestRetractableButtonSl,
      @NonNull TextView backrestRetractableButtonTv, @NonNull ConstraintLayout bottomViewCl,
      @NonNull Guideline bottomViewGuidelineLeft, @NonNull Guideline bottomViewGuidelineRight,
      @NonNull ConstraintLayout chairAdjustmentViewCl, @NonNull ConstraintLayout chairCl,
      @NonNull ImageView chairIv, @NonNull LinearLayout chairPosInfoLl,
      @NonNull TextView chairPosInfoTv, @NonNull RecyclerView chairPosRv, @NonNull ImageView comfortIv,
      @NonNull TextView confirmBtnTv, @NonNull View dashTop, @NonNull View dashTopBorder,
      @NonNull CheckBox doNotShowCb, @NonNull LinearLayout doNotShowLl,
      @NonNull TextView doNotShowTv, @NonNull ImageView exclaimationIv,
      @NonNull SlidingButton footExtendRetractSb, @NonNull ImageView loungeIv,
      @NonNull Guideline main1GuidelineLeft, @NonNull Guideline main1GuidelineRight,
      @NonNull ConstraintLayout mainChairCl, @NonNull Group okAutoConfirmViewGrp,
      @NonNull ConstraintLayout okButtonCl, @NonNull MaterialCardView okButtonCv,
      @NonNull Group okConfirmViewGrp, @NonNull MaterialCardView positionAdjustmentCv,
      @NonNull Group recyclerViewGrp, @NonNull TextView requiredPositionTv,
      @NonNull Group retractableViewGrp, @NonNull View separator, @NonNull ImageView sofaIv,
      @NonNull View spaceBottomV, @NonNull TextView stopBtnTv,
      @NonNull ConstraintLayout stopButtonCl, @NonNull MaterialCardView stopButtonCv,
      @NonNull Group stopViewGrp, @NonNull TextView titleTv, @NonNull ConstraintLayout warningCl,
      @NonNull TextView warningTv) {
    // rootView and chairAdjustmentViewCl receive the same object from bind, once through each of
    // two casts of the root.
    this.rootView = rootView;
    this.adjustCancelCv = adjustCancelCv;
    this.adjustContinueCv = adjustContinueCv;
    this.adjustmentOnMassageCl = adjustmentOnMassageCl;
    this.adjustmentOnMassageTv = adjustmentOnMassageTv;
    this.adjustmentOnMassageViewGrp = adjustmentOnMassageViewGrp;
    this.backrestRetractableButtonCl = backrestRetractableButtonCl;
    this.backrestRetractableButtonSl = backrestRetractableButtonSl;
    this.backrestRetractableButtonTv = backrestRetractableButtonTv;
    this.bottomViewCl = bottomViewCl;
    this.bottomViewGuidelineLeft = bottomViewGuidelineLeft;
    this.bottomViewGuidelineRight = bottomViewGuidelineRight;
    this.chairAdjustmentViewCl = chairAdjustmentViewCl;
    this.chairCl = chairCl;
    this.chairIv = chairIv;
    this.chairPosInfoLl = chairPosInfoLl;
    this.chairPosInfoTv = chairPosInfoTv;
    this.chairPosRv = chairPosRv;
    this.comfortIv = comfortIv;
    this.confirmBtnTv = confirmBtnTv;
    this.dashTop = dashTop;
    this.dashTopBorder = dashTopBorder;
    this.doNotShowCb = doNotShowCb;
    this.doNotShowLl = doNotShowLl;
    this.doNotShowTv = doNotShowTv;
    this.exclaimationIv = exclaimationIv;
    this.footExtendRetractSb = footExtendRetractSb;
    this.loungeIv = loungeIv;
    this.main1GuidelineLeft = main1GuidelineLeft;
    this.main1GuidelineRight = main1GuidelineRight;
    this.mainChairCl = mainChairCl;
    this.okAutoConfirmViewGrp = okAutoConfirmViewGrp;
    this.okButtonCl = okButtonCl;
    this.okButtonCv = okButtonCv;
    this.okConfirmViewGrp = okConfirmViewGrp;
    this.positionAdjustmentCv = positionAdjustmentCv;
    this.recyclerViewGrp = recyclerViewGrp;
    this.requiredPositionTv = requiredPositionTv;
    this.retractableViewGrp = retractableViewGrp;
    this.separator = separator;
    this.sofaIv = sofaIv;
    this.spaceBottomV = spaceBottomV;
    this.stopBtnTv = stopBtnTv;
    this.stopButtonCl = stopButtonCl;
    this.stopButtonCv = stopButtonCv;
    this.stopViewGrp = stopViewGrp;
    this.titleTv = titleTv;
    this.warningCl = warningCl;
    this.warningTv = warningTv;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChairAdjustmentOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout params are not generated from any container.
    // Callers placing the view into a known parent should use the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChairAdjustmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so this call returns the inflated
    // root itself rather than the parent. Attaching is then done by hand below, which keeps the
    // binding's root correct either way.
    View root = inflater.inflate(R.layout.fragment_chair_adjustment_old, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, but it searches only beneath root, so views elsewhere in the
    // parent cannot satisfy a lookup.
    return bind(root);
  }

  @NonNull
  public static FragmentChairAdjustmentOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A labeled block replaces a chain of nested ifs. Each failed check breaks out of the block to
    // the throw below, with id still holding the resource that was not found. Only the first
    // missing id in this sequence is reported, even if later ones are missing too.
    missingId: {
      id = R.id.adjust_cancel_cv;
      // findChildViewById searches the descendants of rootView by id and returns the result typed
      // as the variable. A view with the right id but an incompatible class would therefore raise
      // ClassCastException here, not the missing-view error.
      MaterialCardView adjustCancelCv = ViewBindings.findChildViewById(rootView, id);
      if (adjustCancelCv == null) {
        break missingId;
      }

      id = R.id.adjust_continue_cv;
      MaterialCardView adjustContinueCv = ViewBindings.findChildViewById(rootView, id);
      if (adjustContinueCv == null) {
        break missingId;
      }

      // Each step repeats the same pattern: set id first, then look it up and check for null.
      // Setting id before the lookup is what lets the error message name this exact view.
      id = R.id.adjustment_on_massage_cl;
      ConstraintLayout adjustmentOnMassageCl = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentOnMassageCl == null) {
        break missingId;
      }

      id = R.id.adjustment_on_massage_tv;
      TextView adjustmentOnMassageTv = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentOnMassageTv == null) {
        break missingId;
      }

      id = R.id.adjustment_on_massage_view_grp;
      Group adjustmentOnMassageViewGrp = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentOnMassageViewGrp == null) {
        break missingId;
      }

      id = R.id.backrest_retractable_button_cl;
      ConstraintLayout backrestRetractableButtonCl = ViewBindings.findChildViewById(rootView, id);
      if (backrestRetractableButtonCl == null) {
        break missingId;
      }

      id = R.id.backrest_retractable_button_sl;
      RetractableCenterSlider backrestRetractableButtonSl = ViewBindings.findChildViewById(rootView, id);
      if (backrestRetractableButtonSl == null) {
        break missingId;
      }

      id = R.id.backrest_retractable_button_tv;
      TextView backrestRetractableButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (backrestRetractableButtonTv == null) {
        break missingId;
      }

      id = R.id.bottom_view_cl;
      ConstraintLayout bottomViewCl = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewCl == null) {
        break missingId;
      }

      id = R.id.bottom_view_guideline_left;
      Guideline bottomViewGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.bottom_view_guideline_right;
      Guideline bottomViewGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewGuidelineRight == null) {
        break missingId;
      }

      // The root is cast, not looked up, because it is the tree itself. This cast runs only after
      // the eleven lookups above have succeeded, so a non-ConstraintLayout root is detected at
      // this point.
      ConstraintLayout chairAdjustmentViewCl = (ConstraintLayout) rootView;

      id = R.id.chair_cl;
      ConstraintLayout chairCl = ViewBindings.findChildViewById(rootView, id);
      if (chairCl == null) {
        break missingId;
      }

      id = R.id.chair_iv;
      ImageView chairIv = ViewBindings.findChildViewById(rootView, id);
      if (chairIv == null) {
        break missingId;
      }

      id = R.id.chair_pos_info_ll;
      LinearLayout chairPosInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (chairPosInfoLl == null) {
        break missingId;
      }

      id = R.id.chair_pos_info_tv;
      TextView chairPosInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (chairPosInfoTv == null) {
        break missingId;
      }

      id = R.id.chair_pos_rv;
      RecyclerView chairPosRv = ViewBindings.findChildViewById(rootView, id);
      if (chairPosRv == null) {
        break missingId;
      }

      id = R.id.comfort_iv;
      ImageView comfortIv = ViewBindings.findChildViewById(rootView, id);
      if (comfortIv == null) {
        break missingId;
      }

      id = R.id.confirm_btn_tv;
      TextView confirmBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtnTv == null) {
        break missingId;
      }

      // Plain View lookups still fail on null, so these ids must exist even though their class is
      // not checked.
      id = R.id.dash_top;
      View dashTop = ViewBindings.findChildViewById(rootView, id);
      if (dashTop == null) {
        break missingId;
      }

      id = R.id.dash_top_border;
      View dashTopBorder = ViewBindings.findChildViewById(rootView, id);
      if (dashTopBorder == null) {
        break missingId;
      }

      id = R.id.do_not_show_cb;
      CheckBox doNotShowCb = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowCb == null) {
        break missingId;
      }

      id = R.id.do_not_show_ll;
      LinearLayout doNotShowLl = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowLl == null) {
        break missingId;
      }

      id = R.id.do_not_show_tv;
      TextView doNotShowTv = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowTv == null) {
        break missingId;
      }

      id = R.id.exclaimation_iv;
      ImageView exclaimationIv = ViewBindings.findChildViewById(rootView, id);
      if (exclaimationIv == null) {
        break missingId;
      }

      id = R.id.foot_extend_retract_sb;
      SlidingButton footExtendRetractSb = ViewBindings.findChildViewById(rootView, id);
      if (footExtendRetractSb == null) {
        break missingId;
      }

      id = R.id.lounge_iv;
      ImageView loungeIv = ViewBindings.findChildViewById(rootView, id);
      if (loungeIv == null) {
        break missingId;
      }

      // Guidelines are zero-size views that other children are constrained to. They are still
      // required here, so deleting one from the layout makes every bind call fail.
      id = R.id.main_1_guideline_left;
      Guideline main1GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (main1GuidelineLeft == null) {
        break missingId;
      }

      id = R.id.main_1_guideline_right;
      Guideline main1GuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (main1GuidelineRight == null) {
        break missingId;
      }

      id = R.id.main_chair_cl;
      ConstraintLayout mainChairCl = ViewBindings.findChildViewById(rootView, id);
      if (mainChairCl == null) {
        break missingId;
      }

      id = R.id.ok_auto_confirm_view_grp;
      Group okAutoConfirmViewGrp = ViewBindings.findChildViewById(rootView, id);
      if (okAutoConfirmViewGrp == null) {
        break missingId;
      }

      id = R.id.ok_button_cl;
      ConstraintLayout okButtonCl = ViewBindings.findChildViewById(rootView, id);
      if (okButtonCl == null) {
        break missingId;
      }

      id = R.id.ok_button_cv;
      MaterialCardView okButtonCv = ViewBindings.findChildViewById(rootView, id);
      if (okButtonCv == null) {
        break missingId;
      }

      id = R.id.ok_confirm_view_grp;
      Group okConfirmViewGrp = ViewBindings.findChildViewById(rootView, id);
      if (okConfirmViewGrp == null) {
        break missingId;
      }

      id = R.id.position_adjustment_cv;
      MaterialCardView positionAdjustmentCv = ViewBindings.findChildViewById(rootView, id);
      if (positionAdjustmentCv == null) {
        break missingId;
      }

      id = R.id.recycler_view_grp;
      Group recyclerViewGrp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGrp == null) {
        break missingId;
      }

      id = R.id.required_position_tv;
      TextView requiredPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (requiredPositionTv == null) {
        break missingId;
      }

      id = R.id.retractable_view_grp;
      Group retractableViewGrp = ViewBindings.findChildViewById(rootView, id);
      if (retractableViewGrp == null) {
        break missingId;
      }

      // As with the dash views, separator and spaceBottomV are looked up as plain View and only
      // their presence is checked.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.sofa_iv;
      ImageView sofaIv = ViewBindings.findChildViewById(rootView, id);
      if (sofaIv == null) {
        break missingId;
      }

      id = R.id.space_bottom_v;
      View spaceBottomV = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomV == null) {
        break missingId;
      }

      id = R.id.stop_btn_tv;
      TextView stopBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (stopBtnTv == null) {
        break missingId;
      }

      id = R.id.stop_button_cl;
      ConstraintLayout stopButtonCl = ViewBindings.findChildViewById(rootView, id);
      if (stopButtonCl == null) {
        break missingId;
      }

      id = R.id.stop_button_cv;
      MaterialCardView stopButtonCv = ViewBindings.findChildViewById(rootView, id);
      if (stopButtonCv == null) {
        break missingId;
      }

      id = R.id.stop_view_grp;
      Group stopViewGrp = ViewBindings.findChildViewById(rootView, id);
      if (stopViewGrp == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.warning_cl;
      ConstraintLayout warningCl = ViewBindings.findChildViewById(rootView, id);
      if (warningCl == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, every field has a non-null value and control
      // falls through to the construction below.
      id = R.id.warning_tv;
      TextView warningTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again for the rootView argument; the earlier cast
      // already proved it succeeds.
      return new FragmentChairAdjustmentOldBinding((ConstraintLayout) rootView, adjustCancelCv,
          adjustContinueCv, adjustmentOnMassageCl, adjustmentOnMassageTv,
          adjustmentOnMassageViewGrp, backrestRetractableButtonCl, backrestRetractableButtonSl,
          backrestRetractableButtonTv, bottomViewCl, bottomViewGuidelineLeft,
          bottomViewGuidelineRight, chairAdjustmentViewCl, chairCl, chairIv, chairPosInfoLl,
          chairPosInfoTv, chairPosRv, comfortIv, confirmBtnTv, dashTop, dashTopBorder, doNotShowCb,
          doNotShowLl, doNotShowTv, exclaimationIv, footExtendRetractSb, loungeIv,
          main1GuidelineLeft, main1GuidelineRight, mainChairCl, okAutoConfirmViewGrp, okButtonCl,
          okButtonCv, okConfirmViewGrp, positionAdjustmentCv, recyclerViewGrp, requiredPositionTv,
          retractableViewGrp, separator, sofaIv, spaceBottomV, stopBtnTv, stopButtonCl, stopButtonCv,
          stopViewGrp, titleTv, warningCl, warningTv);
    }
    // This line is reached only through a break, so id holds the first lookup that failed. For
    // example, if adjust_cancel_cv and adjust_continue_cv are present but adjustment_on_massage_cl
    // is not, the third check breaks out and id is R.id.adjustment_on_massage_cl. getResourceName
    // then returns the full package:id/entry name, which ends in id/adjustment_on_massage_cl.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException with the resource name appended, so
    // the failure points at the layout id rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
