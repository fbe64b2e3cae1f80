/*
 * Holds direct references to the views in the massage-adjustments screen layout, so callers can
 * use them without doing their own id lookups. A caller gets an instance in one of two ways. It
 * can call an inflate method, which builds R.layout.activity_massage_adjustments and hands the new
 * tree to bind. Or it can call bind on a view tree it already has. bind looks up each id under the
 * root in a fixed order and throws a NullPointerException naming the first absent view, so the
 * private constructor runs only when every lookup succeeded. Two ids name sub-trees that are
 * wrapped in their own binding objects rather than stored as plain views.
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
import com.quaritec.udiva3.utils.TextViewCustomFont;
import com.suke.widget.SwitchButton;

/**
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * views it was built with for its whole life. The views themselves stay mutable. ViewBinding
 * requires only getRoot, and the public view fields are this class's real interface.
 */
public final class ActivityMassageAdjustmentsBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout. bind casts the view it receives to this type only after
   * all lookups succeed, so a tree whose root is some other view class fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines draw nothing and only give other views a line to constrain to. Moving one at
   * runtime moves every view constrained to it.
   */
  @NonNull
  public final Guideline autoGuidelineLeft;

  @NonNull
  public final Guideline autoGuidelineRight;

  @NonNull
  public final ConstraintLayout autoMassageSettingsCl;

  @NonNull
  public final ScrollView autoMassageSettingsSv;

  @NonNull
  public final MaterialCardView autoSetShoulderPosCv;

  @NonNull
  public final TextViewCustomFont autoSetShoulderPosTv;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies that visibility
   * to each view it references, so it can override visibility set directly on those views.
   */
  @NonNull
  public final Group autoViewGrp;

  @NonNull
  public final IntensityControlView back3dIntensityIcv;

  @NonNull
  public final TextViewCustomFont back3dTv;

  @NonNull
  public final ImageView backBodySubIv;

  @NonNull
  public final ImageView chairAdjustmentIv;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline containerGuidelineLeft;

  @NonNull
  public final ConstraintLayout fragmentChairAdjustment;

  @NonNull
  public final ConstraintLayout fragmentHeadNeckAdjustment;

  @NonNull
  public final ImageView headNeckSubIv;

  @NonNull
  public final Guideline headersGuidelineLeft;

  @NonNull
  public final Guideline headersGuidelineRight;

  @NonNull
  public final ImageView imgBgBlur;

  @NonNull
  public final TextViewCustomFont intensity3dCardTv;

  @NonNull
  public final MaterialCardView intensity3dCv;

  @NonNull
  public final Guideline intensity3dGuidelineLeft;

  @NonNull
  public final Guideline intensity3dGuidelineRight;

  /**
   * Uses the com.suke.widget SwitchButton rather than a platform switch, so its state and listener
   * methods are that library's.
   */
  @NonNull
  public final SwitchButton kneadingSw;

  /**
   * Not a view but the binding for the sub-tree with id layout_massage_adjustment_options. Views
   * inside that sub-tree are reached through this object, and its getRoot gives the sub-tree's
   * view.
   */
  @NonNull
  public final LayoutMassageAdjustmentOptionsBinding layoutMassageAdjustmentOptions;

  @NonNull
  public final TextViewCustomFont legCardTv;

  @NonNull
  public final MaterialCardView legControlCv;

  @NonNull
  public final ConstraintLayout legKneadingCl;

  @NonNull
  public final ImageView legKneadingIv;

  @NonNull
  public final TextViewCustomFont legKneadingTv;

  @NonNull
  public final ConstraintLayout legVibrationCl;

  @NonNull
  public final ImageView legVibrationIv;

  @NonNull
  public final TextViewCustomFont legVibrationTv;

  @NonNull
  public final ImageView legsSubIv;

  @NonNull
  public final IntensityControlView lumbar3dIntensityIcv;

  @NonNull
  public final TextViewCustomFont lumbar3dTv;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final Guideline mainGuidelineLeft;

  @NonNull
  public final Guideline mainGuidelineRight;

  @NonNull
  public final ConstraintLayout massageAdjustmentOptionsCl;

  @NonNull
  public final TextViewCustomFont noteTv;

  @NonNull
  public final MaterialCardView optBackBodyCv;

  @NonNull
  public final TextViewCustomFont optBackBodyTv;

  @NonNull
  public final MaterialCardView optHeadNeckCv;

  @NonNull
  public final TextViewCustomFont optHeadNeckTv;

  @NonNull
  public final MaterialCardView optLegsCv;

  @NonNull
  public final TextViewCustomFont optLegsTv;

  @NonNull
  public final ConstraintLayout optionsCl;

  /**
   * Typed as plain View, so only View methods are available here, and bind accepts any view class
   * under this id.
   */
  @NonNull
  public final View separatorA;

  @NonNull
  public final MaterialCardView setShoulderPosCv;

  @NonNull
  public final TextViewCustomFont setShoulderPosTv;

  @NonNull
  public final IntensityControlView shoulder3dIntensityIcv;

  @NonNull
  public final TextViewCustomFont shoulder3dTv;

  @NonNull
  public final View space2;

  @NonNull
  public final ConstraintLayout subMainCl;

  @NonNull
  public final TextViewCustomFont subtitleTv;

  @NonNull
  public final TextViewCustomFont titleTv;

  /**
   * Like layoutMassageAdjustmentOptions, this is a binding for the sub-tree with id toolbar_main,
   * not the view itself.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  @NonNull
  public final SwitchButton vibrationSw;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter.
   * The parameter order must match the call in bind exactly. Many neighbouring parameters share a
   * type, so a swapped pair would still compile but would point two fields at each other's views.
   */
  private ActivityMassageAdjustmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline autoGuidelineLeft, @NonNull Guideline autoGuidelineRight,
      @NonNull ConstraintLayout autoMassageSettingsCl, @NonNull ScrollView autoMassageSettingsSv,
      @NonNull MaterialCardView autoSetShoulderPosCv,
      @NonNull TextViewCustomFont autoSetShoulderPosTv, @NonNull Group autoViewGrp,
      @NonNull IntensityControlView back3dIntensityIcv, @NonNull TextViewCustomFont back3dTv,
      @NonNull ImageView backBodySubIv, @NonNull ImageView chairAdjustmentIv,
      @NonNull ConstraintLayout container, @NonNull Guideline containerGuidelineLeft,
      @NonNull ConstraintLayout fragmentChairAdjustment,
      @NonNull ConstraintLayout fragmentHeadNeckAdjustment, @NonNull ImageView headNeckSubIv,
      @NonNull Guideline headersGuidelineLeft, @NonNull Guideline headersGuidelineRight,
      @NonNull ImageView imgBgBlur, @NonNull TextViewCustomFont intensity3dCardTv,
      @NonNull MaterialCardView intensity3dCv, @NonNull Guideline intensity3dGuidelineLeft,
      @NonNull Guideline intensity3dGuidelineRight, @NonNull SwitchButton kneadingSw,
      @NonNull LayoutMassageAdjustmentOptionsBinding layoutMassageAdjustmentOptions,
      @NonNull TextViewCustomFont legCardTv, @NonNull MaterialCardView legControlCv,
      @NonNull ConstraintLayout legKneadingCl, @NonNull ImageView legKneadingIv,
      @NonNull TextViewCustomFont legKneadingTv, @NonNull ConstraintLayout legVibrationCl,
      @NonNull ImageView legVibrationIv, @NonNull TextViewCustomFont legVibrationTv,
      @NonNull ImageView legsSubIv, @NonNull IntensityControlView lumbar3dIntensityIcv,
      @NonNull TextViewCustomFont lumbar3dTv, @NonNull ConstraintLayout mainCl,
      @NonNull Guideline mainGuidelineLeft, @NonNull Guideline mainGuidelineRight,
      @NonNull ConstraintLayout massageAdjustmentOptionsCl, @NonNull TextViewCustomFont noteTv,
      @NonNull MaterialCardView optBackBodyCv, @NonNull TextViewCustomFont optBackBodyTv,
      @NonNull MaterialCardView optHeadNeckCv, @NonNull TextViewCustomFont optHeadNeckTv,
      @NonNull MaterialCardView optLegsCv, @NonNull TextViewCustomFont optLegsTv,
      @NonNull ConstraintLayout optionsCl, @NonNull View separatorA,
      @NonNull MaterialCardView setShoulderPosCv, @NonNull TextViewCustomFont setShoulderPosTv,
      @NonNull IntensityControlView shoulder3dIntensityIcv,
      @NonNull TextViewCustomFont shoulder3dTv, @NonNull View space2,
      @NonNull ConstraintLayout subMainCl, @NonNull TextViewCustomFont subtitleTv,
      @NonNull TextViewCustomFont titleTv, @NonNull ToolbarMainBinding toolbarMain,
      @NonNull SwitchButton vibrationSw) {
    // Plain assignments with no checks. The non-null promise of every field rests on bind, not on
    // this constructor.
    this.rootView = rootView;
    this.autoGuidelineLeft = autoGuidelineLeft;
    this.autoGuidelineRight = autoGuidelineRight;
    this.autoMassageSettingsCl = autoMassageSettingsCl;
    this.autoMassageSettingsSv = autoMassageSettingsSv;
    this.autoSetShoulderPosCv = autoSetShoulderPosCv;
    this.autoSetShoulderPosTv = autoSetShoulderPosTv;
    this.autoViewGrp = autoViewGrp;
    this.back3dIntensityIcv = back3dIntensityIcv;
    this.back3dTv = back3dTv;
    this.backBodySubIv = backBodySubIv;
    this.chairAdjustmentIv = chairAdjustmentIv;
    this.container = container;
    this.containerGuidelineLeft = containerGuidelineLeft;
    this.fragmentChairAdjustment = fragmentChairAdjustment;
    this.fragmentHeadNeckAdjustment = fragmentHeadNeckAdjustment;
    this.headNeckSubIv = headNeckSubIv;
    this.headersGuidelineLeft = headersGuidelineLeft;
    this.headersGuidelineRight = headersGuidelineRight;
    this.imgBgBlur = imgBgBlur;
    this.intensity3dCardTv = intensity3dCardTv;
    this.intensity3dCv = intensity3dCv;
    this.intensity3dGuidelineLeft = intensity3dGuidelineLeft;
    this.intensity3dGuidelineRight = intensity3dGuidelineRight;
    this.kneadingSw = kneadingSw;
    this.layoutMassageAdjustmentOptions = layoutMassageAdjustmentOptions;
    this.legCardTv = legCardTv;
    this.legControlCv = legControlCv;
    this.legKneadingCl = legKneadingCl;
    this.legKneadingIv = legKneadingIv;
    this.legKneadingTv = legKneadingTv;
    this.legVibrationCl = legVibrationCl;
    this.legVibrationIv = legVibrationIv;
    this.legVibrationTv = legVibrationTv;
    this.legsSubIv = legsSubIv;
    this.lumbar3dIntensityIcv = lumbar3dIntensityIcv;
    this.lumbar3dTv = lumbar3dTv;
    this.mainCl = mainCl;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineRight = mainGuidelineRight;
    this.massageAdjustmentOptionsCl = massageAdjustmentOptionsCl;
    this.noteTv = noteTv;
    this.optBackBodyCv = optBackBodyCv;
    this.optBackBodyTv = optBackBodyTv;
    this.optHeadNeckCv = optHeadNeckCv;
    this.optHeadNeckTv = optHeadNeckTv;
    this.optLegsCv = optLegsCv;
    this.optLegsTv = optLegsTv;
    this.optionsCl = optionsCl;
    this.separatorA = separatorA;
    this.setShoulderPosCv = setShoulderPosCv;
    this.setShoulderPosTv = setShoulderPosTv;
    this.shoulder3dIntensityIcv = shoulder3dIntensityIcv;
    this.shoulder3dTv = shoulder3dTv;
    this.space2 = space2;
    this.subMainCl = subMainCl;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.toolbarMain = toolbarMain;
    this.vibrationSw = vibrationSw;
  }

  /**
   * Returns the view passed to bind. After inflate, this is the top of the newly built tree and
   * the view to place on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The root therefore gets no
   * LayoutParams derived from a parent, and the caller decides where to add it.
   */
  @NonNull
  public static ActivityMassageAdjustmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, addView
   * below throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityMassageAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams of the parent's type from
    // the root's layout attributes. attachToRoot stays false so that inflate returns the new root
    // rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_massage_adjustments, parent, false);
    // Attaching by hand after inflating keeps root pointing at the inflated layout whether or not
    // it is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking a required id fails with the exception
    // thrown at the end of bind.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout and that contains every listed id below the
   * root. ViewBindings.findChildViewById searches the root's children and their descendants but
   * not the root itself, and returns null when nothing matches. If an id occurs more than once,
   * the first match found in child order is used.
   */
  @NonNull
  public static ActivityMassageAdjustmentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks to the code after the block, which reports the id. The
    // return inside is reached only when all lookups succeeded. The label and the later String
    // variable can share the name missingId because Java keeps labels in a separate namespace.
    missingId: {
      // Lookups run in the same order as the fields. When several views are absent, only the first
      // in this order is reported; once that id exists, the next absent one is reported on the
      // following run.
      id = R.id.auto_guideline_left;
      // findChildViewById is generic, so the check against Guideline happens at this assignment. A
      // view that has this id but a different class throws ClassCastException here instead of
      // breaking to missingId.
      Guideline autoGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (autoGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.auto_guideline_right;
      Guideline autoGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (autoGuidelineRight == null) {
        break missingId;
      }

      id = R.id.auto_massage_settings_cl;
      ConstraintLayout autoMassageSettingsCl = ViewBindings.findChildViewById(rootView, id);
      if (autoMassageSettingsCl == null) {
        break missingId;
      }

      id = R.id.auto_massage_settings_sv;
      ScrollView autoMassageSettingsSv = ViewBindings.findChildViewById(rootView, id);
      if (autoMassageSettingsSv == null) {
        break missingId;
      }

      id = R.id.auto_set_shoulder_pos_cv;
      MaterialCardView autoSetShoulderPosCv = ViewBindings.findChildViewById(rootView, id);
      if (autoSetShoulderPosCv == null) {
        break missingId;
      }

      id = R.id.auto_set_shoulder_pos_tv;
      TextViewCustomFont autoSetShoulderPosTv = ViewBindings.findChildViewById(rootView, id);
      if (autoSetShoulderPosTv == null) {
        break missingId;
      }

      id = R.id.auto_view_grp;
      Group autoViewGrp = ViewBindings.findChildViewById(rootView, id);
      if (autoViewGrp == null) {
        break missingId;
      }

      id = R.id.back_3d_intensity_icv;
      IntensityControlView back3dIntensityIcv = ViewBindings.findChildViewById(rootView, id);
      if (back3dIntensityIcv == null) {
        break missingId;
      }

      id = R.id.back_3d_tv;
      TextViewCustomFont back3dTv = ViewBindings.findChildViewById(rootView, id);
      if (back3dTv == null) {
        break missingId;
      }

      id = R.id.back_body_sub_iv;
      ImageView backBodySubIv = ViewBindings.findChildViewById(rootView, id);
      if (backBodySubIv == null) {
        break missingId;
      }

      id = R.id.chair_adjustment_iv;
      ImageView chairAdjustmentIv = ViewBindings.findChildViewById(rootView, id);
      if (chairAdjustmentIv == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_guideline_left;
      Guideline containerGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (containerGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.fragment_chair_adjustment;
      ConstraintLayout fragmentChairAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChairAdjustment == null) {
        break missingId;
      }

      id = R.id.fragment_head_neck_adjustment;
      ConstraintLayout fragmentHeadNeckAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHeadNeckAdjustment == null) {
        break missingId;
      }

      id = R.id.head_neck_sub_iv;
      ImageView headNeckSubIv = ViewBindings.findChildViewById(rootView, id);
      if (headNeckSubIv == null) {
        break missingId;
      }

      id = R.id.headers_guideline_left;
      Guideline headersGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (headersGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.headers_guideline_right;
      Guideline headersGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (headersGuidelineRight == null) {
        break missingId;
      }

      // The XML id is written in camel case, so the R.id field keeps that spelling while the other
      // ids use underscores.
      id = R.id.imgBgBlur;
      ImageView imgBgBlur = ViewBindings.findChildViewById(rootView, id);
      if (imgBgBlur == null) {
        break missingId;
      }

      id = R.id.intensity_3d_card_tv;
      TextViewCustomFont intensity3dCardTv = ViewBindings.findChildViewById(rootView, id);
      if (intensity3dCardTv == null) {
        break missingId;
      }

      id = R.id.intensity_3d_cv;
      MaterialCardView intensity3dCv = ViewBindings.findChildViewById(rootView, id);
      if (intensity3dCv == null) {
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

      id = R.id.kneading_sw;
      SwitchButton kneadingSw = ViewBindings.findChildViewById(rootView, id);
      if (kneadingSw == null) {
        break missingId;
      }

      id = R.id.layout_massage_adjustment_options;
      // Looked up as a plain View because this id marks a sub-tree with its own binding class. The
      // null check must come before the bind call below, which needs a real view.
      View layoutMassageAdjustmentOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutMassageAdjustmentOptions == null) {
        break missingId;
      }
      // Wraps the sub-tree. The constructor receives this wrapper, not the view found above.
      LayoutMassageAdjustmentOptionsBinding binding_layoutMassageAdjustmentOptions = LayoutMassageAdjustmentOptionsBinding.bind(layoutMassageAdjustmentOptions);

      id = R.id.leg_card_tv;
      TextViewCustomFont legCardTv = ViewBindings.findChildViewById(rootView, id);
      if (legCardTv == null) {
        break missingId;
      }

      id = R.id.leg_control_cv;
      MaterialCardView legControlCv = ViewBindings.findChildViewById(rootView, id);
      if (legControlCv == null) {
        break missingId;
      }

      id = R.id.leg_kneading_cl;
      ConstraintLayout legKneadingCl = ViewBindings.findChildViewById(rootView, id);
      if (legKneadingCl == null) {
        break missingId;
      }

      id = R.id.leg_kneading_iv;
      ImageView legKneadingIv = ViewBindings.findChildViewById(rootView, id);
      if (legKneadingIv == null) {
        break missingId;
      }

      id = R.id.leg_kneading_tv;
      TextViewCustomFont legKneadingTv = ViewBindings.findChildViewById(rootView, id);
      if (legKneadingTv == null) {
        break missingId;
      }

      id = R.id.leg_vibration_cl;
      ConstraintLayout legVibrationCl = ViewBindings.findChildViewById(rootView, id);
      if (legVibrationCl == null) {
        break missingId;
      }

      id = R.id.leg_vibration_iv;
      ImageView legVibrationIv = ViewBindings.findChildViewById(rootView, id);
      if (legVibrationIv == null) {
        break missingId;
      }

      id = R.id.leg_vibration_tv;
      TextViewCustomFont legVibrationTv = ViewBindings.findChildViewById(rootView, id);
      if (legVibrationTv == null) {
        break missingId;
      }

      id = R.id.legs_sub_iv;
      ImageView legsSubIv = ViewBindings.findChildViewById(rootView, id);
      if (legsSubIv == null) {
        break missingId;
      }

      id = R.id.lumbar_3d_intensity_icv;
      IntensityControlView lumbar3dIntensityIcv = ViewBindings.findChildViewById(rootView, id);
      if (lumbar3dIntensityIcv == null) {
        break missingId;
      }

      id = R.id.lumbar_3d_tv;
      TextViewCustomFont lumbar3dTv = ViewBindings.findChildViewById(rootView, id);
      if (lumbar3dTv == null) {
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

      id = R.id.massage_adjustment_options_cl;
      ConstraintLayout massageAdjustmentOptionsCl = ViewBindings.findChildViewById(rootView, id);
      if (massageAdjustmentOptionsCl == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextViewCustomFont noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.opt_back_body_cv;
      MaterialCardView optBackBodyCv = ViewBindings.findChildViewById(rootView, id);
      if (optBackBodyCv == null) {
        break missingId;
      }

      id = R.id.opt_back_body_tv;
      TextViewCustomFont optBackBodyTv = ViewBindings.findChildViewById(rootView, id);
      if (optBackBodyTv == null) {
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

      id = R.id.opt_legs_cv;
      MaterialCardView optLegsCv = ViewBindings.findChildViewById(rootView, id);
      if (optLegsCv == null) {
        break missingId;
      }

      id = R.id.opt_legs_tv;
      TextViewCustomFont optLegsTv = ViewBindings.findChildViewById(rootView, id);
      if (optLegsTv == null) {
        break missingId;
      }

      id = R.id.options_cl;
      ConstraintLayout optionsCl = ViewBindings.findChildViewById(rootView, id);
      if (optionsCl == null) {
        break missingId;
      }

      id = R.id.separator_a;
      // No narrower type is requested, so any view class carrying this id satisfies the check.
      View separatorA = ViewBindings.findChildViewById(rootView, id);
      if (separatorA == null) {
        break missingId;
      }

      id = R.id.set_shoulder_pos_cv;
      MaterialCardView setShoulderPosCv = ViewBindings.findChildViewById(rootView, id);
      if (setShoulderPosCv == null) {
        break missingId;
      }

      id = R.id.set_shoulder_pos_tv;
      TextViewCustomFont setShoulderPosTv = ViewBindings.findChildViewById(rootView, id);
      if (setShoulderPosTv == null) {
        break missingId;
      }

      id = R.id.shoulder_3d_intensity_icv;
      IntensityControlView shoulder3dIntensityIcv = ViewBindings.findChildViewById(rootView, id);
      if (shoulder3dIntensityIcv == null) {
        break missingId;
      }

      id = R.id.shoulder_3d_tv;
      TextViewCustomFont shoulder3dTv = ViewBindings.findChildViewById(rootView, id);
      if (shoulder3dTv == null) {
        break missingId;
      }

      id = R.id.space_2;
      View space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.sub_main_cl;
      ConstraintLayout subMainCl = ViewBindings.findChildViewById(rootView, id);
      if (subMainCl == null) {
        break missingId;
      }

      id = R.id.subtitle_tv;
      TextViewCustomFont subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextViewCustomFont titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Same pattern as layout_massage_adjustment_options: find the sub-tree as a View, reject
      // null, then wrap it.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The wrapper, not the raw view, is what the toolbarMain field stores.
      ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

      id = R.id.vibration_sw;
      SwitchButton vibrationSw = ViewBindings.findChildViewById(rootView, id);
      if (vibrationSw == null) {
        break missingId;
      }

      // Reached only when no check above broke out. The cast of rootView is the only type check on
      // the root itself, and the argument list must keep the constructor's parameter order.
      return new ActivityMassageAdjustmentsBinding((ConstraintLayout) rootView, autoGuidelineLeft,
          autoGuidelineRight, autoMassageSettingsCl, autoMassageSettingsSv, autoSetShoulderPosCv,
          autoSetShoulderPosTv, autoViewGrp, back3dIntensityIcv, back3dTv, backBodySubIv,
          chairAdjustmentIv, container, containerGuidelineLeft, fragmentChairAdjustment,
          fragmentHeadNeckAdjustment, headNeckSubIv, headersGuidelineLeft, headersGuidelineRight,
          imgBgBlur, intensity3dCardTv, intensity3dCv, intensity3dGuidelineLeft,
          intensity3dGuidelineRight, kneadingSw, binding_layoutMassageAdjustmentOptions,
          legCardTv, legControlCv, legKneadingCl, legKneadingIv, legKneadingTv, legVibrationCl,
          legVibrationIv, legVibrationTv, legsSubIv, lumbar3dIntensityIcv, lumbar3dTv, mainCl,
          mainGuidelineLeft, mainGuidelineRight, massageAdjustmentOptionsCl, noteTv, optBackBodyCv,
          optBackBodyTv, optHeadNeckCv, optHeadNeckTv, optLegsCv, optLegsTv, optionsCl,
          separatorA, setShoulderPosCv, setShoulderPosTv, shoulder3dIntensityIcv, shoulder3dTv,
          space2, subMainCl, subtitleTv, titleTv, binding_toolbarMain, vibrationSw);
    }
    // The id variable still holds the id of the first view that was not found, because each lookup
    // sets it before searching. getResourceName turns it into a "package:type/entry" name, such as
    // "com.quaritec.udiva3:id/vibration_sw".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding. The message is this fixed
    // prefix followed by the resource name looked up just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
