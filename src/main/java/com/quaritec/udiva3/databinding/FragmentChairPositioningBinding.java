/*
 * Gives typed access to the views of the chair-positioning layout, so callers need not look each
 * one up by id themselves. Callers get an instance from inflate, which inflates the layout
 * resource and passes its root to bind, or they call bind on a root they already inflated. bind
 * looks up each required child in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that id. When every lookup succeeds, bind passes all
 * the views to the private constructor. The root itself must be a ConstraintLayout, because bind
 * casts it without a check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

/**
 * Instances come only from bind, which checks every lookup before it calls the private
 * constructor, so each public field is non-null on any instance that exists.
 */
public final class FragmentChairPositioningBinding implements ViewBinding {
  /**
   * Layout root, exposed only through getRoot(); it is the same view object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chairCl;

  @NonNull
  public final ImageView chairIv;

  /**
   * Bound by id like the others; this class sets no adapter or layout manager on it, so the caller
   * must attach them before any item shows.
   */
  @NonNull
  public final RecyclerView chairPosRv;

  @NonNull
  public final ConstraintLayout chairPositionRequiredCl;

  @NonNull
  public final TextViewCustomFont chairPositionRequiredTv;

  @NonNull
  public final ImageView comfortIv;

  @NonNull
  public final TextViewCustomFont confirmBtnTv;

  @NonNull
  public final View dashTop;

  @NonNull
  public final ImageView exclaimationIv;

  @NonNull
  public final ImageView loungeIv;

  @NonNull
  public final ConstraintLayout main1Cl;

  @NonNull
  public final Guideline main1GuidelineLeft;

  @NonNull
  public final Guideline main1GuidelineRight;

  @NonNull
  public final ConstraintLayout main2Cl;

  @NonNull
  public final ConstraintLayout mainChairCl;

  @NonNull
  public final Guideline mainGuidelineLeft;

  @NonNull
  public final Guideline mainGuidelineRight;

  @NonNull
  public final MaterialCardView okButtonCv;

  @NonNull
  public final MaterialCardView positionAdjustmentCv;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView sofaIv;

  @NonNull
  public final TextViewCustomFont titleTv;

  @NonNull
  public final TextViewCustomFont warningTv;

  /**
   * Stores the references without checking them; the non-null guarantee comes from bind, its only
   * caller.
   */
  private FragmentChairPositioningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chairCl, @NonNull ImageView chairIv,
      @NonNull RecyclerView chairPosRv, @NonNull ConstraintLayout chairPositionRequiredCl,
      @NonNull TextViewCustomFont chairPositionRequiredTv, @NonNull ImageView comfortIv,
      @NonNull TextViewCustomFont confirmBtnTv, @NonNull View dashTop,
      @NonNull ImageView exclaimationIv, @NonNull ImageView loungeIv,
      @NonNull ConstraintLayout main1Cl, @NonNull Guideline main1GuidelineLeft,
      @NonNull Guideline main1GuidelineRight, @NonNull ConstraintLayout main2Cl,
      @NonNull ConstraintLayout mainChairCl, @NonNull Guideline mainGuidelineLeft,
      @NonNull Guideline mainGuidelineRight, @NonNull MaterialCardView okButtonCv,
      @NonNull MaterialCardView positionAdjustmentCv, @NonNull View separator,
      @NonNull ImageView sofaIv, @NonNull TextViewCustomFont titleTv,
      @NonNull TextViewCustomFont warningTv) {
    this.rootView = rootView;
    this.chairCl = chairCl;
    this.chairIv = chairIv;
    this.chairPosRv = chairPosRv;
    this.chairPositionRequiredCl = chairPositionRequiredCl;
    this.chairPositionRequiredTv = chairPositionRequiredTv;
    this.comfortIv = comfortIv;
    this.confirmBtnTv = confirmBtnTv;
    this.dashTop = dashTop;
    this.exclaimationIv = exclaimationIv;
    this.loungeIv = loungeIv;
    this.main1Cl = main1Cl;
    this.main1GuidelineLeft = main1GuidelineLeft;
    this.main1GuidelineRight = main1GuidelineRight;
    this.main2Cl = main2Cl;
    this.mainChairCl = mainChairCl;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineRight = mainGuidelineRight;
    this.okButtonCv = okButtonCv;
    this.positionAdjustmentCv = positionAdjustmentCv;
    this.separator = separator;
    this.sofaIv = sofaIv;
    this.titleTv = titleTv;
    this.warningTv = warningTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, typed as ConstraintLayout, for use wherever the
    // layout's top view is needed.
    return rootView;
  }

  @NonNull
  public static FragmentChairPositioningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the layout's root tag get no parent
    // LayoutParams; the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChairPositioningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the layout's root and bind would search the wrong view; the parent is still
    // passed so that LayoutParams are generated for the root.
    View root = inflater.inflate(R.layout.fragment_chair_positioning, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChairPositioningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // Labeled block: every break skips the return and jumps to the error path below, with id still
    // holding the lookup that failed; reaching the return means all 23 children were found.
    missingId: {
      id = R.id.chair_cl;
      // findChildViewById hands back the match typed as the declared variable, so a view with a
      // matching id but a different class fails with ClassCastException here rather than returning
      // null.
      ConstraintLayout chairCl = ViewBindings.findChildViewById(rootView, id);
      if (chairCl == null) {
        break missingId;
      }

      id = R.id.chair_iv;
      ImageView chairIv = ViewBindings.findChildViewById(rootView, id);
      if (chairIv == null) {
        break missingId;
      }

      id = R.id.chair_pos_rv;
      RecyclerView chairPosRv = ViewBindings.findChildViewById(rootView, id);
      if (chairPosRv == null) {
        break missingId;
      }

      id = R.id.chair_position_required_cl;
      ConstraintLayout chairPositionRequiredCl = ViewBindings.findChildViewById(rootView, id);
      if (chairPositionRequiredCl == null) {
        break missingId;
      }

      id = R.id.chair_position_required_tv;
      TextViewCustomFont chairPositionRequiredTv = ViewBindings.findChildViewById(rootView, id);
      if (chairPositionRequiredTv == null) {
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

      id = R.id.exclaimation_iv;
      ImageView exclaimationIv = ViewBindings.findChildViewById(rootView, id);
      if (exclaimationIv == null) {
        break missingId;
      }

      id = R.id.lounge_iv;
      ImageView loungeIv = ViewBindings.findChildViewById(rootView, id);
      if (loungeIv == null) {
        break missingId;
      }

      id = R.id.main_1_cl;
      ConstraintLayout main1Cl = ViewBindings.findChildViewById(rootView, id);
      if (main1Cl == null) {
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

      id = R.id.main_2_cl;
      ConstraintLayout main2Cl = ViewBindings.findChildViewById(rootView, id);
      if (main2Cl == null) {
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

      id = R.id.position_adjustment_cv;
      MaterialCardView positionAdjustmentCv = ViewBindings.findChildViewById(rootView, id);
      if (positionAdjustmentCv == null) {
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

      // The root is cast without a check; a root that is not a ConstraintLayout throws
      // ClassCastException here, after all child lookups have succeeded.
      return new FragmentChairPositioningBinding((ConstraintLayout) rootView, chairCl, chairIv,
          chairPosRv, chairPositionRequiredCl, chairPositionRequiredTv, comfortIv, confirmBtnTv,
          dashTop, exclaimationIv, loungeIv, main1Cl, main1GuidelineLeft, main1GuidelineRight,
          main2Cl, mainChairCl, mainGuidelineLeft, mainGuidelineRight, okButtonCv,
          positionAdjustmentCv, separator, sofaIv, titleTv, warningTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name: for example, a missing chair_iv gives a message ending in id/chair_iv, which points at
    // the layout entry that is gone.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception ends inflate or bind, so a partial binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
