/*
 * Holds typed references to the views with IDs in the activity_shoulder_adjustment layout, so
 * callers reach them as fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each required child by ID, stops at the
 * first one absent and throws an error naming it; otherwise it passes them all to the private
 * constructor. The toolbar is wrapped in its own ToolbarMainBinding rather than exposed as a raw
 * view. Every field is final and points into the same view tree that getRoot returns.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

/**
 * Implements ViewBinding so generic code can reach the layout through getRoot; the constructor is
 * private, so inflate and bind are the only ways to obtain an instance.
 */
public final class ActivityShoulderAdjustmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot with the narrower
   * ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adjustDownIv;

  @NonNull
  public final ImageView adjustUpIv;

  @NonNull
  public final TextViewCustomFont adjustmentDoneBtnTv;

  @NonNull
  public final MaterialCardView adjustmentDoneCv;

  @NonNull
  public final ConstraintLayout autoDescCl;

  @NonNull
  public final ConstraintLayout bodyCl;

  @NonNull
  public final TextViewCustomFont detectingShoulderPositonTv;

  /**
   * Guidelines are invisible positioning aids in ConstraintLayout, yet they are bound like any
   * other ID, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline mainGuidelineLeft;

  @NonNull
  public final Guideline mainGuidelineRight;

  @NonNull
  public final ConstraintLayout mainSv;

  @NonNull
  public final ConstraintLayout manualDescCl;

  @NonNull
  public final ConstraintLayout programTitleCl;

  @NonNull
  public final TextViewCustomFont programTitleTv;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to the views it references,
   * so changing this one view affects several views at once.
   */
  @NonNull
  public final Group rollersMovingGroup;

  @NonNull
  public final ImageView shoulderAdjustDownIv;

  @NonNull
  public final ImageView shoulderAdjustUpIv;

  @NonNull
  public final TextViewCustomFont shoulderDetectionTv;

  /**
   * shoulderPos1 through shoulderPos5 are five separate fields with no array behind them, so code
   * that steps through them has to name each one.
   */
  @NonNull
  public final ImageView shoulderPos1;

  @NonNull
  public final ImageView shoulderPos2;

  @NonNull
  public final ImageView shoulderPos3;

  @NonNull
  public final ImageView shoulderPos4;

  @NonNull
  public final ImageView shoulderPos5;

  @NonNull
  public final ConstraintLayout shoulderPositionCl;

  @NonNull
  public final TextViewCustomFont shoulderPositionGuideTv1;

  @NonNull
  public final TextViewCustomFont shoulderPositionGuideTv2;

  @NonNull
  public final TextViewCustomFont shoulderPositionGuideTv3;

  @NonNull
  public final TextViewCustomFont shoulderPositionTv;

  /**
   * Nested binding rather than a View, so the toolbar's own views are reached through this object,
   * and its root through toolbarMain.getRoot(), not as fields of this class.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  /**
   * Assigns each argument straight to its field and checks nothing itself; it relies on bind
   * having already rejected every null before calling it.
   */
  private ActivityShoulderAdjustmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adjustDownIv, @NonNull ImageView adjustUpIv,
      @NonNull TextViewCustomFont adjustmentDoneBtnTv, @NonNull MaterialCardView adjustmentDoneCv,
      @NonNull ConstraintLayout autoDescCl, @NonNull ConstraintLayout bodyCl,
      @NonNull TextViewCustomFont detectingShoulderPositonTv,
      @NonNull Guideline mainGuidelineLeft, @NonNull Guideline mainGuidelineRight,
      @NonNull ConstraintLayout mainSv, @NonNull ConstraintLayout manualDescCl,
      @NonNull ConstraintLayout programTitleCl, @NonNull TextViewCustomFont programTitleTv,
      @NonNull Group rollersMovingGroup, @NonNull ImageView shoulderAdjustDownIv,
      @NonNull ImageView shoulderAdjustUpIv, @NonNull TextViewCustomFont shoulderDetectionTv,
      @NonNull ImageView shoulderPos1, @NonNull ImageView shoulderPos2,
      @NonNull ImageView shoulderPos3, @NonNull ImageView shoulderPos4,
      @NonNull ImageView shoulderPos5, @NonNull ConstraintLayout shoulderPositionCl,
      @NonNull TextViewCustomFont shoulderPositionGuideTv1,
      @NonNull TextViewCustomFont shoulderPositionGuideTv2,
      @NonNull TextViewCustomFont shoulderPositionGuideTv3,
      @NonNull TextViewCustomFont shoulderPositionTv, @NonNull ToolbarMainBinding toolbarMain) {
    this.rootView = rootView;
    this.adjustDownIv = adjustDownIv;
    this.adjustUpIv = adjustUpIv;
    this.adjustmentDoneBtnTv = adjustmentDoneBtnTv;
    this.adjustmentDoneCv = adjustmentDoneCv;
    this.autoDescCl = autoDescCl;
    this.bodyCl = bodyCl;
    this.detectingShoulderPositonTv = detectingShoulderPositonTv;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineRight = mainGuidelineRight;
    this.mainSv = mainSv;
    this.manualDescCl = manualDescCl;
    this.programTitleCl = programTitleCl;
    this.programTitleTv = programTitleTv;
    this.rollersMovingGroup = rollersMovingGroup;
    this.shoulderAdjustDownIv = shoulderAdjustDownIv;
    this.shoulderAdjustUpIv = shoulderAdjustUpIv;
    this.shoulderDetectionTv = shoulderDetectionTv;
    this.shoulderPos1 = shoulderPos1;
    this.shoulderPos2 = shoulderPos2;
    this.shoulderPos3 = shoulderPos3;
    this.shoulderPos4 = shoulderPos4;
    this.shoulderPos5 = shoulderPos5;
    this.shoulderPositionCl = shoulderPositionCl;
    this.shoulderPositionGuideTv1 = shoulderPositionGuideTv1;
    this.shoulderPositionGuideTv2 = shoulderPositionGuideTv2;
    this.shoulderPositionGuideTv3 = shoulderPositionGuideTv3;
    this.shoulderPositionTv = shoulderPositionTv;
    this.toolbarMain = toolbarMain;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout because bind casts
   * it to that type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container until
   * something adds it to one.
   */
  @NonNull
  public static ActivityShoulderAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, because LayoutInflater.inflate returns
   * the parent instead of the inflated layout when attachToRoot is true. Passing parent still lets
   * the inflater build layout parameters that suit it. When attachToParent is true, parent is
   * dereferenced below, so it has to be non-null in that case.
   */
  @NonNull
  public static ActivityShoulderAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shoulder_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through the same bind path as a view tree inflated elsewhere, so a layout that lacks an
    // ID fails here with the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Looks up 28 required views in a fixed order, and the first one not found decides the reported
   * ID; if several are missing, only the earliest in this sequence is named.
   */
  @NonNull
  public static ActivityShoulderAdjustmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before each lookup and never after it, so at a break it still holds the ID
    // that failed. Control leaves the block only through a break, because the success path returns
    // from inside it.
    missingId: {
      id = R.id.adjust_down_iv;
      // findChildViewById searches the views below rootView, and assigning its generic result to
      // ImageView is a cast. A view that has this ID but the wrong type therefore fails with
      // ClassCastException rather than the missing-view error.
      ImageView adjustDownIv = ViewBindings.findChildViewById(rootView, id);
      if (adjustDownIv == null) {
        break missingId;
      }

      id = R.id.adjust_up_iv;
      ImageView adjustUpIv = ViewBindings.findChildViewById(rootView, id);
      if (adjustUpIv == null) {
        break missingId;
      }

      id = R.id.adjustment_done_btn_tv;
      TextViewCustomFont adjustmentDoneBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentDoneBtnTv == null) {
        break missingId;
      }

      id = R.id.adjustment_done_cv;
      MaterialCardView adjustmentDoneCv = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentDoneCv == null) {
        break missingId;
      }

      id = R.id.auto_desc_cl;
      ConstraintLayout autoDescCl = ViewBindings.findChildViewById(rootView, id);
      if (autoDescCl == null) {
        break missingId;
      }

      id = R.id.body_cl;
      ConstraintLayout bodyCl = ViewBindings.findChildViewById(rootView, id);
      if (bodyCl == null) {
        break missingId;
      }

      id = R.id.detecting_shoulder_positon_tv;
      TextViewCustomFont detectingShoulderPositonTv = ViewBindings.findChildViewById(rootView, id);
      if (detectingShoulderPositonTv == null) {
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
      ConstraintLayout mainSv = ViewBindings.findChildViewById(rootView, id);
      if (mainSv == null) {
        break missingId;
      }

      id = R.id.manual_desc_cl;
      ConstraintLayout manualDescCl = ViewBindings.findChildViewById(rootView, id);
      if (manualDescCl == null) {
        break missingId;
      }

      id = R.id.program_title_cl;
      ConstraintLayout programTitleCl = ViewBindings.findChildViewById(rootView, id);
      if (programTitleCl == null) {
        break missingId;
      }

      id = R.id.program_title_tv;
      TextViewCustomFont programTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (programTitleTv == null) {
        break missingId;
      }

      id = R.id.rollers_moving_group;
      Group rollersMovingGroup = ViewBindings.findChildViewById(rootView, id);
      if (rollersMovingGroup == null) {
        break missingId;
      }

      id = R.id.shoulder_adjust_down_iv;
      ImageView shoulderAdjustDownIv = ViewBindings.findChildViewById(rootView, id);
      if (shoulderAdjustDownIv == null) {
        break missingId;
      }

      id = R.id.shoulder_adjust_up_iv;
      ImageView shoulderAdjustUpIv = ViewBindings.findChildViewById(rootView, id);
      if (shoulderAdjustUpIv == null) {
        break missingId;
      }

      id = R.id.shoulder_detection_tv;
      TextViewCustomFont shoulderDetectionTv = ViewBindings.findChildViewById(rootView, id);
      if (shoulderDetectionTv == null) {
        break missingId;
      }

      id = R.id.shoulder_pos_1;
      ImageView shoulderPos1 = ViewBindings.findChildViewById(rootView, id);
      if (shoulderPos1 == null) {
        break missingId;
      }

      id = R.id.shoulder_pos_2;
      ImageView shoulderPos2 = ViewBindings.findChildViewById(rootView, id);
      if (shoulderPos2 == null) {
        break missingId;
      }

      id = R.id.shoulder_pos_3;
      ImageView shoulderPos3 = ViewBindings.findChildViewById(rootView, id);
      if (shoulderPos3 == null) {
        break missingId;
      }

      id = R.id.shoulder_pos_4;
      ImageView shoulderPos4 = ViewBindings.findChildViewById(rootView, id);
      if (shoulderPos4 == null) {
        break missingId;
      }

      id = R.id.shoulder_pos_5;
      ImageView shoulderPos5 = ViewBindings.findChildViewById(rootView, id);
      if (shoulderPos5 == null) {
        break missingId;
      }

      id = R.id.shoulder_position_cl;
      ConstraintLayout shoulderPositionCl = ViewBindings.findChildViewById(rootView, id);
      if (shoulderPositionCl == null) {
        break missingId;
      }

      id = R.id.shoulder_position_guide_tv1;
      TextViewCustomFont shoulderPositionGuideTv1 = ViewBindings.findChildViewById(rootView, id);
      if (shoulderPositionGuideTv1 == null) {
        break missingId;
      }

      id = R.id.shoulder_position_guide_tv2;
      TextViewCustomFont shoulderPositionGuideTv2 = ViewBindings.findChildViewById(rootView, id);
      if (shoulderPositionGuideTv2 == null) {
        break missingId;
      }

      id = R.id.shoulder_position_guide_tv3;
      TextViewCustomFont shoulderPositionGuideTv3 = ViewBindings.findChildViewById(rootView, id);
      if (shoulderPositionGuideTv3 == null) {
        break missingId;
      }

      id = R.id.shoulder_position_tv;
      TextViewCustomFont shoulderPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (shoulderPositionTv == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Looked up as a plain View because its specific type is left to ToolbarMainBinding.bind,
      // which resolves the views inside it.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Called only after the null check; any exception it raises leaves this method unchanged
      // rather than going through the missingId path.
      ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ActivityShoulderAdjustmentBinding((ConstraintLayout) rootView, adjustDownIv,
          adjustUpIv, adjustmentDoneBtnTv, adjustmentDoneCv, autoDescCl, bodyCl,
          detectingShoulderPositonTv, mainGuidelineLeft, mainGuidelineRight, mainSv, manualDescCl,
          programTitleCl, programTitleTv, rollersMovingGroup, shoulderAdjustDownIv,
          shoulderAdjustUpIv, shoulderDetectionTv, shoulderPos1, shoulderPos2, shoulderPos3,
          shoulderPos4, shoulderPos5, shoulderPositionCl, shoulderPositionGuideTv1,
          shoulderPositionGuideTv2, shoulderPositionGuideTv3, shoulderPositionTv,
          binding_toolbarMain);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so if the first
    // lookup fails the message ends in id/adjust_down_iv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers of inflate or bind see this type whenever the
    // layout lacks any required ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
