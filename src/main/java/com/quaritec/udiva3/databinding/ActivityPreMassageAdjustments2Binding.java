/*
 * Wraps one inflated screen layout in an object that holds a typed reference to each of its named
 * child views, so callers reach widgets through fields instead of repeated ID searches. Callers
 * either start with one of the inflate overloads, which inflate the layout resource and pass its
 * root to bind, or call bind directly on a root they already hold. bind resolves every required ID
 * below the root in a fixed order. It then either builds an instance through the private
 * constructor or throws, naming the first ID it could not find. Every field is final and set once
 * in the constructor, and getRoot returns the same root view that was bound.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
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
 * Implements ViewBinding, whose contract is getRoot; all other access goes through the public
 * final fields below, each named after the layout ID it was found under, with underscores folded
 * into camel case (back_body_cl becomes backBodyCl).
 */
public final class ActivityPreMassageAdjustments2Binding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot; bind casts it to ConstraintLayout,
   * so a layout whose top element has another type fails with ClassCastException, and only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backBodyCl;

  /**
   * Group is a ConstraintLayout helper that draws nothing itself; setting its visibility changes
   * the visibility of every view it references, so its members can be shown or hidden together
   * without touching them one by one.
   */
  @NonNull
  public final Group backBodyGroup;

  /**
   * Guideline fields, here and below, are invisible ConstraintLayout anchors; other views in the
   * layout can be constrained to them, and moving one at run time shifts those views with it.
   */
  @NonNull
  public final Guideline backBodyGuidelineLeft;

  @NonNull
  public final Guideline backBodyGuidelineRight;

  @NonNull
  public final RadioButton backBodyRb;

  /**
   * The only ScrollView held here; it is still found by ID under the root like any other child, so
   * it must appear somewhere inside the inflated hierarchy.
   */
  @NonNull
  public final ScrollView backBodySv;

  /**
   * backIcv, lumbarIcv and shoulderIcv share the IntensityControlView type; bind gives that type
   * no special treatment and only checks that each ID resolves to a view.
   */
  @NonNull
  public final IntensityControlView backIcv;

  @NonNull
  public final TextViewCustomFont backIntensityTv;

  @NonNull
  public final Group belowBackBodyGroup;

  @NonNull
  public final RadioButton headNeckRb;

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

  @NonNull
  public final TabButtonControlView kneadingCv;

  @NonNull
  public final ImageView kneadingIv;

  @NonNull
  public final TextViewCustomFont kneadingTv;

  /**
   * legsOptionCb and legsOptionCb9 are two separate CheckBox instances bound from two separate
   * IDs; the same holds for every other name ending in 9, so code that updates one of a pair
   * leaves the other unchanged.
   */
  @NonNull
  public final CheckBox legsOptionCb;

  @NonNull
  public final CheckBox legsOptionCb9;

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
  public final TextViewCustomFont massageMethodsTv;

  @NonNull
  public final TextViewCustomFont noteTv;

  @NonNull
  public final ConstraintLayout optBackBodyCl;

  @NonNull
  public final MaterialCardView optBackBodyCv;

  @NonNull
  public final ImageView optBackBodyDdIv;

  @NonNull
  public final TextViewCustomFont optBackBodyTv;

  @NonNull
  public final ConstraintLayout optHeadNeckCl;

  @NonNull
  public final MaterialCardView optHeadNeckCv;

  @NonNull
  public final TextViewCustomFont optHeadNeckTv;

  @NonNull
  public final ConstraintLayout optLegsCl;

  @NonNull
  public final ConstraintLayout optLegsCl9;

  @NonNull
  public final MaterialCardView optLegsCv;

  @NonNull
  public final MaterialCardView optLegsCv9;

  @NonNull
  public final Group optLegsGroup;

  @NonNull
  public final Group optLegsGroup9;

  @NonNull
  public final TextViewCustomFont optLegsTv;

  @NonNull
  public final TextViewCustomFont optLegsTv9;

  @NonNull
  public final ConstraintLayout optNoneCl;

  @NonNull
  public final RadioButton optNoneRb;

  @NonNull
  public final TextViewCustomFont optNoneTv;

  /**
   * Declared as plain View, so only View methods are available on it without a cast, and bind
   * accepts any view class found under this ID.
   */
  @NonNull
  public final View optSeparator;

  @NonNull
  public final View optSeparator9;

  @NonNull
  public final TextViewCustomFont ottomanModeTv;

  @NonNull
  public final TextViewCustomFont ottomanModeTv9;

  @NonNull
  public final TabButtonControlView rollerWidthCv;

  @NonNull
  public final Group rollerWidthGroup;

  @NonNull
  public final MaterialCardView rollerWidthMcv;

  @NonNull
  public final TextViewCustomFont rollerWidthTv;

  @NonNull
  public final TabButtonControlView rollingCv;

  @NonNull
  public final Group rollingGrp;

  @NonNull
  public final ImageView rollingIv;

  @NonNull
  public final TextViewCustomFont rollingTv;

  @NonNull
  public final TabButtonControlView rollingTypeCv;

  @NonNull
  public final Group rollingTypeGroup;

  @NonNull
  public final MaterialCardView rollingTypeMcv;

  @NonNull
  public final TextViewCustomFont rollingTypeTv;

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
  public final MaterialCardView startMassageCv;

  @NonNull
  public final TextViewCustomFont startMassageTv;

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
  public final TextViewCustomFont titleTv;

  /**
   * Unlike the other fields, toolbarMain is not a view but a nested binding object built from the
   * view found under R.id.toolbar_main.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  /**
   * Private, so instances come only from bind; it stores the references it is given and performs
   * no checks of its own, relying on bind having rejected every null before the call.
   */
  private ActivityPreMassageAdjustments2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backBodyCl, @NonNull Group backBodyGroup,
      @NonNull Guideline backBodyGuidelineLeft, @NonNull Guideline backBodyGuidelineRight,
      @NonNull RadioButton backBodyRb, @NonNull ScrollView backBodySv,
      @NonNull IntensityControlView backIcv, @NonNull TextViewCustomFont backIntensityTv,
      @NonNull Group belowBackBodyGroup, @NonNull RadioButton headNeckRb,
      @NonNull MaterialCardView intensity3dCv, @NonNull ConstraintLayout intensity3dDropdownCl,
      @NonNull Guideline intensity3dDropdownGuidelineLeft,
      @NonNull Guideline intensity3dDropdownGuidelineRight,
      @NonNull Guideline intensity3dGuidelineLeft, @NonNull Guideline intensity3dGuidelineRight,
      @NonNull TextViewCustomFont intensity3dTv, @NonNull TabButtonControlView kneadingCv,
      @NonNull ImageView kneadingIv, @NonNull TextViewCustomFont kneadingTv,
      @NonNull CheckBox legsOptionCb, @NonNull CheckBox legsOptionCb9,
      @NonNull IntensityControlView lumbarIcv, @NonNull TextViewCustomFont lumbarIntensityTv,
      @NonNull ConstraintLayout mainCl, @NonNull Guideline mainGuidelineLeft,
      @NonNull Guideline mainGuidelineRight, @NonNull TextViewCustomFont massageMethodsTv,
      @NonNull TextViewCustomFont noteTv, @NonNull ConstraintLayout optBackBodyCl,
      @NonNull MaterialCardView optBackBodyCv, @NonNull ImageView optBackBodyDdIv,
      @NonNull TextViewCustomFont optBackBodyTv, @NonNull ConstraintLayout optHeadNeckCl,
      @NonNull MaterialCardView optHeadNeckCv, @NonNull TextViewCustomFont optHeadNeckTv,
      @NonNull ConstraintLayout optLegsCl, @NonNull ConstraintLayout optLegsCl9,
      @NonNull MaterialCardView optLegsCv, @NonNull MaterialCardView optLegsCv9,
      @NonNull Group optLegsGroup, @NonNull Group optLegsGroup9, @NonNull TextViewCustomFont optLegsTv,
      @NonNull TextViewCustomFont optLegsTv9, @NonNull ConstraintLayout optNoneCl,
      @NonNull RadioButton optNoneRb, @NonNull TextViewCustomFont optNoneTv,
      @NonNull View optSeparator, @NonNull View optSeparator9,
      @NonNull TextViewCustomFont ottomanModeTv, @NonNull TextViewCustomFont ottomanModeTv9,
      @NonNull TabButtonControlView rollerWidthCv, @NonNull Group rollerWidthGroup,
      @NonNull MaterialCardView rollerWidthMcv, @NonNull TextViewCustomFont rollerWidthTv,
      @NonNull TabButtonControlView rollingCv, @NonNull Group rollingGrp, @NonNull ImageView rollingIv,
      @NonNull TextViewCustomFont rollingTv, @NonNull TabButtonControlView rollingTypeCv,
      @NonNull Group rollingTypeGroup, @NonNull MaterialCardView rollingTypeMcv,
      @NonNull TextViewCustomFont rollingTypeTv, @NonNull IntensityControlView shoulderIcv,
      @NonNull TextViewCustomFont shoulderIntensityTv, @NonNull TabButtonControlView speedCv,
      @NonNull MaterialCardView speedMcv, @NonNull TextViewCustomFont speedTv,
      @NonNull MaterialCardView startMassageCv, @NonNull TextViewCustomFont startMassageTv,
      @NonNull MaterialCardView tapKneadRollCv, @NonNull Guideline tapKneadRollGuidelineLeft,
      @NonNull Guideline tapKneadRollGuidelineRight, @NonNull TabButtonControlView tappingCv,
      @NonNull ImageView tappingIv, @NonNull TextViewCustomFont tappingTv,
      @NonNull TextViewCustomFont titleTv, @NonNull ToolbarMainBinding toolbarMain) {
    // These are plain reference copies: the views stay part of the hierarchy rooted at rootView,
    // so this object keeps that whole hierarchy reachable for as long as the object itself is
    // referenced.
    this.rootView = rootView;
    this.backBodyCl = backBodyCl;
    this.backBodyGroup = backBodyGroup;
    this.backBodyGuidelineLeft = backBodyGuidelineLeft;
    this.backBodyGuidelineRight = backBodyGuidelineRight;
    this.backBodyRb = backBodyRb;
    this.backBodySv = backBodySv;
    this.backIcv = backIcv;
    this.backIntensityTv = backIntensityTv;
    this.belowBackBodyGroup = belowBackBodyGroup;
    this.headNeckRb = headNeckRb;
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
    this.legsOptionCb = legsOptionCb;
    this.legsOptionCb9 = legsOptionCb9;
    this.lumbarIcv = lumbarIcv;
    this.lumbarIntensityTv = lumbarIntensityTv;
    this.mainCl = mainCl;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineRight = mainGuidelineRight;
    this.massageMethodsTv = massageMethodsTv;
    this.noteTv = noteTv;
    this.optBackBodyCl = optBackBodyCl;
    this.optBackBodyCv = optBackBodyCv;
    this.optBackBodyDdIv = optBackBodyDdIv;
    this.optBackBodyTv = optBackBodyTv;
    this.optHeadNeckCl = optHeadNeckCl;
    this.optHeadNeckCv = optHeadNeckCv;
    this.optHeadNeckTv = optHeadNeckTv;
    this.optLegsCl = optLegsCl;
    this.optLegsCl9 = optLegsCl9;
    this.optLegsCv = optLegsCv;
    this.optLegsCv9 = optLegsCv9;
    this.optLegsGroup = optLegsGroup;
    this.optLegsGroup9 = optLegsGroup9;
    this.optLegsTv = optLegsTv;
    this.optLegsTv9 = optLegsTv9;
    this.optNoneCl = optNoneCl;
    this.optNoneRb = optNoneRb;
    this.optNoneTv = optNoneTv;
    this.optSeparator = optSeparator;
    this.optSeparator9 = optSeparator9;
    this.ottomanModeTv = ottomanModeTv;
    this.ottomanModeTv9 = ottomanModeTv9;
    this.rollerWidthCv = rollerWidthCv;
    this.rollerWidthGroup = rollerWidthGroup;
    this.rollerWidthMcv = rollerWidthMcv;
    this.rollerWidthTv = rollerWidthTv;
    this.rollingCv = rollingCv;
    this.rollingGrp = rollingGrp;
    this.rollingIv = rollingIv;
    this.rollingTv = rollingTv;
    this.rollingTypeCv = rollingTypeCv;
    this.rollingTypeGroup = rollingTypeGroup;
    this.rollingTypeMcv = rollingTypeMcv;
    this.rollingTypeTv = rollingTypeTv;
    this.shoulderIcv = shoulderIcv;
    this.shoulderIntensityTv = shoulderIntensityTv;
    this.speedCv = speedCv;
    this.speedMcv = speedMcv;
    this.speedTv = speedTv;
    this.startMassageCv = startMassageCv;
    this.startMassageTv = startMassageTv;
    this.tapKneadRollCv = tapKneadRollCv;
    this.tapKneadRollGuidelineLeft = tapKneadRollGuidelineLeft;
    this.tapKneadRollGuidelineRight = tapKneadRollGuidelineRight;
    this.tappingCv = tappingCv;
    this.tappingIv = tappingIv;
    this.tappingTv = tappingTv;
    this.titleTv = titleTv;
    this.toolbarMain = toolbarMain;
  }

  /**
   * Returns the same root instance that was passed to bind, typed as ConstraintLayout; repeated
   * calls never create or re-inflate anything.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attaching; with a null parent, LayoutInflater has
   * no container to build layout parameters for the root, so the returned root has none until it
   * is added to a parent.
   */
  @NonNull
  public static ActivityPreMassageAdjustments2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call below throws NullPointerException.
   */
  @NonNull
  public static ActivityPreMassageAdjustments2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, even when the caller asked to attach; giving
    // the parent still lets the inflater build layout parameters suited to it, and attaching is
    // then done by hand so that the root view itself, rather than the parent, comes back from
    // inflate.
    View root = inflater.inflate(R.layout.activity_pre_massage_adjustments2, parent, false);
    if (attachToParent) {
      // addView runs before bind, so the root is already inside the parent when the child lookups
      // run; if bind then throws, the view stays attached.
      parent.addView(root);
    }
    // Any required child missing from the inflated layout makes bind throw, so inflate propagates
    // the same NullPointerException rather than returning a partial binding.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only one produced by inflate; it
   * requires rootView to be a ConstraintLayout and every listed ID to resolve below it, and builds
   * a new binding object on each call.
   */
  @NonNull
  public static ActivityPreMassageAdjustments2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its ID.
    int id;
    // The labeled block works as a structured jump: each failed lookup breaks out to the throw
    // after the block, while full success returns from inside it, so the code after the block runs
    // only on failure. id is reassigned before each lookup so that, at the break, it holds the ID
    // that was not found.
    missingId: {
      // Lookups run in the same order as the fields, which is alphabetical by ID; when several
      // views are missing, only the first in that order is reported. For example, if both
      // back_body_rb and title_tv are absent, the exception names back_body_rb.
      id = R.id.back_body_cl;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches; the generic result is assigned straight to
      // the declared type, so a view of the wrong class under this ID fails here with
      // ClassCastException instead of taking the missing-ID path.
      ConstraintLayout backBodyCl = ViewBindings.findChildViewById(rootView, id);
      // A null here sends control straight to the throw with id still equal to R.id.back_body_cl,
      // and none of the later lookups run.
      if (backBodyCl == null) {
        break missingId;
      }

      id = R.id.back_body_group;
      Group backBodyGroup = ViewBindings.findChildViewById(rootView, id);
      if (backBodyGroup == null) {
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

      id = R.id.back_body_rb;
      RadioButton backBodyRb = ViewBindings.findChildViewById(rootView, id);
      if (backBodyRb == null) {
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

      id = R.id.below_back_body_group;
      Group belowBackBodyGroup = ViewBindings.findChildViewById(rootView, id);
      if (belowBackBodyGroup == null) {
        break missingId;
      }

      // Views of every class are resolved the same way; a RadioButton here, like the ImageView,
      // CheckBox and ScrollView lookups elsewhere, needs no extra handling because the only check
      // made is for null.
      id = R.id.head_neck_rb;
      RadioButton headNeckRb = ViewBindings.findChildViewById(rootView, id);
      if (headNeckRb == null) {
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

      id = R.id.legs_option_cb;
      CheckBox legsOptionCb = ViewBindings.findChildViewById(rootView, id);
      if (legsOptionCb == null) {
        break missingId;
      }

      // The ID ending in 9 is looked up separately from legs_option_cb, so both must be present; a
      // layout that carries only one of the pair fails either here or one step earlier.
      id = R.id.legs_option_cb9;
      CheckBox legsOptionCb9 = ViewBindings.findChildViewById(rootView, id);
      if (legsOptionCb9 == null) {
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

      // mainCl is another ConstraintLayout found under the root; it is a different object from
      // rootView, which this search never returns and which reaches the constructor directly.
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

      id = R.id.massage_methods_tv;
      TextViewCustomFont massageMethodsTv = ViewBindings.findChildViewById(rootView, id);
      if (massageMethodsTv == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextViewCustomFont noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.opt_back_body_cl;
      ConstraintLayout optBackBodyCl = ViewBindings.findChildViewById(rootView, id);
      if (optBackBodyCl == null) {
        break missingId;
      }

      id = R.id.opt_back_body_cv;
      MaterialCardView optBackBodyCv = ViewBindings.findChildViewById(rootView, id);
      if (optBackBodyCv == null) {
        break missingId;
      }

      id = R.id.opt_back_body_dd_iv;
      ImageView optBackBodyDdIv = ViewBindings.findChildViewById(rootView, id);
      if (optBackBodyDdIv == null) {
        break missingId;
      }

      id = R.id.opt_back_body_tv;
      TextViewCustomFont optBackBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (optBackBodyTv == null) {
        break missingId;
      }

      id = R.id.opt_head_neck_cl;
      ConstraintLayout optHeadNeckCl = ViewBindings.findChildViewById(rootView, id);
      if (optHeadNeckCl == null) {
        break missingId;
      }

      id = R.id.opt_head_neck_cv;
      MaterialCardView optHeadNeckCv = ViewBindings.findChildViewById(rootView, id);
      if (optHeadNeckCv == null) {
        break missingId;
      }

      id = R.id.opt_head_neck_tv;
      TextViewCustomFont optHeadNeckTv = ViewBindings.findChildViewById(rootView, id);
      if (optHeadNeckTv == null) {
        break missingId;
      }

      id = R.id.opt_legs_cl;
      ConstraintLayout optLegsCl = ViewBindings.findChildViewById(rootView, id);
      if (optLegsCl == null) {
        break missingId;
      }

      id = R.id.opt_legs_cl9;
      ConstraintLayout optLegsCl9 = ViewBindings.findChildViewById(rootView, id);
      if (optLegsCl9 == null) {
        break missingId;
      }

      id = R.id.opt_legs_cv;
      MaterialCardView optLegsCv = ViewBindings.findChildViewById(rootView, id);
      if (optLegsCv == null) {
        break missingId;
      }

      id = R.id.opt_legs_cv9;
      MaterialCardView optLegsCv9 = ViewBindings.findChildViewById(rootView, id);
      if (optLegsCv9 == null) {
        break missingId;
      }

      id = R.id.opt_legs_group;
      Group optLegsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optLegsGroup == null) {
        break missingId;
      }

      id = R.id.opt_legs_group9;
      Group optLegsGroup9 = ViewBindings.findChildViewById(rootView, id);
      if (optLegsGroup9 == null) {
        break missingId;
      }

      id = R.id.opt_legs_tv;
      TextViewCustomFont optLegsTv = ViewBindings.findChildViewById(rootView, id);
      if (optLegsTv == null) {
        break missingId;
      }

      id = R.id.opt_legs_tv9;
      TextViewCustomFont optLegsTv9 = ViewBindings.findChildViewById(rootView, id);
      if (optLegsTv9 == null) {
        break missingId;
      }

      id = R.id.opt_none_cl;
      ConstraintLayout optNoneCl = ViewBindings.findChildViewById(rootView, id);
      if (optNoneCl == null) {
        break missingId;
      }

      id = R.id.opt_none_rb;
      RadioButton optNoneRb = ViewBindings.findChildViewById(rootView, id);
      if (optNoneRb == null) {
        break missingId;
      }

      id = R.id.opt_none_tv;
      TextViewCustomFont optNoneTv = ViewBindings.findChildViewById(rootView, id);
      if (optNoneTv == null) {
        break missingId;
      }

      // optSeparator is typed as plain View, so any view class under this ID is accepted and the
      // assignment cannot fail with a cast error.
      id = R.id.opt_separator;
      View optSeparator = ViewBindings.findChildViewById(rootView, id);
      if (optSeparator == null) {
        break missingId;
      }

      id = R.id.opt_separator9;
      View optSeparator9 = ViewBindings.findChildViewById(rootView, id);
      if (optSeparator9 == null) {
        break missingId;
      }

      id = R.id.ottoman_mode_tv;
      TextViewCustomFont ottomanModeTv = ViewBindings.findChildViewById(rootView, id);
      if (ottomanModeTv == null) {
        break missingId;
      }

      id = R.id.ottoman_mode_tv9;
      TextViewCustomFont ottomanModeTv9 = ViewBindings.findChildViewById(rootView, id);
      if (ottomanModeTv9 == null) {
        break missingId;
      }

      id = R.id.roller_width_cv;
      TabButtonControlView rollerWidthCv = ViewBindings.findChildViewById(rootView, id);
      if (rollerWidthCv == null) {
        break missingId;
      }

      id = R.id.roller_width_group;
      Group rollerWidthGroup = ViewBindings.findChildViewById(rootView, id);
      if (rollerWidthGroup == null) {
        break missingId;
      }

      id = R.id.roller_width_mcv;
      MaterialCardView rollerWidthMcv = ViewBindings.findChildViewById(rootView, id);
      if (rollerWidthMcv == null) {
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

      id = R.id.rolling_grp;
      Group rollingGrp = ViewBindings.findChildViewById(rootView, id);
      if (rollingGrp == null) {
        break missingId;
      }

      id = R.id.rolling_iv;
      ImageView rollingIv = ViewBindings.findChildViewById(rootView, id);
      if (rollingIv == null) {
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

      id = R.id.rolling_type_group;
      Group rollingTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (rollingTypeGroup == null) {
        break missingId;
      }

      id = R.id.rolling_type_mcv;
      MaterialCardView rollingTypeMcv = ViewBindings.findChildViewById(rootView, id);
      if (rollingTypeMcv == null) {
        break missingId;
      }

      id = R.id.rolling_type_tv;
      TextViewCustomFont rollingTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (rollingTypeTv == null) {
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

      id = R.id.start_massage_cv;
      MaterialCardView startMassageCv = ViewBindings.findChildViewById(rootView, id);
      if (startMassageCv == null) {
        break missingId;
      }

      id = R.id.start_massage_tv;
      TextViewCustomFont startMassageTv = ViewBindings.findChildViewById(rootView, id);
      if (startMassageTv == null) {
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

      id = R.id.title_tv;
      TextViewCustomFont titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The toolbar is first found as a plain View and checked for null with id set to
      // R.id.toolbar_main, so a missing toolbar is reported like any other missing view.
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Runs only after every outer lookup has succeeded; the nested binding it returns, not the
      // raw toolbar view, is what the constructor receives and stores.
      ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

      // Reached only when every lookup returned non-null; the cast of rootView happens here, after
      // the whole search. Arguments must follow the constructor's parameter order exactly: many
      // share a type, so two of the same type placed in each other's position would still compile
      // but put each view in the other's field.
      return new ActivityPreMassageAdjustments2Binding((ConstraintLayout) rootView, backBodyCl,
          backBodyGroup, backBodyGuidelineLeft, backBodyGuidelineRight, backBodyRb, backBodySv,
          backIcv, backIntensityTv, belowBackBodyGroup, headNeckRb, intensity3dCv,
          intensity3dDropdownCl, intensity3dDropdownGuidelineLeft,
          intensity3dDropdownGuidelineRight, intensity3dGuidelineLeft, intensity3dGuidelineRight,
          intensity3dTv, kneadingCv, kneadingIv, kneadingTv, legsOptionCb, legsOptionCb9,
          lumbarIcv, lumbarIntensityTv, mainCl, mainGuidelineLeft, mainGuidelineRight,
          massageMethodsTv, noteTv, optBackBodyCl, optBackBodyCv, optBackBodyDdIv, optBackBodyTv,
          optHeadNeckCl, optHeadNeckCv, optHeadNeckTv, optLegsCl, optLegsCl9, optLegsCv, optLegsCv9,
          optLegsGroup, optLegsGroup9, optLegsTv, optLegsTv9, optNoneCl, optNoneRb, optNoneTv,
          optSeparator, optSeparator9, ottomanModeTv, ottomanModeTv9, rollerWidthCv, rollerWidthGroup,
          rollerWidthMcv, rollerWidthTv, rollingCv, rollingGrp, rollingIv, rollingTv, rollingTypeCv,
          rollingTypeGroup, rollingTypeMcv, rollingTypeTv, shoulderIcv, shoulderIntensityTv, speedCv,
          speedMcv, speedTv, startMassageCv, startMassageTv, tapKneadRollCv, tapKneadRollGuidelineLeft,
          tapKneadRollGuidelineRight, tappingCv, tappingIv, tappingTv, titleTv, binding_toolbarMain);
    }
    // Reached only through a break, with id holding the ID that failed; getResourceName turns it
    // into a full name of the form package:id/entry, and throws Resources.NotFoundException if the
    // ID has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so the compiler forces no
    // handling and a caller that wants to recover must catch it explicitly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
