/*
 * Binds the views of the pre-massage adjustments layout to typed, final fields, so callers can
 * reach each control without doing their own lookups. Callers either inflate the layout through
 * one of the two inflate overloads, which both end in bind, or call bind directly on a view tree
 * they already hold. bind looks up each required child by resource id in a fixed order. It stops
 * at the first one that is absent and throws an exception naming it; otherwise it passes every
 * found view to the private constructor. The view with id toolbar_main is wrapped in its own
 * ToolbarMainBinding, so its children are reached through that nested object rather than through
 * fields declared here.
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

public final class ActivityPreMassageAdjustmentsBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts its rootView argument to that
   * type. Callers get it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Containers such as this one, intensity3dDropdownCl, mainCl and the opt*Cl fields are declared
   * as ConstraintLayout, so callers can use them without a cast. If the layout tag for one of
   * these ids became another view class, the assignment inside bind would fail with a
   * ClassCastException instead of returning a binding.
   */
  @NonNull
  public final ConstraintLayout backBodyCl;

  /**
   * A Guideline is a ConstraintLayout helper that other views in the layout constrain against, and
   * it is not drawn. Code that moves one at runtime also moves every view anchored to it, and its
   * right-hand partner is bound separately.
   */
  @NonNull
  public final Guideline backBodyGuidelineLeft;

  @NonNull
  public final Guideline backBodyGuidelineRight;

  /**
   * backBodyRb, headNeckRb and optNoneRb are found one by one by id, and this class does not join
   * them into a RadioGroup. Whether checking one of them unchecks the others depends on how they
   * sit in the layout or on the calling code.
   */
  @NonNull
  public final RadioButton backBodyRb;

  /**
   * Declared as ScrollView, so callers can read or change the scroll position directly, for
   * example with scrollTo, without a cast.
   */
  @NonNull
  public final ScrollView backBodySv;

  /**
   * IntensityControlView is a custom view of this app. backIcv, lumbarIcv and shoulderIcv share
   * that type and go through the same null-checked lookup as the platform widgets. Only their
   * class is fixed here, and their behaviour lives in that view class.
   */
  @NonNull
  public final IntensityControlView backIcv;

  @NonNull
  public final TextViewCustomFont backIntensityTv;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references together. This
   * field and the other Group fields let code show or hide a whole set with one call. Setting a
   * member's visibility directly can be overridden by its Group when the layout next updates, so
   * changes for a grouped view should go through the Group.
   */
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

  /**
   * TabButtonControlView is another custom view of this app. kneadingCv, rollerWidthCv, rollingCv,
   * rollingTypeCv, speedCv and tappingCv use it, and this binding fixes only their type and their
   * non-null presence.
   */
  @NonNull
  public final TabButtonControlView kneadingCv;

  @NonNull
  public final ImageView kneadingIv;

  @NonNull
  public final TextViewCustomFont kneadingTv;

  /**
   * The only CheckBox in the binding. Unlike the RadioButton fields, its checked state does not
   * take part in any exclusive choice that this class sets up.
   */
  @NonNull
  public final CheckBox legsOptionCb;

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
  public final MaterialCardView optLegsCv;

  @NonNull
  public final Group optLegsGroup;

  @NonNull
  public final TextViewCustomFont optLegsTv;

  @NonNull
  public final ConstraintLayout optNoneCl;

  @NonNull
  public final RadioButton optNoneRb;

  @NonNull
  public final TextViewCustomFont optNoneTv;

  /**
   * Declared as plain View because bind looks it up with that type. Any view class used for this
   * id in the layout satisfies the lookup, so changing the separator's tag cannot make bind fail
   * by type.
   */
  @NonNull
  public final View optSeparator;

  @NonNull
  public final TextViewCustomFont ottomanModeTv;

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
   * Unlike the other fields, this holds a nested binding rather than a View. bind builds it from
   * the view with id toolbar_main through ToolbarMainBinding.bind, so that view's own children are
   * reached through this object.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  /**
   * Private, so bind is the only way to create an instance. Each argument has already passed its
   * null check there, and the parameter order must match the argument order at the single call in
   * bind.
   */
  private ActivityPreMassageAdjustmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backBodyCl, @NonNull Guideline backBodyGuidelineLeft,
      @NonNull Guideline backBodyGuidelineRight, @NonNull RadioButton backBodyRb,
      @NonNull ScrollView backBodySv, @NonNull IntensityControlView backIcv,
      @NonNull TextViewCustomFont backIntensityTv, @NonNull Group belowBackBodyGroup,
      @NonNull RadioButton headNeckRb, @NonNull MaterialCardView intensity3dCv,
      @NonNull ConstraintLayout intensity3dDropdownCl,
      @NonNull Guideline intensity3dDropdownGuidelineLeft,
      @NonNull Guideline intensity3dDropdownGuidelineRight,
      @NonNull Guideline intensity3dGuidelineLeft, @NonNull Guideline intensity3dGuidelineRight,
      @NonNull TextViewCustomFont intensity3dTv, @NonNull TabButtonControlView kneadingCv,
      @NonNull ImageView kneadingIv, @NonNull TextViewCustomFont kneadingTv,
      @NonNull CheckBox legsOptionCb, @NonNull IntensityControlView lumbarIcv,
      @NonNull TextViewCustomFont lumbarIntensityTv, @NonNull ConstraintLayout mainCl,
      @NonNull Guideline mainGuidelineLeft, @NonNull Guideline mainGuidelineRight,
      @NonNull TextViewCustomFont massageMethodsTv, @NonNull TextViewCustomFont noteTv,
      @NonNull ConstraintLayout optBackBodyCl, @NonNull MaterialCardView optBackBodyCv,
      @NonNull ImageView optBackBodyDdIv, @NonNull TextViewCustomFont optBackBodyTv,
      @NonNull ConstraintLayout optHeadNeckCl, @NonNull MaterialCardView optHeadNeckCv,
      @NonNull TextViewCustomFont optHeadNeckTv, @NonNull ConstraintLayout optLegsCl,
      @NonNull MaterialCardView optLegsCv, @NonNull Group optLegsGroup,
      @NonNull TextViewCustomFont optLegsTv, @NonNull ConstraintLayout optNoneCl,
      @NonNull RadioButton optNoneRb, @NonNull TextViewCustomFont optNoneTv,
      @NonNull View optSeparator, @NonNull TextViewCustomFont ottomanModeTv,
      @NonNull TabButtonControlView rollerWidthCv, @NonNull Group rollerWidthGroup,
      @NonNull MaterialCardView rollerWidthMcv, @NonNull TextViewCustomFont rollerWidthTv,
      @NonNull TabButtonControlView rollingCv, @NonNull Group rollingGrp,
      @NonNull ImageView rollingIv, @NonNull TextViewCustomFont rollingTv,
      @NonNull TabButtonControlView rollingTypeCv, @NonNull Group rollingTypeGroup,
      @NonNull MaterialCardView rollingTypeMcv, @NonNull TextViewCustomFont rollingTypeTv,
      @NonNull IntensityControlView shoulderIcv, @NonNull TextViewCustomFont shoulderIntensityTv,
      @NonNull TabButtonControlView speedCv, @NonNull MaterialCardView speedMcv,
      @NonNull TextViewCustomFont speedTv, @NonNull MaterialCardView startMassageCv,
      @NonNull TextViewCustomFont startMassageTv, @NonNull MaterialCardView tapKneadRollCv,
      @NonNull Guideline tapKneadRollGuidelineLeft,
      @NonNull Guideline tapKneadRollGuidelineRight, @NonNull TabButtonControlView tappingCv,
      @NonNull ImageView tappingIv, @NonNull TextViewCustomFont tappingTv,
      @NonNull TextViewCustomFont titleTv, @NonNull ToolbarMainBinding toolbarMain) {
    // Plain field stores with no checks or copies: the instance keeps the exact view objects that
    // bind found.
    this.rootView = rootView;
    this.backBodyCl = backBodyCl;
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
    this.optLegsCv = optLegsCv;
    this.optLegsGroup = optLegsGroup;
    this.optLegsTv = optLegsTv;
    this.optNoneCl = optNoneCl;
    this.optNoneRb = optNoneRb;
    this.optNoneTv = optNoneTv;
    this.optSeparator = optSeparator;
    this.ottomanModeTv = ottomanModeTv;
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
    // The last stored reference is the nested toolbar binding, not the raw toolbar view that bind
    // looked up.
    this.toolbarMain = toolbarMain;
  }

  /**
   * Satisfies ViewBinding by returning the same root object that bind received, on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent: it inflates the layout standalone and never
   * attaches it.
   */
  @NonNull
  public static ActivityPreMassageAdjustmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_* attributes. The
    // result therefore gets default layout params until the caller adds it to a parent of its own.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches the root to parent only when asked, and then binds its children.
   * Any failure in bind, such as a missing required view, reaches the caller as an exception,
   * after the root may already have been attached.
   */
  @NonNull
  public static ActivityPreMassageAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The inflater still uses parent to
    // build the root's layout params, but it returns the layout root itself rather than parent,
    // which is what bind needs to search and cast.
    View root = inflater.inflate(R.layout.activity_pre_massage_adjustments, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the lookups search the newly inflated tree whether or
    // not it now has a parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree whose root must be a ConstraintLayout that
   * contains every required id below it. The lookups run in a fixed order, and the first one that
   * comes back null ends the search. Views later in the order are then never checked, so only one
   * missing id is reported per call.
   */
  @NonNull
  public static ActivityPreMassageAdjustmentsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump past the return with a single break. Control
    // reaches the code after the block only in the failure case, with id still holding the id that
    // failed.
    missingId: {
      // id is assigned before each lookup so that when a break happens, it always names the view
      // that was just found missing and not an earlier one.
      id = R.id.back_body_cl;
      // ViewBindings.findChildViewById searches the descendants of rootView for the id and returns
      // null when no match is found. The generic result is cast to the declared local type, here
      // ConstraintLayout.
      ConstraintLayout backBodyCl = ViewBindings.findChildViewById(rootView, id);
      // Every required lookup has this same guard. Leaving one out would let a null reach the
      // constructor and break the non-null promise on the matching field.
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

      id = R.id.opt_legs_cv;
      MaterialCardView optLegsCv = ViewBindings.findChildViewById(rootView, id);
      if (optLegsCv == null) {
        break missingId;
      }

      // A Group is itself a View subclass placed in the tree, which is why it is found and
      // null-checked the same way as visible widgets.
      id = R.id.opt_legs_group;
      Group optLegsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optLegsGroup == null) {
        break missingId;
      }

      id = R.id.opt_legs_tv;
      TextViewCustomFont optLegsTv = ViewBindings.findChildViewById(rootView, id);
      if (optLegsTv == null) {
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

      // Looked up with the base View type, so this check fails only when the id is absent, never
      // because of the view's class.
      id = R.id.opt_separator;
      View optSeparator = ViewBindings.findChildViewById(rootView, id);
      if (optSeparator == null) {
        break missingId;
      }

      id = R.id.ottoman_mode_tv;
      TextViewCustomFont ottomanModeTv = ViewBindings.findChildViewById(rootView, id);
      if (ottomanModeTv == null) {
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

      // The included toolbar is first found as a plain View, because the nested binding, not this
      // class, knows what its children are.
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Runs only after the toolbar view itself is known to be present. Any lookups that
      // ToolbarMainBinding.bind performs happen inside that call, not in this block.
      ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

      // Reached only when every lookup above succeeded. The cast of rootView to ConstraintLayout
      // throws a ClassCastException if the root is of another class, even though all the children
      // were found.
      return new ActivityPreMassageAdjustmentsBinding((ConstraintLayout) rootView, backBodyCl,
          backBodyGuidelineLeft, backBodyGuidelineRight, backBodyRb, backBodySv, backIcv,
          backIntensityTv, belowBackBodyGroup, headNeckRb, intensity3dCv, intensity3dDropdownCl,
          intensity3dDropdownGuidelineLeft, intensity3dDropdownGuidelineRight, intensity3dGuidelineLeft,
          intensity3dGuidelineRight, intensity3dTv, kneadingCv, kneadingIv, kneadingTv,
          legsOptionCb, lumbarIcv, lumbarIntensityTv, mainCl, mainGuidelineLeft,
          mainGuidelineRight, massageMethodsTv, noteTv, optBackBodyCl, optBackBodyCv,
          optBackBodyDdIv, optBackBodyTv, optHeadNeckCl, optHeadNeckCv, optHeadNeckTv,
          optLegsCl, optLegsCv, optLegsGroup, optLegsTv, optNoneCl, optNoneRb, optNoneTv,
          optSeparator, ottomanModeTv, rollerWidthCv, rollerWidthGroup, rollerWidthMcv,
          rollerWidthTv, rollingCv, rollingGrp, rollingIv, rollingTv, rollingTypeCv,
          rollingTypeGroup, rollingTypeMcv, rollingTypeTv, shoulderIcv, shoulderIntensityTv,
          speedCv, speedMcv, speedTv, startMassageCv, startMassageTv, tapKneadRollCv,
          tapKneadRollGuidelineLeft, tapKneadRollGuidelineRight, tappingCv, tappingIv,
          tappingTv, titleTv, binding_toolbarMain);
    }
    // Turns the failed id into its full resource name in the form package:id/entry. For example,
    // if every lookup before opt_separator succeeded but that one returned null, id equals
    // R.id.opt_separator here, and the message ends with "id/opt_separator".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning a partly filled binding. The exception is a
    // NullPointerException carrying the missing view's resource name, so callers that catch it can
    // see which id the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
