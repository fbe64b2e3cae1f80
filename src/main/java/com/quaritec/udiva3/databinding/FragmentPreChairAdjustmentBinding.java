/*
 * Holds typed references to the views of the fragment_pre_chair_adjustment layout so callers can
 * reach them without repeated lookups. Either inflate method builds the view tree from that layout
 * and hands its root to bind. bind finds every required child by id and only then calls the
 * private constructor. A binding therefore exists only when all twenty-two child views were found;
 * the first absent id aborts with a NullPointerException naming that resource, and the fields of a
 * constructed instance are final and never reassigned.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot; the root is typed as
 * ConstraintLayout because bind casts the view it receives to that type.
 */
public final class FragmentPreChairAdjustmentBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the top of the inflated tree; it is reachable only through
   * getRoot, not as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is the descendant of the root that carries the matching R.id; since
   * bind returns only after every lookup succeeds, none of them is null in a constructed binding.
   */
  @NonNull
  public final CardView adjComfortSelectV;

  @NonNull
  public final ImageView adjFastForwardIv;

  @NonNull
  public final TextViewCustomFont adjPositionTv1;

  @NonNull
  public final TextViewCustomFont adjPositionTv2;

  @NonNull
  public final CardView adjSofaSelectV;

  @NonNull
  public final ConstraintLayout chairCl;

  @NonNull
  public final ImageView chairIv;

  @NonNull
  public final TextViewCustomFont chairPositionRequiredTv;

  @NonNull
  public final TextViewCustomFont chairPositionTv;

  @NonNull
  public final TextViewCustomFont confirmBtnTv;

  @NonNull
  public final View dashTop;

  @NonNull
  public final ConstraintLayout dummyCl;

  @NonNull
  public final ImageView exclaimationIv;

  @NonNull
  public final ConstraintLayout mainChairCl;

  @NonNull
  public final Guideline mainGuidelineLeft;

  @NonNull
  public final Guideline mainGuidelineRight;

  @NonNull
  public final MaterialCardView okButtonCv;

  @NonNull
  public final ConstraintLayout positionAdjustingCl;

  @NonNull
  public final MaterialCardView positionAdjustingCv;

  @NonNull
  public final MaterialCardView positionAdjustmentCv;

  @NonNull
  public final TextViewCustomFont titleTv;

  @NonNull
  public final TextViewCustomFont warningTv;

  /**
   * Private so that bind is the only way to create an instance, which is what keeps the non-null
   * guarantee on every field; it stores the arguments in the order the fields are declared.
   */
  private FragmentPreChairAdjustmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adjComfortSelectV, @NonNull ImageView adjFastForwardIv,
      @NonNull TextViewCustomFont adjPositionTv1, @NonNull TextViewCustomFont adjPositionTv2,
      @NonNull CardView adjSofaSelectV, @NonNull ConstraintLayout chairCl,
      @NonNull ImageView chairIv, @NonNull TextViewCustomFont chairPositionRequiredTv,
      @NonNull TextViewCustomFont chairPositionTv, @NonNull TextViewCustomFont confirmBtnTv,
      @NonNull View dashTop, @NonNull ConstraintLayout dummyCl, @NonNull ImageView exclaimationIv,
      @NonNull ConstraintLayout mainChairCl, @NonNull Guideline mainGuidelineLeft,
      @NonNull Guideline mainGuidelineRight, @NonNull MaterialCardView okButtonCv,
      @NonNull ConstraintLayout positionAdjustingCl,
      @NonNull MaterialCardView positionAdjustingCv,
      @NonNull MaterialCardView positionAdjustmentCv, @NonNull TextViewCustomFont titleTv,
      @NonNull TextViewCustomFont warningTv) {
    this.rootView = rootView;
    this.adjComfortSelectV = adjComfortSelectV;
    this.adjFastForwardIv = adjFastForwardIv;
    this.adjPositionTv1 = adjPositionTv1;
    this.adjPositionTv2 = adjPositionTv2;
    this.adjSofaSelectV = adjSofaSelectV;
    this.chairCl = chairCl;
    this.chairIv = chairIv;
    this.chairPositionRequiredTv = chairPositionRequiredTv;
    this.chairPositionTv = chairPositionTv;
    this.confirmBtnTv = confirmBtnTv;
    this.dashTop = dashTop;
    this.dummyCl = dummyCl;
    this.exclaimationIv = exclaimationIv;
    this.mainChairCl = mainChairCl;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineRight = mainGuidelineRight;
    this.okButtonCv = okButtonCv;
    this.positionAdjustingCl = positionAdjustingCl;
    this.positionAdjustingCv = positionAdjustingCv;
    this.positionAdjustmentCv = positionAdjustmentCv;
    this.titleTv = titleTv;
    this.warningTv = warningTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout params from a parent and is not
   * attached anywhere; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentPreChairAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreChairAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params suited to it, while attach stays
    // false so the inflated root, not parent, is returned; attaching is then decided by the flag
    // below.
    View root = inflater.inflate(R.layout.fragment_pre_chair_adjustment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child still throws even though root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with every listed id among its descendants; otherwise the
   * cast at the return throws ClassCastException or a failed lookup throws NullPointerException.
   */
  @NonNull
  public static FragmentPreChairAdjustmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump past the return straight to the error path;
    // falling through to the return means all twenty-two lookups succeeded.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest one
      // checked here is reported.
      id = R.id.adj_comfort_select_v;
      CardView adjComfortSelectV = ViewBindings.findChildViewById(rootView, id);
      if (adjComfortSelectV == null) {
        break missingId;
      }

      id = R.id.adj_fast_forward_iv;
      ImageView adjFastForwardIv = ViewBindings.findChildViewById(rootView, id);
      if (adjFastForwardIv == null) {
        break missingId;
      }

      id = R.id.adj_position_tv1;
      TextViewCustomFont adjPositionTv1 = ViewBindings.findChildViewById(rootView, id);
      if (adjPositionTv1 == null) {
        break missingId;
      }

      id = R.id.adj_position_tv2;
      TextViewCustomFont adjPositionTv2 = ViewBindings.findChildViewById(rootView, id);
      if (adjPositionTv2 == null) {
        break missingId;
      }

      id = R.id.adj_sofa_select_v;
      CardView adjSofaSelectV = ViewBindings.findChildViewById(rootView, id);
      if (adjSofaSelectV == null) {
        break missingId;
      }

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

      id = R.id.chair_position_required_tv;
      TextViewCustomFont chairPositionRequiredTv = ViewBindings.findChildViewById(rootView, id);
      if (chairPositionRequiredTv == null) {
        break missingId;
      }

      id = R.id.chair_position_tv;
      TextViewCustomFont chairPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (chairPositionTv == null) {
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

      id = R.id.dummy_cl;
      ConstraintLayout dummyCl = ViewBindings.findChildViewById(rootView, id);
      if (dummyCl == null) {
        break missingId;
      }

      id = R.id.exclaimation_iv;
      ImageView exclaimationIv = ViewBindings.findChildViewById(rootView, id);
      if (exclaimationIv == null) {
        break missingId;
      }

      id = R.id.main_chair_cl;
      ConstraintLayout mainChairCl = ViewBindings.findChildViewById(rootView, id);
      if (mainChairCl == null) {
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

      id = R.id.ok_button_cv;
      MaterialCardView okButtonCv = ViewBindings.findChildViewById(rootView, id);
      if (okButtonCv == null) {
        break missingId;
      }

      id = R.id.position_adjusting_cl;
      ConstraintLayout positionAdjustingCl = ViewBindings.findChildViewById(rootView, id);
      if (positionAdjustingCl == null) {
        break missingId;
      }

      id = R.id.position_adjusting_cv;
      MaterialCardView positionAdjustingCv = ViewBindings.findChildViewById(rootView, id);
      if (positionAdjustingCv == null) {
        break missingId;
      }

      id = R.id.position_adjustment_cv;
      MaterialCardView positionAdjustmentCv = ViewBindings.findChildViewById(rootView, id);
      if (positionAdjustmentCv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextViewCustomFont titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.warning_tv;
      TextViewCustomFont warningTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
        break missingId;
      }

      // Each child's type was checked where its lookup result was assigned; here the root itself
      // is cast, and that cast is the only check on its type.
      return new FragmentPreChairAdjustmentBinding((ConstraintLayout) rootView, adjComfortSelectV,
          adjFastForwardIv, adjPositionTv1, adjPositionTv2, adjSofaSelectV, chairCl, chairIv,
          chairPositionRequiredTv, chairPositionTv, confirmBtnTv, dashTop, dummyCl, exclaimationIv,
          mainChairCl, mainGuidelineLeft, mainGuidelineRight, okButtonCv, positionAdjustingCl,
          positionAdjustingCv, positionAdjustmentCv, titleTv, warningTv);
    }
    // Reached only through a break, so id still holds the failing lookup's resource id;
    // getResourceName turns it into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
