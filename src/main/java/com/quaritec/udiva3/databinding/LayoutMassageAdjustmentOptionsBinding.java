/*
 * Gives typed references to the views of the layout_massage_adjustment_options layout, so callers
 * do not have to look each one up by ID. A caller gets an instance in one of two ways: inflate
 * builds the view tree from that layout and passes its root on, while bind works on a tree that
 * already exists. bind searches the root's descendants for each required ID. If one is not found,
 * bind stops and throws with that ID's resource name; if all are found, it casts the root to
 * ConstraintLayout and passes every view to the private constructor, which stores them in final
 * fields. The instance keeps no other state, and getRoot returns the same root view that bind
 * received.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ui.IntensityControlView;
import com.quaritec.udiva3.ui.TabButtonControlView;
import com.quaritec.udiva3.utils.TextViewCustomFont;

/**
 * Implements ViewBinding, so code that works with any binding can reach this layout's root through
 * getRoot. The public final fields let a screen read each child view directly, and none of them
 * can change after construction.
 */
public final class LayoutMassageAdjustmentOptionsBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. It is the object passed to
   * bind, cast to ConstraintLayout, so a layout whose root has another class fails in bind with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once. A binding therefore always points at the views of the
   * tree it was built from, and binding a different tree needs a new instance from bind.
   */
  @NonNull
  public final ConstraintLayout backBodyCl;

  @NonNull
  public final Guideline backBodyGuidelineLeft;

  @NonNull
  public final Guideline backBodyGuidelineRight;

  /**
   * A ScrollView hosts a single direct child, so scrolling through this reference, for example
   * with smoothScrollTo, moves that child's whole content.
   */
  @NonNull
  public final ScrollView backBodySv;

  /**
   * Stored with its exact class, so a caller can use IntensityControlView's own members without a
   * cast. bind throws ClassCastException if the view under back_icv has a different class.
   */
  @NonNull
  public final IntensityControlView backIcv;

  @NonNull
  public final TextViewCustomFont backIntensityTv;

  /**
   * A descendant whose ID is container, not the root itself. findChildViewById skips the view it
   * is given and searches only below it, so this field and rootView are different objects.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout headNeckCl;

  @NonNull
  public final MaterialCardView headNeckCv;

  /**
   * A ConstraintLayout Group draws nothing, but changing its visibility or elevation applies the
   * change to each view it references. Hiding this group therefore hides its whole set of views at
   * once.
   */
  @NonNull
  public final Group headNeckGroup;

  @NonNull
  public final ScrollView headNeckSv;

  @NonNull
  public final MaterialCardView intensity3dCv;

  @NonNull
  public final ConstraintLayout intensity3dDropdownCl;

  @NonNull
  public final Guideline intensity3dDropdownGuidelineLeft;

  @NonNull
  public final Guideline intensity3dDropdownGuidelineRight;

  @NonNull
  public final Guideline intensity3dGuidelineLeft;

  @NonNull
  public final Guideline intensity3dGuidelineRight;

  @NonNull
  public final TextViewCustomFont intensity3dTv;

  /**
   * Stored as TabButtonControlView, so its own members are reachable directly. A view of another
   * class under kneading_cv makes bind throw ClassCastException instead of returning a binding.
   */
  @NonNull
  public final TabButtonControlView kneadingCv;

  @NonNull
  public final ImageView kneadingIv;

  @NonNull
  public final TextViewCustomFont kneadingTv;

  @NonNull
  public final ConstraintLayout legsCl;

  /**
   * Like headNeckGroup, this Group only forwards visibility and elevation to the views it
   * references. Which views those are comes from the layout's constraint_referenced_ids, not from
   * this class.
   */
  @NonNull
  public final Group legsGroup;

  @NonNull
  public final Guideline legsGuidelineLeft;

  @NonNull
  public final Guideline legsGuidelineRight;

  @NonNull
  public final TabButtonControlView legsKneadingCv;

  @NonNull
  public final ImageView legsKneadingIv;

  @NonNull
  public final TextViewCustomFont legsKneadingTv;

  @NonNull
  public final MaterialCardView legsMcv;

  @NonNull
  public final ScrollView legsSv;

  @NonNull
  public final TextViewCustomFont legsTv;

  @NonNull
  public final TabButtonControlView legsVibrationCv;

  @NonNull
  public final ImageView legsVibrationIv;

  @NonNull
  public final TextViewCustomFont legsVibrationTv;

  @NonNull
  public final IntensityControlView lumbarIcv;

  @NonNull
  public final TextViewCustomFont lumbarIntensityTv;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final Guideline mainGuidelineLeft;

  @NonNull
  public final Guideline mainGuidelineRight;

  @NonNull
  public final TextViewCustomFont manualRollingTv;

  @NonNull
  public final TextViewCustomFont massageMethodsTv;

  @NonNull
  public final TextViewCustomFont massageTypeTv;

  @NonNull
  public final ConstraintLayout optSelectorCl;

  @NonNull
  public final Guideline optSelectorGuidelineLeft;

  @NonNull
  public final Guideline optSelectorGuidelineRight;

  @NonNull
  public final TextViewCustomFont pressHoldTv;

  @NonNull
  public final TabButtonControlView rollerPositionCv;

  @NonNull
  public final TabButtonControlView rollerWidthCv;

  /**
   * Another Group. Calling setVisibility on it changes every view it references together, so the
   * visibility of those views should be changed through the group rather than one by one.
   */
  @NonNull
  public final Group rollerWidthGrp;

  @NonNull
  public final TextViewCustomFont rollerWidthTv;

  @NonNull
  public final TabButtonControlView rollingCv;

  @NonNull
  public final Guideline rollingGuidelineLeft;

  @NonNull
  public final Guideline rollingGuidelineRight;

  @NonNull
  public final ImageView rollingIv;

  @NonNull
  public final MaterialCardView rollingMcv;

  @NonNull
  public final TextViewCustomFont rollingPositionTv;

  @NonNull
  public final TextViewCustomFont rollingTv;

  @NonNull
  public final TabButtonControlView rollingTypeCv;

  @NonNull
  public final Group rollingTypeGrp;

  @NonNull
  public final TextViewCustomFont rollingTypeTv;

  /**
   * The three dots and the two scroll arrows are plain ImageViews. This class sets up no link
   * between them and the ScrollView fields; it only stores the references.
   */
  @NonNull
  public final ImageView scrollDot1;

  @NonNull
  public final ImageView scrollDot2;

  @NonNull
  public final ImageView scrollDot3;

  @NonNull
  public final ImageView scrollLeftIv;

  @NonNull
  public final ImageView scrollRightIv;

  /**
   * Typed as plain View, so the lookup in bind accepts whatever class the layout uses for this
   * element and cannot fail on a class mismatch.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final IntensityControlView shoulder3dIcv;

  @NonNull
  public final TextViewCustomFont shoulder3dIntensityTv;

  @NonNull
  public final IntensityControlView shoulderIcv;

  @NonNull
  public final TextViewCustomFont shoulderIntensityTv;

  @NonNull
  public final TabButtonControlView speedCv;

  @NonNull
  public final MaterialCardView speedMcv;

  @NonNull
  public final TextViewCustomFont speedTv;

  @NonNull
  public final Guideline subBackBodyGuidelineLeft;

  @NonNull
  public final Guideline subBackBodyGuidelineRight;

  @NonNull
  public final Guideline subHeadNeckGuidelineLeft;

  @NonNull
  public final Guideline subLegsGuidelineLeft;

  @NonNull
  public final MaterialCardView tapKneadRollCv;

  @NonNull
  public final Guideline tapKneadRollGuidelineLeft;

  @NonNull
  public final Guideline tapKneadRollGuidelineRight;

  @NonNull
  public final TabButtonControlView tappingCv;

  @NonNull
  public final ImageView tappingIv;

  @NonNull
  public final TextViewCustomFont tappingTv;

  @NonNull
  public final TabButtonControlView vgripCv;

  @NonNull
  public final Guideline vgripGuidelineLeft;

  @NonNull
  public final Guideline vgripGuidelineRight;

  @NonNull
  public final MaterialCardView vgripIntensityCv;

  @NonNull
  public final Guideline vgripIntensityGuidelineLeft;

  @NonNull
  public final Guideline vgripIntensityGuidelineRight;

  @NonNull
  public final TextViewCustomFont vgripIntensityTv;

  @NonNull
  public final ImageView vgripIv;

  @NonNull
  public final TextViewCustomFont vgripTv;

  /**
   * Private, so the only way to get an instance is bind, which calls it only after every lookup
   * returned non-null. The parameter order must match the argument order in bind's final new call,
   * because many parameters share a type and a swap would still compile. For example, exchanging
   * backBodyGuidelineLeft and backBodyGuidelineRight in one of the lists would store each
   * Guideline in the other's field without any error.
   */
  private LayoutMassageAdjustmentOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backBodyCl, @NonNull Guideline backBodyGuidelineLeft,
      @NonNull Guideline backBodyGuidelineRight, @NonNull ScrollView backBodySv,
      @NonNull IntensityControlView backIcv, @NonNull TextViewCustomFont backIntensityTv,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout headNeckCl,
      @NonNull MaterialCardView headNeckCv, @NonNull Group headNeckGroup,
      @NonNull ScrollView headNeckSv, @NonNull MaterialCardView intensity3dCv,
      @NonNull ConstraintLayout intensity3dDropdownCl,
      @NonNull Guideline intensity3dDropdownGuidelineLeft,
      @NonNull Guideline intensity3dDropdownGuidelineRight,
      @NonNull Guideline intensity3dGuidelineLeft, @NonNull Guideline intensity3dGuidelineRight,
      @NonNull TextViewCustomFont intensity3dTv, @NonNull TabButtonControlView kneadingCv,
      @NonNull ImageView kneadingIv, @NonNull TextViewCustomFont kneadingTv,
      @NonNull ConstraintLayout legsCl, @NonNull Group legsGroup,
      @NonNull Guideline legsGuidelineLeft, @NonNull Guideline legsGuidelineRight,
      @NonNull TabButtonControlView legsKneadingCv, @NonNull ImageView legsKneadingIv,
      @NonNull TextViewCustomFont legsKneadingTv, @NonNull MaterialCardView legsMcv,
      @NonNull ScrollView legsSv, @NonNull TextViewCustomFont legsTv,
      @NonNull TabButtonControlView legsVibrationCv, @NonNull ImageView legsVibrationIv,
      @NonNull TextViewCustomFont legsVibrationTv, @NonNull IntensityControlView lumbarIcv,
      @NonNull TextViewCustomFont lumbarIntensityTv, @NonNull ConstraintLayout mainCl,
      @NonNull Guideline mainGuidelineLeft, @NonNull Guideline mainGuidelineRight,
      @NonNull TextViewCustomFont manualRollingTv, @NonNull TextViewCustomFont massageMethodsTv,
      @NonNull TextViewCustomFont massageTypeTv, @NonNull ConstraintLayout optSelectorCl,
      @NonNull Guideline optSelectorGuidelineLeft, @NonNull Guideline optSelectorGuidelineRight,
      @NonNull TextViewCustomFont pressHoldTv, @NonNull TabButtonControlView rollerPositionCv,
      @NonNull TabButtonControlView rollerWidthCv, @NonNull Group rollerWidthGrp,
      @NonNull TextViewCustomFont rollerWidthTv, @NonNull TabButtonControlView rollingCv,
      @NonNull Guideline rollingGuidelineLeft, @NonNull Guideline rollingGuidelineRight,
      @NonNull ImageView rollingIv, @NonNull MaterialCardView rollingMcv,
      @NonNull TextViewCustomFont rollingPositionTv, @NonNull TextViewCustomFont rollingTv,
      @NonNull TabButtonControlView rollingTypeCv, @NonNull Group rollingTypeGrp,
      @NonNull TextViewCustomFont rollingTypeTv, @NonNull ImageView scrollDot1,
      @NonNull ImageView scrollDot2, @NonNull ImageView scrollDot3,
      @NonNull ImageView scrollLeftIv, @NonNull ImageView scrollRightIv,
      @NonNull View separator1, @NonNull IntensityControlView shoulder3dIcv,
      @NonNull TextViewCustomFont shoulder3dIntensityTv, @NonNull IntensityControlView shoulderIcv,
      @NonNull TextViewCustomFont shoulderIntensityTv, @NonNull TabButtonControlView speedCv,
      @NonNull MaterialCardView speedMcv, @NonNull TextViewCustomFont speedTv,
      @NonNull Guideline subBackBodyGuidelineLeft, @NonNull Guideline subBackBodyGuidelineRight,
      @NonNull Guideline subHeadNeckGuidelineLeft, @NonNull Guideline subLegsGuidelineLeft,
      @NonNull MaterialCardView tapKneadRollCv, @NonNull Guideline tapKneadRollGuidelineLeft,
      @NonNull Guideline tapKneadRollGuidelineRight, @NonNull TabButtonControlView tappingCv,
      @NonNull ImageView tappingIv, @NonNull TextViewCustomFont tappingTv,
      @NonNull TabButtonControlView vgripCv, @NonNull Guideline vgripGuidelineLeft,
      @NonNull Guideline vgripGuidelineRight, @NonNull MaterialCardView vgripIntensityCv,
      @NonNull Guideline vgripIntensityGuidelineLeft,
      @NonNull Guideline vgripIntensityGuidelineRight, @NonNull TextViewCustomFont vgripIntensityTv,
      @NonNull ImageView vgripIv, @NonNull TextViewCustomFont vgripTv) {
    // Each reference is stored as given and no view is created or changed here. The binding
    // therefore holds the same objects as the view tree, and changes made through a field show on
    // screen.
    this.rootView = rootView;
    this.backBodyCl = backBodyCl;
    this.backBodyGuidelineLeft = backBodyGuidelineLeft;
    this.backBodyGuidelineRight = backBodyGuidelineRight;
    this.backBodySv = backBodySv;
    this.backIcv = backIcv;
    this.backIntensityTv = backIntensityTv;
    this.container = container;
    this.headNeckCl = headNeckCl;
    this.headNeckCv = headNeckCv;
    this.headNeckGroup = headNeckGroup;
    this.headNeckSv = headNeckSv;
    this.intensity3dCv = intensity3dCv;
    this.intensity3dDropdownCl = intensity3dDropdownCl;
    this.intensity3dDropdownGuidelineLeft = intensity3dDropdownGuidelineLeft;
    this.intensity3dDropdownGuidelineRight = intensity3dDropdownGuidelineRight;
    this.intensity3dGuidelineLeft = intensity3dGuidelineLeft;
    this.intensity3dGuidelineRight = intensity3dGuidelineRight;
    this.intensity3dTv = intensity3dTv;
    this.kneadingCv = kneadingCv;
    this.kneadingIv = kneadingIv;
    this.kneadingTv = kneadingTv;
    this.legsCl = legsCl;
    this.legsGroup = legsGroup;
    this.legsGuidelineLeft = legsGuidelineLeft;
    this.legsGuidelineRight = legsGuidelineRight;
    this.legsKneadingCv = legsKneadingCv;
    this.legsKneadingIv = legsKneadingIv;
    this.legsKneadingTv = legsKneadingTv;
    this.legsMcv = legsMcv;
    this.legsSv = legsSv;
    this.legsTv = legsTv;
    this.legsVibrationCv = legsVibrationCv;
    this.legsVibrationIv = legsVibrationIv;
    this.legsVibrationTv = legsVibrationTv;
    this.lumbarIcv = lumbarIcv;
    this.lumbarIntensityTv = lumbarIntensityTv;
    this.mainCl = mainCl;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineRight = mainGuidelineRight;
    this.manualRollingTv = manualRollingTv;
    this.massageMethodsTv = massageMethodsTv;
    this.massageTypeTv = massageTypeTv;
    this.optSelectorCl = optSelectorCl;
    this.optSelectorGuidelineLeft = optSelectorGuidelineLeft;
    this.optSelectorGuidelineRight = optSelectorGuidelineRight;
    this.pressHoldTv = pressHoldTv;
    this.rollerPositionCv = rollerPositionCv;
    this.rollerWidthCv = rollerWidthCv;
    this.rollerWidthGrp = rollerWidthGrp;
    this.rollerWidthTv = rollerWidthTv;
    this.rollingCv = rollingCv;
    this.rollingGuidelineLeft = rollingGuidelineLeft;
    this.rollingGuidelineRight = rollingGuidelineRight;
    this.rollingIv = rollingIv;
    this.rollingMcv = rollingMcv;
    this.rollingPositionTv = rollingPositionTv;
    this.rollingTv = rollingTv;
    this.rollingTypeCv = rollingTypeCv;
    this.rollingTypeGrp = rollingTypeGrp;
    this.rollingTypeTv = rollingTypeTv;
    this.scrollDot1 = scrollDot1;
    this.scrollDot2 = scrollDot2;
    this.scrollDot3 = scrollDot3;
    this.scrollLeftIv = scrollLeftIv;
    this.scrollRightIv = scrollRightIv;
    this.separator1 = separator1;
    this.shoulder3dIcv = shoulder3dIcv;
    this.shoulder3dIntensityTv = shoulder3dIntensityTv;
    this.shoulderIcv = shoulderIcv;
    this.shoulderIntensityTv = shoulderIntensityTv;
    this.speedCv = speedCv;
    this.speedMcv = speedMcv;
    this.speedTv = speedTv;
    this.subBackBodyGuidelineLeft = subBackBodyGuidelineLeft;
    this.subBackBodyGuidelineRight = subBackBodyGuidelineRight;
    this.subHeadNeckGuidelineLeft = subHeadNeckGuidelineLeft;
    this.subLegsGuidelineLeft = subLegsGuidelineLeft;
    this.tapKneadRollCv = tapKneadRollCv;
    this.tapKneadRollGuidelineLeft = tapKneadRollGuidelineLeft;
    this.tapKneadRollGuidelineRight = tapKneadRollGuidelineRight;
    this.tappingCv = tappingCv;
    this.tappingIv = tappingIv;
    this.tappingTv = tappingTv;
    this.vgripCv = vgripCv;
    this.vgripGuidelineLeft = vgripGuidelineLeft;
    this.vgripGuidelineRight = vgripGuidelineRight;
    this.vgripIntensityCv = vgripIntensityCv;
    this.vgripIntensityGuidelineLeft = vgripIntensityGuidelineLeft;
    this.vgripIntensityGuidelineRight = vgripIntensityGuidelineRight;
    this.vgripIntensityTv = vgripIntensityTv;
    this.vgripIv = vgripIv;
    this.vgripTv = vgripTv;
  }

  /**
   * A screen can pass this view to setContentView, or return it from a fragment's onCreateView, to
   * show the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With no parent, the inflater has no container to build LayoutParams
   * for the root, so the layout_ attributes on the root are not applied; whoever later adds the
   * root to a parent decides its LayoutParams.
   */
  @NonNull
  public static LayoutMassageAdjustmentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the null parent never
    // reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, or addView throws
   * NullPointerException. When attachToParent is false, parent may be null and serves only to
   * supply LayoutParams for the root.
   */
  @NonNull
  public static LayoutMassageAdjustmentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true LayoutInflater.inflate returns the
    // parent instead of the new root. bind needs the layout's own root to search and cast, so
    // attaching is done by hand below. Passing parent still lets the inflater build LayoutParams
    // of the parent's type from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.layout_massage_adjustment_options, parent, false);
    // The root is added before bind runs. If a required ID is missing, the exception is thrown
    // with the new tree already attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the freshly inflated root, so the IDs searched are exactly those defined by
    // layout_massage_adjustment_options.
    return bind(root);
  }

  /**
   * Works on a view tree that already exists, for example one a fragment received in
   * onViewCreated. rootView must be the layout's top ConstraintLayout, since its descendants are
   * searched and it is cast at the end. Each lookup walks the subtree below rootView; that cost is
   * paid once here, and callers then read fields instead of repeating findViewById.
   */
  @NonNull
  public static LayoutMassageAdjustmentOptionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block and
    // its ID is reported below.
    int id;
    // The labeled block replaces a chain of nested ifs. Each break missingId jumps straight to the
    // code after the block, and the only way to leave the block without a break is the return at
    // its end.
    missingId: {
      // id is set before each lookup, so when a break happens it still holds the ID that was not
      // found. Lookups follow the alphabetical order of the ID names: if both back_body_cl and
      // vgrip_tv were absent, only back_body_cl would be reported, and restoring it would expose
      // vgrip_tv on the next run.
      id = R.id.back_body_cl;
      // findChildViewById is generic, so the result is cast to the variable's type at this
      // assignment. A view that has this ID but a different class throws ClassCastException rather
      // than being treated as missing.
      ConstraintLayout backBodyCl = ViewBindings.findChildViewById(rootView, id);
      // null means no descendant of rootView carries this ID. A view with the ID that lies outside
      // the subtree, or that is rootView itself, also yields null.
      if (backBodyCl == null) {
        break missingId;
      }

      id = R.id.back_body_guideline_left;
      Guideline backBodyGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (backBodyGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.back_body_guideline_right;
      Guideline backBodyGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (backBodyGuidelineRight == null) {
        break missingId;
      }

      id = R.id.back_body_sv;
      ScrollView backBodySv = ViewBindings.findChildViewById(rootView, id);
      if (backBodySv == null) {
        break missingId;
      }

      id = R.id.back_icv;
      IntensityControlView backIcv = ViewBindings.findChildViewById(rootView, id);
      if (backIcv == null) {
        break missingId;
      }

      id = R.id.back_intensity_tv;
      TextViewCustomFont backIntensityTv = ViewBindings.findChildViewById(rootView, id);
      if (backIntensityTv == null) {
        break missingId;
      }

      // Searched like any other ID. Because rootView itself is skipped, this lookup succeeds only
      // if a descendant, not the root, has the container ID.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.head_neck_cl;
      ConstraintLayout headNeckCl = ViewBindings.findChildViewById(rootView, id);
      if (headNeckCl == null) {
        break missingId;
      }

      id = R.id.head_neck_cv;
      MaterialCardView headNeckCv = ViewBindings.findChildViewById(rootView, id);
      if (headNeckCv == null) {
        break missingId;
      }

      // A Group is a real child view in the ConstraintLayout tree, so it is found by ID in the
      // same way as the visible views.
      id = R.id.head_neck_group;
      Group headNeckGroup = ViewBindings.findChildViewById(rootView, id);
      if (headNeckGroup == null) {
        break missingId;
      }

      id = R.id.head_neck_sv;
      ScrollView headNeckSv = ViewBindings.findChildViewById(rootView, id);
      if (headNeckSv == null) {
        break missingId;
      }

      id = R.id.intensity_3d_cv;
      MaterialCardView intensity3dCv = ViewBindings.findChildViewById(rootView, id);
      if (intensity3dCv == null) {
        break missingId;
      }

      id = R.id.intensity_3d_dropdown_cl;
      ConstraintLayout intensity3dDropdownCl = ViewBindings.findChildViewById(rootView, id);
      if (intensity3dDropdownCl == null) {
        break missingId;
      }

      // Guidelines are views as well, so they are found by the same search. Removing one from the
      // layout makes bind fail even if no code ever reads its field.
      id = R.id.intensity_3d_dropdown_guideline_left;
      Guideline intensity3dDropdownGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (intensity3dDropdownGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.intensity_3d_dropdown_guideline_right;
      Guideline intensity3dDropdownGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (intensity3dDropdownGuidelineRight == null) {
        break missingId;
      }

      id = R.id.intensity_3d_guideline_left;
      Guideline intensity3dGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (intensity3dGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.intensity_3d_guideline_right;
      Guideline intensity3dGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (intensity3dGuidelineRight == null) {
        break missingId;
      }

      id = R.id.intensity_3d_tv;
      TextViewCustomFont intensity3dTv = ViewBindings.findChildViewById(rootView, id);
      if (intensity3dTv == null) {
        break missingId;
      }

      id = R.id.kneading_cv;
      TabButtonControlView kneadingCv = ViewBindings.findChildViewById(rootView, id);
      if (kneadingCv == null) {
        break missingId;
      }

      id = R.id.kneading_iv;
      ImageView kneadingIv = ViewBindings.findChildViewById(rootView, id);
      if (kneadingIv == null) {
        break missingId;
      }

      id = R.id.kneading_tv;
      TextViewCustomFont kneadingTv = ViewBindings.findChildViewById(rootView, id);
      if (kneadingTv == null) {
        break missingId;
      }

      // Nested layouts such as legs_cl are found at any depth, not only among direct children,
      // because the search descends through every level below rootView.
      id = R.id.legs_cl;
      ConstraintLayout legsCl = ViewBindings.findChildViewById(rootView, id);
      if (legsCl == null) {
        break missingId;
      }

      id = R.id.legs_group;
      Group legsGroup = ViewBindings.findChildViewById(rootView, id);
      if (legsGroup == null) {
        break missingId;
      }

      id = R.id.legs_guideline_left;
      Guideline legsGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (legsGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.legs_guideline_right;
      Guideline legsGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (legsGuidelineRight == null) {
        break missingId;
      }

      id = R.id.legs_kneading_cv;
      TabButtonControlView legsKneadingCv = ViewBindings.findChildViewById(rootView, id);
      if (legsKneadingCv == null) {
        break missingId;
      }

      id = R.id.legs_kneading_iv;
      ImageView legsKneadingIv = ViewBindings.findChildViewById(rootView, id);
      if (legsKneadingIv == null) {
        break missingId;
      }

      id = R.id.legs_kneading_tv;
      TextViewCustomFont legsKneadingTv = ViewBindings.findChildViewById(rootView, id);
      if (legsKneadingTv == null) {
        break missingId;
      }

      id = R.id.legs_mcv;
      MaterialCardView legsMcv = ViewBindings.findChildViewById(rootView, id);
      if (legsMcv == null) {
        break missingId;
      }

      id = R.id.legs_sv;
      ScrollView legsSv = ViewBindings.findChildViewById(rootView, id);
      if (legsSv == null) {
        break missingId;
      }

      id = R.id.legs_tv;
      TextViewCustomFont legsTv = ViewBindings.findChildViewById(rootView, id);
      if (legsTv == null) {
        break missingId;
      }

      id = R.id.legs_vibration_cv;
      TabButtonControlView legsVibrationCv = ViewBindings.findChildViewById(rootView, id);
      if (legsVibrationCv == null) {
        break missingId;
      }

      id = R.id.legs_vibration_iv;
      ImageView legsVibrationIv = ViewBindings.findChildViewById(rootView, id);
      if (legsVibrationIv == null) {
        break missingId;
      }

      id = R.id.legs_vibration_tv;
      TextViewCustomFont legsVibrationTv = ViewBindings.findChildViewById(rootView, id);
      if (legsVibrationTv == null) {
        break missingId;
      }

      id = R.id.lumbar_icv;
      IntensityControlView lumbarIcv = ViewBindings.findChildViewById(rootView, id);
      if (lumbarIcv == null) {
        break missingId;
      }

      id = R.id.lumbar_intensity_tv;
      TextViewCustomFont lumbarIntensityTv = ViewBindings.findChildViewById(rootView, id);
      if (lumbarIntensityTv == null) {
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

      id = R.id.manual_rolling_tv;
      TextViewCustomFont manualRollingTv = ViewBindings.findChildViewById(rootView, id);
      if (manualRollingTv == null) {
        break missingId;
      }

      id = R.id.massage_methods_tv;
      TextViewCustomFont massageMethodsTv = ViewBindings.findChildViewById(rootView, id);
      if (massageMethodsTv == null) {
        break missingId;
      }

      id = R.id.massage_type_tv;
      TextViewCustomFont massageTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (massageTypeTv == null) {
        break missingId;
      }

      id = R.id.opt_selector_cl;
      ConstraintLayout optSelectorCl = ViewBindings.findChildViewById(rootView, id);
      if (optSelectorCl == null) {
        break missingId;
      }

      id = R.id.opt_selector_guideline_left;
      Guideline optSelectorGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (optSelectorGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.opt_selector_guideline_right;
      Guideline optSelectorGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (optSelectorGuidelineRight == null) {
        break missingId;
      }

      id = R.id.press_hold_tv;
      TextViewCustomFont pressHoldTv = ViewBindings.findChildViewById(rootView, id);
      if (pressHoldTv == null) {
        break missingId;
      }

      id = R.id.roller_position_cv;
      TabButtonControlView rollerPositionCv = ViewBindings.findChildViewById(rootView, id);
      if (rollerPositionCv == null) {
        break missingId;
      }

      id = R.id.roller_width_cv;
      TabButtonControlView rollerWidthCv = ViewBindings.findChildViewById(rootView, id);
      if (rollerWidthCv == null) {
        break missingId;
      }

      id = R.id.roller_width_grp;
      Group rollerWidthGrp = ViewBindings.findChildViewById(rootView, id);
      if (rollerWidthGrp == null) {
        break missingId;
      }

      id = R.id.roller_width_tv;
      TextViewCustomFont rollerWidthTv = ViewBindings.findChildViewById(rootView, id);
      if (rollerWidthTv == null) {
        break missingId;
      }

      id = R.id.rolling_cv;
      TabButtonControlView rollingCv = ViewBindings.findChildViewById(rootView, id);
      if (rollingCv == null) {
        break missingId;
      }

      id = R.id.rolling_guideline_left;
      Guideline rollingGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (rollingGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.rolling_guideline_right;
      Guideline rollingGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (rollingGuidelineRight == null) {
        break missingId;
      }

      id = R.id.rolling_iv;
      ImageView rollingIv = ViewBindings.findChildViewById(rootView, id);
      if (rollingIv == null) {
        break missingId;
      }

      id = R.id.rolling_mcv;
      MaterialCardView rollingMcv = ViewBindings.findChildViewById(rootView, id);
      if (rollingMcv == null) {
        break missingId;
      }

      id = R.id.rolling_position_tv;
      TextViewCustomFont rollingPositionTv = ViewBindings.findChildViewById(rootView, id);
      if (rollingPositionTv == null) {
        break missingId;
      }

      id = R.id.rolling_tv;
      TextViewCustomFont rollingTv = ViewBindings.findChildViewById(rootView, id);
      if (rollingTv == null) {
        break missingId;
      }

      id = R.id.rolling_type_cv;
      TabButtonControlView rollingTypeCv = ViewBindings.findChildViewById(rootView, id);
      if (rollingTypeCv == null) {
        break missingId;
      }

      id = R.id.rolling_type_grp;
      Group rollingTypeGrp = ViewBindings.findChildViewById(rootView, id);
      if (rollingTypeGrp == null) {
        break missingId;
      }

      id = R.id.rolling_type_tv;
      TextViewCustomFont rollingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (rollingTypeTv == null) {
        break missingId;
      }

      // Numbered IDs are matched exactly, with one lookup each and no loop. Adding a fourth dot
      // would mean adding a field, a constructor parameter, an assignment, a lookup and an
      // argument, each in the matching position.
      id = R.id.scroll_dot_1;
      ImageView scrollDot1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollDot1 == null) {
        break missingId;
      }

      id = R.id.scroll_dot_2;
      ImageView scrollDot2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollDot2 == null) {
        break missingId;
      }

      id = R.id.scroll_dot_3;
      ImageView scrollDot3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollDot3 == null) {
        break missingId;
      }

      id = R.id.scroll_left_iv;
      ImageView scrollLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (scrollLeftIv == null) {
        break missingId;
      }

      id = R.id.scroll_right_iv;
      ImageView scrollRightIv = ViewBindings.findChildViewById(rootView, id);
      if (scrollRightIv == null) {
        break missingId;
      }

      // Because the variable is declared as View, the widest type, this lookup can fail only when
      // the ID is absent, never because of a class mismatch.
      id = R.id.separator_1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.shoulder_3d_icv;
      IntensityControlView shoulder3dIcv = ViewBindings.findChildViewById(rootView, id);
      if (shoulder3dIcv == null) {
        break missingId;
      }

      id = R.id.shoulder_3d_intensity_tv;
      TextViewCustomFont shoulder3dIntensityTv = ViewBindings.findChildViewById(rootView, id);
      if (shoulder3dIntensityTv == null) {
        break missingId;
      }

      id = R.id.shoulder_icv;
      IntensityControlView shoulderIcv = ViewBindings.findChildViewById(rootView, id);
      if (shoulderIcv == null) {
        break missingId;
      }

      id = R.id.shoulder_intensity_tv;
      TextViewCustomFont shoulderIntensityTv = ViewBindings.findChildViewById(rootView, id);
      if (shoulderIntensityTv == null) {
        break missingId;
      }

      id = R.id.speed_cv;
      TabButtonControlView speedCv = ViewBindings.findChildViewById(rootView, id);
      if (speedCv == null) {
        break missingId;
      }

      id = R.id.speed_mcv;
      MaterialCardView speedMcv = ViewBindings.findChildViewById(rootView, id);
      if (speedMcv == null) {
        break missingId;
      }

      id = R.id.speed_tv;
      TextViewCustomFont speedTv = ViewBindings.findChildViewById(rootView, id);
      if (speedTv == null) {
        break missingId;
      }

      id = R.id.sub_back_body_guideline_left;
      Guideline subBackBodyGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (subBackBodyGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.sub_back_body_guideline_right;
      Guideline subBackBodyGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (subBackBodyGuidelineRight == null) {
        break missingId;
      }

      id = R.id.sub_head_neck_guideline_left;
      Guideline subHeadNeckGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (subHeadNeckGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.sub_legs_guideline_left;
      Guideline subLegsGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (subLegsGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.tap_knead_roll_cv;
      MaterialCardView tapKneadRollCv = ViewBindings.findChildViewById(rootView, id);
      if (tapKneadRollCv == null) {
        break missingId;
      }

      id = R.id.tap_knead_roll_guideline_left;
      Guideline tapKneadRollGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (tapKneadRollGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.tap_knead_roll_guideline_right;
      Guideline tapKneadRollGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (tapKneadRollGuidelineRight == null) {
        break missingId;
      }

      id = R.id.tapping_cv;
      TabButtonControlView tappingCv = ViewBindings.findChildViewById(rootView, id);
      if (tappingCv == null) {
        break missingId;
      }

      id = R.id.tapping_iv;
      ImageView tappingIv = ViewBindings.findChildViewById(rootView, id);
      if (tappingIv == null) {
        break missingId;
      }

      id = R.id.tapping_tv;
      TextViewCustomFont tappingTv = ViewBindings.findChildViewById(rootView, id);
      if (tappingTv == null) {
        break missingId;
      }

      id = R.id.vgrip_cv;
      TabButtonControlView vgripCv = ViewBindings.findChildViewById(rootView, id);
      if (vgripCv == null) {
        break missingId;
      }

      id = R.id.vgrip_guideline_left;
      Guideline vgripGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vgripGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.vgrip_guideline_right;
      Guideline vgripGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (vgripGuidelineRight == null) {
        break missingId;
      }

      id = R.id.vgrip_intensity_cv;
      MaterialCardView vgripIntensityCv = ViewBindings.findChildViewById(rootView, id);
      if (vgripIntensityCv == null) {
        break missingId;
      }

      id = R.id.vgrip_intensity_guideline_left;
      Guideline vgripIntensityGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (vgripIntensityGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.vgrip_intensity_guideline_right;
      Guideline vgripIntensityGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (vgripIntensityGuidelineRight == null) {
        break missingId;
      }

      id = R.id.vgrip_intensity_tv;
      TextViewCustomFont vgripIntensityTv = ViewBindings.findChildViewById(rootView, id);
      if (vgripIntensityTv == null) {
        break missingId;
      }

      id = R.id.vgrip_iv;
      ImageView vgripIv = ViewBindings.findChildViewById(rootView, id);
      if (vgripIv == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every required ID was found under
      // rootView.
      id = R.id.vgrip_tv;
      TextViewCustomFont vgripTv = ViewBindings.findChildViewById(rootView, id);
      if (vgripTv == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root of the wrong class throws
      // ClassCastException only once every child was found. The arguments are listed in the same
      // order as the constructor's parameters.
      return new LayoutMassageAdjustmentOptionsBinding((ConstraintLayout) rootView, backBodyCl,
          backBodyGuidelineLeft, backBodyGuidelineRight, backBodySv, backIcv, backIntensityTv,
          container, headNeckCl, headNeckCv, headNeckGroup, headNeckSv, intensity3dCv,
          intensity3dDropdownCl, intensity3dDropdownGuidelineLeft, intensity3dDropdownGuidelineRight,
          intensity3dGuidelineLeft, intensity3dGuidelineRight, intensity3dTv, kneadingCv,
          kneadingIv, kneadingTv, legsCl, legsGroup, legsGuidelineLeft, legsGuidelineRight,
          legsKneadingCv, legsKneadingIv, legsKneadingTv, legsMcv, legsSv, legsTv, legsVibrationCv,
          legsVibrationIv, legsVibrationTv, lumbarIcv, lumbarIntensityTv, mainCl, mainGuidelineLeft,
          mainGuidelineRight, manualRollingTv, massageMethodsTv, massageTypeTv, optSelectorCl,
          optSelectorGuidelineLeft, optSelectorGuidelineRight, pressHoldTv, rollerPositionCv,
          rollerWidthCv, rollerWidthGrp, rollerWidthTv, rollingCv, rollingGuidelineLeft,
          rollingGuidelineRight, rollingIv, rollingMcv, rollingPositionTv, rollingTv, rollingTypeCv,
          rollingTypeGrp, rollingTypeTv, scrollDot1, scrollDot2, scrollDot3, scrollLeftIv,
          scrollRightIv, separator1, shoulder3dIcv, shoulder3dIntensityTv, shoulderIcv,
          shoulderIntensityTv, speedCv, speedMcv, speedTv, subBackBodyGuidelineLeft,
          subBackBodyGuidelineRight, subHeadNeckGuidelineLeft, subLegsGuidelineLeft, tapKneadRollCv,
          tapKneadRollGuidelineLeft, tapKneadRollGuidelineRight, tappingCv, tappingIv, tappingTv,
          vgripCv, vgripGuidelineLeft, vgripGuidelineRight, vgripIntensityCv,
          vgripIntensityGuidelineLeft, vgripIntensityGuidelineRight, vgripIntensityTv, vgripIv,
          vgripTv);
    }
    // Reached only through break missingId, with id still holding the failed lookup.
    // getResourceName turns the int into a readable name of the form package:id/entry, for example
    // one ending in id/legs_sv, so the message names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name. It is thrown from bind,
    // and so from both inflate methods too; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
