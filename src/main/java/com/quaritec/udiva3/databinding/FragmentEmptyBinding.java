/*
 * Holds typed references to the views of the fragment_empty layout, so callers reach them as
 * fields instead of looking each one up by id. Either inflate method builds the view tree from
 * R.layout.fragment_empty and passes its root to bind. bind looks up every required child by id
 * and passes them all to the private constructor only if every one is present. A single missing
 * child stops binding with a NullPointerException that names that id, so a caller gets either a
 * fully filled object or none. After construction nothing changes: every field is final, and
 * getRoot returns the tree's top ConstraintLayout.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ui.IntensityControlView;
import com.quaritec.udiva3.ui.TabButtonControlView;
import com.quaritec.udiva3.utils.TextViewCustomFont;

/**
 * Instances come only from bind, because the constructor is private. As a ViewBinding, getRoot is
 * the one method generic code relies on. Each public field refers to a view inside the tree that
 * getRoot returns. None of them is null once an instance exists, because bind refuses to build one
 * otherwise. The binding holds strong references to all 75 child views, so it keeps the whole tree
 * reachable for as long as it is reachable itself.
 */
public final class FragmentEmptyBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot. bind fills it by casting
   * the view it receives to ConstraintLayout, so a layout with another root type never produces an
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Back-body views: a ConstraintLayout, two Guidelines, a ScrollView, an IntensityControlView and
   * its label. Like every field here, bind fills it from the snake-case id of the same name; for
   * example, backBodyGuidelineLeft comes from back_body_guideline_left.
   */
  @NonNull
  public final ConstraintLayout backBodyCl;

  @NonNull
  public final Guideline backBodyGuidelineLeft;

  /**
   * Left and right Guidelines come in pairs throughout this class and share a type, so the
   * compiler cannot catch a swapped pair. Keep the Left and Right suffixes matched to their ids
   * when editing.
   */
  @NonNull
  public final Guideline backBodyGuidelineRight;

  @NonNull
  public final ScrollView backBodySv;

  /**
   * This class only stores the IntensityControlView and its TextViewCustomFont label
   * backIntensityTv; it does nothing to connect them.
   */
  @NonNull
  public final IntensityControlView backIcv;

  @NonNull
  public final TextViewCustomFont backIntensityTv;

  /**
   * Although it is a ConstraintLayout like the root, this view is found by its own id and stored
   * apart from rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout headNeckCl;

  @NonNull
  public final CardView headNeckCv;

  @NonNull
  public final ScrollView headNeckSv;

  /**
   * The 3D-intensity block: a CardView, a dropdown ConstraintLayout, two Guideline pairs and a
   * label, each looked up independently. Nesting in the layout does not change how bind finds
   * them.
   */
  @NonNull
  public final CardView intensity3dCv;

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
   * The kneading trio of TabButtonControlView, ImageView and TextViewCustomFont. The same pattern
   * repeats for rolling, tapping and vgrip further down.
   */
  @NonNull
  public final TabButtonControlView kneadingCv;

  @NonNull
  public final ImageView kneadingIv;

  @NonNull
  public final TextViewCustomFont kneadingTv;

  /**
   * The lumbar intensity control and its label, a pair of the same shape as the back, shoulder and
   * shoulder-3D pairs.
   */
  @NonNull
  public final IntensityControlView lumbarIcv;

  @NonNull
  public final TextViewCustomFont lumbarIntensityTv;

  @NonNull
  public final ConstraintLayout mainCl;

  /**
   * Guidelines are ConstraintLayout anchors with no drawing of their own; code that holds them can
   * move them at runtime with Guideline's own setters.
   */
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
  public final TabButtonControlView rollerPositionCv;

  @NonNull
  public final TabButtonControlView rollerWidthCv;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references by id. Toggling
   * this one field can therefore show or hide several views in the tree together.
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

  /**
   * Typed as CardView like the other card fields, despite the differing suffix on its name.
   */
  @NonNull
  public final CardView rollingMcv;

  @NonNull
  public final TextViewCustomFont rollingPositionTv;

  @NonNull
  public final TextViewCustomFont rollingTv;

  @NonNull
  public final TabButtonControlView rollingTypeCv;

  /**
   * A second Group. Like rollerWidthGrp, it acts on views it references, not on children it
   * contains.
   */
  @NonNull
  public final Group rollingTypeGrp;

  @NonNull
  public final TextViewCustomFont rollingTypeTv;

  /**
   * Three ImageViews numbered 1 to 3, plus left and right ImageViews, stored as independent
   * fields. Nothing here ties them to the ScrollViews.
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
   * Typed only as View, so a view of any class with id separator_1 satisfies bind; callers need a
   * cast to reach subclass methods.
   */
  @NonNull
  public final View separator1;

  /**
   * Shoulder-3D and plain shoulder controls are separate IntensityControlView instances, each with
   * its own TextViewCustomFont label.
   */
  @NonNull
  public final IntensityControlView shoulder3dIcv;

  @NonNull
  public final TextViewCustomFont shoulder3dIntensityTv;

  @NonNull
  public final IntensityControlView shoulderIcv;

  @NonNull
  public final TextViewCustomFont shoulderIntensityTv;

  /**
   * Speed control, its CardView and its label.
   */
  @NonNull
  public final TabButtonControlView speedCv;

  @NonNull
  public final CardView speedMcv;

  @NonNull
  public final TextViewCustomFont speedTv;

  /**
   * The sub-back-body Guideline pair is looked up separately from the back-body pair, so the two
   * pairs can be positioned independently.
   */
  @NonNull
  public final Guideline subBackBodyGuidelineLeft;

  @NonNull
  public final Guideline subBackBodyGuidelineRight;

  /**
   * Card holding the tapping, kneading and rolling controls, with its own Guideline pair.
   */
  @NonNull
  public final CardView tapKneadRollCv;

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

  /**
   * The vgrip controls: a TabButtonControlView, an intensity CardView with a label, two Guideline
   * pairs, an ImageView and a text view.
   */
  @NonNull
  public final TabButtonControlView vgripCv;

  @NonNull
  public final Guideline vgripGuidelineLeft;

  @NonNull
  public final Guideline vgripGuidelineRight;

  @NonNull
  public final CardView vgripIntensityCv;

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
   * Only bind calls this, and only after every lookup has succeeded, so every argument is
   * non-null; the constructor simply stores each one. The argument order must match the call in
   * bind exactly, because many neighbouring parameters share a type. Swapping two of them would
   * still compile and would silently cross two fields.
   */
  private FragmentEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backBodyCl, @NonNull Guideline backBodyGuidelineLeft,
      @NonNull Guideline backBodyGuidelineRight, @NonNull ScrollView backBodySv,
      @NonNull IntensityControlView backIcv, @NonNull TextViewCustomFont backIntensityTv,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout headNeckCl,
      @NonNull CardView headNeckCv, @NonNull ScrollView headNeckSv, @NonNull CardView intensity3dCv,
      @NonNull ConstraintLayout intensity3dDropdownCl,
      @NonNull Guideline intensity3dDropdownGuidelineLeft,
      @NonNull Guideline intensity3dDropdownGuidelineRight,
      @NonNull Guideline intensity3dGuidelineLeft, @NonNull Guideline intensity3dGuidelineRight,
      @NonNull TextViewCustomFont intensity3dTv, @NonNull TabButtonControlView kneadingCv,
      @NonNull ImageView kneadingIv, @NonNull TextViewCustomFont kneadingTv,
      @NonNull IntensityControlView lumbarIcv, @NonNull TextViewCustomFont lumbarIntensityTv,
      @NonNull ConstraintLayout mainCl, @NonNull Guideline mainGuidelineLeft,
      @NonNull Guideline mainGuidelineRight, @NonNull TextViewCustomFont manualRollingTv,
      @NonNull TextViewCustomFont massageMethodsTv, @NonNull TextViewCustomFont massageTypeTv,
      @NonNull ConstraintLayout optSelectorCl, @NonNull Guideline optSelectorGuidelineLeft,
      @NonNull Guideline optSelectorGuidelineRight,
      @NonNull TabButtonControlView rollerPositionCv, @NonNull TabButtonControlView rollerWidthCv,
      @NonNull Group rollerWidthGrp, @NonNull TextViewCustomFont rollerWidthTv,
      @NonNull TabButtonControlView rollingCv, @NonNull Guideline rollingGuidelineLeft,
      @NonNull Guideline rollingGuidelineRight, @NonNull ImageView rollingIv,
      @NonNull CardView rollingMcv, @NonNull TextViewCustomFont rollingPositionTv,
      @NonNull TextViewCustomFont rollingTv, @NonNull TabButtonControlView rollingTypeCv,
      @NonNull Group rollingTypeGrp, @NonNull TextViewCustomFont rollingTypeTv,
      @NonNull ImageView scrollDot1, @NonNull ImageView scrollDot2, @NonNull ImageView scrollDot3,
      @NonNull ImageView scrollLeftIv, @NonNull ImageView scrollRightIv,
      @NonNull View separator1, @NonNull IntensityControlView shoulder3dIcv,
      @NonNull TextViewCustomFont shoulder3dIntensityTv, @NonNull IntensityControlView shoulderIcv,
      @NonNull TextViewCustomFont shoulderIntensityTv, @NonNull TabButtonControlView speedCv,
      @NonNull CardView speedMcv, @NonNull TextViewCustomFont speedTv,
      @NonNull Guideline subBackBodyGuidelineLeft, @NonNull Guideline subBackBodyGuidelineRight,
      @NonNull CardView tapKneadRollCv, @NonNull Guideline tapKneadRollGuidelineLeft,
      @NonNull Guideline tapKneadRollGuidelineRight, @NonNull TabButtonControlView tappingCv,
      @NonNull ImageView tappingIv, @NonNull TextViewCustomFont tappingTv,
      @NonNull TabButtonControlView vgripCv, @NonNull Guideline vgripGuidelineLeft,
      @NonNull Guideline vgripGuidelineRight, @NonNull CardView vgripIntensityCv,
      @NonNull Guideline vgripIntensityGuidelineLeft,
      @NonNull Guideline vgripIntensityGuidelineRight,
      @NonNull TextViewCustomFont vgripIntensityTv, @NonNull ImageView vgripIv,
      @NonNull TextViewCustomFont vgripTv) {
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
   * Returns the object bind was given, already narrowed to ConstraintLayout, so callers need no
   * cast. It is the view to hand to whatever hosts this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. LayoutInflater then has no parent from which to build
   * layout params for the root, and the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, so the return
    // value is the layout's own root and not parent. Passing parent still lets LayoutInflater give
    // the root layout params that fit the parent's type.
    View root = inflater.inflate(R.layout.fragment_empty, parent, false);
    // Attaching is done by hand afterwards. parent must be non-null whenever attachToParent is
    // true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws while the root may already sit
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds this layout, not only one just made by inflate. Every id
   * must resolve to a view of the declared type, or binding fails.
   */
  @NonNull
  public static FragmentEmptyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup skip the constructor call with a single break and
    // reach the error code below, instead of nesting 75 checks. The block can end normally only
    // through its final return.
    missingId: {
      // Lookups run in alphabetical order of id name, and that order decides which id is reported
      // when several are missing. For example, with both back_body_cl and vgrip_tv absent, only
      // back_body_cl is named.
      id = R.id.back_body_cl;
      // findChildViewById returns null when nothing under rootView has this id. Its result is cast
      // to the declared local type, so a view with the right id but a different class throws
      // ClassCastException here instead of the missing-view error.
      ConstraintLayout backBodyCl = ViewBindings.findChildViewById(rootView, id);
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

      // Only views under rootView are searched. A plain name like container that other layouts may
      // also use cannot match a view outside this tree.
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
      CardView headNeckCv = ViewBindings.findChildViewById(rootView, id);
      if (headNeckCv == null) {
        break missingId;
      }

      id = R.id.head_neck_sv;
      ScrollView headNeckSv = ViewBindings.findChildViewById(rootView, id);
      if (headNeckSv == null) {
        break missingId;
      }

      id = R.id.intensity_3d_cv;
      CardView intensity3dCv = ViewBindings.findChildViewById(rootView, id);
      if (intensity3dCv == null) {
        break missingId;
      }

      id = R.id.intensity_3d_dropdown_cl;
      ConstraintLayout intensity3dDropdownCl = ViewBindings.findChildViewById(rootView, id);
      if (intensity3dDropdownCl == null) {
        break missingId;
      }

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

      // A Group is found like any other view. Its membership list of other ids is resolved by
      // ConstraintLayout, not by this lookup.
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
      CardView rollingMcv = ViewBindings.findChildViewById(rootView, id);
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

      // Any view with this id passes, since every view is a View.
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
      CardView speedMcv = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tap_knead_roll_cv;
      CardView tapKneadRollCv = ViewBindings.findChildViewById(rootView, id);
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
      CardView vgripIntensityCv = ViewBindings.findChildViewById(rootView, id);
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

      // Last of the lookups; reaching the return below means all 75 children were found.
      id = R.id.vgrip_tv;
      TextViewCustomFont vgripTv = ViewBindings.findChildViewById(rootView, id);
      if (vgripTv == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all children are found. A root of
      // another type therefore throws ClassCastException instead of the missing-view message, and
      // only when no child is missing.
      return new FragmentEmptyBinding((ConstraintLayout) rootView, backBodyCl,
          backBodyGuidelineLeft, backBodyGuidelineRight, backBodySv, backIcv, backIntensityTv,
          container, headNeckCl, headNeckCv, headNeckSv, intensity3dCv, intensity3dDropdownCl,
          intensity3dDropdownGuidelineLeft, intensity3dDropdownGuidelineRight,
          intensity3dGuidelineLeft, intensity3dGuidelineRight, intensity3dTv, kneadingCv, kneadingIv,
          kneadingTv, lumbarIcv, lumbarIntensityTv, mainCl, mainGuidelineLeft, mainGuidelineRight,
          manualRollingTv, massageMethodsTv, massageTypeTv, optSelectorCl, optSelectorGuidelineLeft,
          optSelectorGuidelineRight, rollerPositionCv, rollerWidthCv, rollerWidthGrp, rollerWidthTv,
          rollingCv, rollingGuidelineLeft, rollingGuidelineRight, rollingIv, rollingMcv,
          rollingPositionTv, rollingTv, rollingTypeCv, rollingTypeGrp, rollingTypeTv, scrollDot1,
          scrollDot2, scrollDot3, scrollLeftIv, scrollRightIv, separator1, shoulder3dIcv,
          shoulder3dIntensityTv, shoulderIcv, shoulderIntensityTv, speedCv, speedMcv, speedTv,
          subBackBodyGuidelineLeft, subBackBodyGuidelineRight, tapKneadRollCv,
          tapKneadRollGuidelineLeft, tapKneadRollGuidelineRight, tappingCv, tappingIv, tappingTv,
          vgripCv, vgripGuidelineLeft, vgripGuidelineRight, vgripIntensityCv,
          vgripIntensityGuidelineLeft, vgripIntensityGuidelineRight, vgripIntensityTv, vgripIv,
          vgripTv);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns it into its full package:type/entry name so the message is readable instead of a raw
    // integer; for a missing vgrip_tv, the message ends in id/vgrip_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and both inflate methods need no throws
    // clause. No binding object is created in this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
