/*
 * Holds typed references to the views of the fragment_chair_adjustment layout, so callers reach
 * them through fields instead of repeated findViewById calls. A caller gets an instance through
 * inflate, which inflates the layout and passes its root to bind, or calls bind directly on a view
 * that already holds this layout. bind looks up each child by its id in a fixed order. The first
 * view not found stops construction with a NullPointerException that names its id. The finished
 * object keeps the root and every child in final fields, and getRoot hands that root to whatever
 * code attaches or shows it.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.quaritec.udiva3.utils.TextViewCustomFont;

/**
 * Instances exist only through inflate or bind, because the constructor is private. A live
 * instance therefore always carries a non-null reference for every field.
 */
public final class FragmentChairAdjustmentBinding implements ViewBinding {
  /**
   * The layout root is private and reachable only through getRoot. It is the same object as
   * chairAdjustmentViewCl, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView adjustCancelCv;

  @NonNull
  public final MaterialCardView adjustContinueCv;

  @NonNull
  public final ConstraintLayout adjustmentOnMassageCl;

  /**
   * Declared as the app's TextViewCustomFont rather than TextView. The view under this id must be
   * of that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewCustomFont adjustmentOnMassageTv;

  /**
   * A ConstraintLayout Group draws nothing itself but applies its visibility to the views it
   * references. Setting visibility on this one field therefore shows or hides that whole set at
   * once.
   */
  @NonNull
  public final Group adjustmentOnMassageViewGrp;

  @NonNull
  public final ConstraintLayout backrestRetractableButtonCl;

  /**
   * Typed as the app's RetractableCenterSlider, so the layout must declare that exact class, or a
   * subclass of it, under this id.
   */
  @NonNull
  public final RetractableCenterSlider backrestRetractableButtonSl;

  @NonNull
  public final TextViewCustomFont backrestRetractableButtonTv;

  @NonNull
  public final ConstraintLayout bottomViewCl;

  /**
   * Guidelines are invisible anchors that other views constrain to. Holding them lets code move an
   * anchor at runtime, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline bottomViewGuidelineLeft;

  @NonNull
  public final Guideline bottomViewGuidelineRight;

  /**
   * Not a separate child. bind fills this with the root view cast to ConstraintLayout, so this
   * field and getRoot() return the same object.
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
  public final TextViewCustomFont chairPosInfoTv;

  /**
   * bind only locates this list. Any adapter must be attached by the caller before it shows items.
   */
  @NonNull
  public final RecyclerView chairPosRv;

  @NonNull
  public final ImageView comfortIv;

  @NonNull
  public final TextViewCustomFont confirmBtnTv;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available through
   * this field without a cast.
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
  public final TextViewCustomFont doNotShowTv;

  @NonNull
  public final ImageView exclaimationIv;

  /**
   * Typed as the app's SlidingButton. Like every custom-typed field here, a mismatched class under
   * this id fails in bind with ClassCastException, not with the missing-view error.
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
  public final TextViewCustomFont requiredPositionTv;

  @NonNull
  public final Group retractableViewGrp;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView sofaIv;

  @NonNull
  public final View spaceBottomV;

  @NonNull
  public final TextViewCustomFont stopBtnTv;

  @NonNull
  public final ConstraintLayout stopButtonCl;

  @NonNull
  public final MaterialCardView stopButtonCv;

  @NonNull
  public final Group stopViewGrp;

  @NonNull
  public final TextViewCustomFont titleTv;

  @NonNull
  public final ConstraintLayout warningCl;

  @NonNull
  public final TextViewCustomFont warningTv;

  @NonNull
  public final Group warningViewGrp;

  /**
   * Only bind calls this private constructor, at the one site after every lookup has succeeded.
   * That is why no argument needs a null check here.
   */
  private FragmentChairAdjustmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView adjustCancelCv, @NonNull MaterialCardView adjustContinueCv,
      @NonNull ConstraintLayout adjustmentOnMassageCl,
      @NonNull TextViewCustomFont adjustmentOnMassageTv, @NonNull Group adjustmentOnMassageViewGrp,
      @NonNull ConstraintLayout backrestRetractableButtonCl,
      @NonNull RetractableCenterSlider backrestRetractableButtonSl,
      @NonNull TextViewCustomFont backrestRetractableButtonTv,
      @NonNull ConstraintLayout bottomViewCl, @NonNull Guideline bottomViewGuidelineLeft,
      @NonNull Guideline bottomViewGuidelineRight,
      @NonNull ConstraintLayout chairAdjustmentViewCl, @NonNull ConstraintLayout chairCl,
      @NonNull ImageView chairIv, @NonNull LinearLayout chairPosInfoLl,
      @NonNull TextViewCustomFont chairPosInfoTv, @NonNull RecyclerView chairPosRv,
      @NonNull ImageView comfortIv, @NonNull TextViewCustomFont confirmBtnTv,
      @NonNull View dashTop, @NonNull View dashTopBorder, @NonNull CheckBox doNotShowCb,
      @NonNull LinearLayout doNotShowLl, @NonNull TextViewCustomFont doNotShowTv,
      @NonNull ImageView exclaimationIv, @NonNull SlidingButton footExtendRetractSb,
      @NonNull ImageView loungeIv, @NonNull Guideline main1GuidelineLeft,
      @NonNull Guideline main1GuidelineRight, @NonNull ConstraintLayout mainChairCl,
      @NonNull Group okAutoConfirmViewGrp, @NonNull ConstraintLayout okButtonCl,
      @NonNull MaterialCardView okButtonCv, @NonNull Group okConfirmViewGrp,
      @NonNull MaterialCardView positionAdjustmentCv, @NonNull Group recyclerViewGrp,
      @NonNull TextViewCustomFont requiredPositionTv, @NonNull Group retractableViewGrp,
      @NonNull View separator, @NonNull ImageView sofaIv, @NonNull View spaceBottomV,
      @NonNull TextViewCustomFont stopBtnTv, @NonNull ConstraintLayout stopButtonCl,
      @NonNull MaterialCardView stopButtonCv, @NonNull Group stopViewGrp,
      @NonNull TextViewCustomFont titleTv, @NonNull ConstraintLayout warningCl,
      @NonNull TextViewCustomFont warningTv, @NonNull Group warningViewGrp) {
    // Each parameter goes into the field of the same name. The binding holds strong references to
    // all these views, so keeping a binding after its views are discarded keeps the whole view
    // tree reachable.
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
    this.warningViewGrp = warningViewGrp;
  }

  /**
   * Meets the ViewBinding contract by returning the view passed to bind. That view is also stored
   * in chairAdjustmentViewCl.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root tag are not resolved against
   * any container and nothing is attached. The caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FragmentChairAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChairAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false here, even when the caller asked to attach. With
    // true, LayoutInflater.inflate would return the parent instead of the layout root, and bind
    // needs the root. Passing parent still lets the inflater build the root's layout params for
    // that parent type.
    View root = inflater.inflate(R.layout.fragment_chair_adjustment, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, or addView is called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If an id is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Turns an already inflated view into a binding. rootView must be a ConstraintLayout that
   * contains every id looked up below. The first id not found stops the search, so when several
   * views are absent only the earliest in this order is reported.
   */
  @NonNull
  public static FragmentChairAdjustmentBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    // The labeled block gives bind one exit for failures: any break jumps to the error code after
    // the block, and the return inside is reached only when every lookup succeeds. id always holds
    // the last id tried, which is the missing one when the block is left by break.
    missingId: {
      id = R.id.adjust_cancel_cv;
      // findChildViewById returns a generic view that is cast to the declared local type at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // reaching the null check.
      MaterialCardView adjustCancelCv = ViewBindings.findChildViewById(rootView, id);
      if (adjustCancelCv == null) {
        break missingId;
      }

      id = R.id.adjust_continue_cv;
      MaterialCardView adjustContinueCv = ViewBindings.findChildViewById(rootView, id);
      if (adjustContinueCv == null) {
        break missingId;
      }

      id = R.id.adjustment_on_massage_cl;
      ConstraintLayout adjustmentOnMassageCl = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentOnMassageCl == null) {
        break missingId;
      }

      id = R.id.adjustment_on_massage_tv;
      TextViewCustomFont adjustmentOnMassageTv = ViewBindings.findChildViewById(rootView, id);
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
      TextViewCustomFont backrestRetractableButtonTv = ViewBindings.findChildViewById(rootView, id);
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

      // The root itself fills this field rather than a lookup by id, and it is not null-checked. A
      // root that is not a ConstraintLayout throws ClassCastException here, only after the first
      // eleven lookups have succeeded.
      ConstraintLayout chairAdjustmentViewCl = (ConstraintLayout) rootView;

      id = R.id.chair_cl;
      ConstraintLayout chairCl = ViewBindings.findChildViewById(rootView, id);
      if (chairCl == null) {
        break missingId;
      }

      // Example: if the layout lacks chair_iv, the twelve lookups before it succeed and id is set
      // to R.id.chair_iv. This call then returns null, the break fires, and the exception message
      // ends with the resource name for chair_iv.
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
      TextViewCustomFont chairPosInfoTv = ViewBindings.findChildViewById(rootView, id);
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
      TextViewCustomFont confirmBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtnTv == null) {
        break missingId;
      }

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
      TextViewCustomFont doNotShowTv = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowTv == null) {
        break missingId;
      }

      id = R.id.exclaimation_iv;
      ImageView exclaimationIv = ViewBindings.findChildViewById(rootView, id);
      if (exclaimationIv == null) {
        break missingId;
      }

      // The lookups follow the order of the field names, not their position in the layout.
      // Reordering them changes which id is reported when several are missing, but not which
      // layouts bind accepts.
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
      TextViewCustomFont requiredPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (requiredPositionTv == null) {
        break missingId;
      }

      id = R.id.retractable_view_grp;
      Group retractableViewGrp = ViewBindings.findChildViewById(rootView, id);
      if (retractableViewGrp == null) {
        break missingId;
      }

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
      TextViewCustomFont stopBtnTv = ViewBindings.findChildViewById(rootView, id);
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
      TextViewCustomFont titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.warning_cl;
      ConstraintLayout warningCl = ViewBindings.findChildViewById(rootView, id);
      if (warningCl == null) {
        break missingId;
      }

      id = R.id.warning_tv;
      TextViewCustomFont warningTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
        break missingId;
      }

      id = R.id.warning_view_grp;
      Group warningViewGrp = ViewBindings.findChildViewById(rootView, id);
      if (warningViewGrp == null) {
        break missingId;
      }

      // Reached only if no break fired, so every argument is non-null. The root is cast again for
      // the rootView parameter, so two fields end up with the same object.
      return new FragmentChairAdjustmentBinding((ConstraintLayout) rootView, adjustCancelCv,
          adjustContinueCv, adjustmentOnMassageCl, adjustmentOnMassageTv,
          adjustmentOnMassageViewGrp, backrestRetractableButtonCl, backrestRetractableButtonSl,
          backrestRetractableButtonTv, bottomViewCl, bottomViewGuidelineLeft,
          bottomViewGuidelineRight, chairAdjustmentViewCl, chairCl, chairIv, chairPosInfoLl,
          chairPosInfoTv, chairPosRv, comfortIv, confirmBtnTv, dashTop, dashTopBorder, doNotShowCb,
          doNotShowLl, doNotShowTv, exclaimationIv, footExtendRetractSb, loungeIv,
          main1GuidelineLeft, main1GuidelineRight, mainChairCl, okAutoConfirmViewGrp, okButtonCl,
          okButtonCv, okConfirmViewGrp, positionAdjustmentCv, recyclerViewGrp, requiredPositionTv,
          retractableViewGrp, separator, sofaIv, spaceBottomV, stopBtnTv, stopButtonCl, stopButtonCv,
          stopViewGrp, titleTv, warningCl, warningTv, warningViewGrp);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. The
    // message then identifies the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with unset fields.
    // The @NonNull return type of bind and both inflate methods holds on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
