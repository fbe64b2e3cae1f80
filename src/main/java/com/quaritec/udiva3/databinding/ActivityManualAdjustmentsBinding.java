/*
 * Gives typed access to the views of the activity_manual_adjustments layout. inflate builds the
 * layout and passes its root to bind, which looks up fourteen children by id in a fixed order.
 * bind then turns the toolbar_main include into a ToolbarMainBinding and only afterwards calls the
 * private constructor. Each field is final and non-null, so a binding either holds every view or
 * is never created; the first absent view makes bind throw with its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class ActivityManualAdjustmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout backBodyCl;

  @NonNull
  public final ImageView backBodyIv;

  @NonNull
  public final TextViewCustomFont descTv;

  @NonNull
  public final ConstraintLayout headNeckCl;

  @NonNull
  public final ImageView headNeckIv;

  @NonNull
  public final ConstraintLayout legsCl;

  @NonNull
  public final ImageView legsIv;

  /**
   * A ConstraintLayout found below the root by id, distinct from rootView, which is the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final Guideline mainGuidelineLeft;

  @NonNull
  public final Guideline mainGuidelineRight;

  @NonNull
  public final ConstraintLayout setShoulderPositionCl;

  @NonNull
  public final TextViewCustomFont subtitleTv;

  @NonNull
  public final TextViewCustomFont titleTv;

  /**
   * Nested binding for the included toolbar rather than the include's view itself.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  /**
   * Private, so only bind creates instances, after each argument has passed its null check; the
   * constructor stores the references as given.
   */
  private ActivityManualAdjustmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout backBodyCl, @NonNull ImageView backBodyIv,
      @NonNull TextViewCustomFont descTv, @NonNull ConstraintLayout headNeckCl,
      @NonNull ImageView headNeckIv, @NonNull ConstraintLayout legsCl, @NonNull ImageView legsIv,
      @NonNull ConstraintLayout mainCl, @NonNull Guideline mainGuidelineLeft,
      @NonNull Guideline mainGuidelineRight, @NonNull ConstraintLayout setShoulderPositionCl,
      @NonNull TextViewCustomFont subtitleTv, @NonNull TextViewCustomFont titleTv,
      @NonNull ToolbarMainBinding toolbarMain) {
    this.rootView = rootView;
    this.backBodyCl = backBodyCl;
    this.backBodyIv = backBodyIv;
    this.descTv = descTv;
    this.headNeckCl = headNeckCl;
    this.headNeckIv = headNeckIv;
    this.legsCl = legsCl;
    this.legsIv = legsIv;
    this.mainCl = mainCl;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineRight = mainGuidelineRight;
    this.setShoulderPositionCl = setShoulderPositionCl;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualAdjustmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualAdjustmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.activity_manual_adjustments, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualAdjustmentsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the constructor call, leaving id set to the
    // view that was not found.
    missingId: {
      // The order matters for the error: if legs_cl and main_cl were both absent, the six lookups
      // before legs_cl succeed, id stops at R.id.legs_cl, and main_cl is never checked, so only
      // legs_cl is reported.
      id = R.id.back_body_cl;
      ConstraintLayout backBodyCl = ViewBindings.findChildViewById(rootView, id);
      if (backBodyCl == null) {
        break missingId;
      }

      id = R.id.back_body_iv;
      ImageView backBodyIv = ViewBindings.findChildViewById(rootView, id);
      if (backBodyIv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      // TextViewCustomFont is inferred as the result type of the generic lookup, so a view with
      // this id but another class would fail with ClassCastException rather than the missing-view
      // error.
      TextViewCustomFont descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.head_neck_cl;
      ConstraintLayout headNeckCl = ViewBindings.findChildViewById(rootView, id);
      if (headNeckCl == null) {
        break missingId;
      }

      id = R.id.head_neck_iv;
      ImageView headNeckIv = ViewBindings.findChildViewById(rootView, id);
      if (headNeckIv == null) {
        break missingId;
      }

      id = R.id.legs_cl;
      ConstraintLayout legsCl = ViewBindings.findChildViewById(rootView, id);
      if (legsCl == null) {
        break missingId;
      }

      id = R.id.legs_iv;
      ImageView legsIv = ViewBindings.findChildViewById(rootView, id);
      if (legsIv == null) {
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

      id = R.id.set_shoulder_position_cl;
      ConstraintLayout setShoulderPositionCl = ViewBindings.findChildViewById(rootView, id);
      if (setShoulderPositionCl == null) {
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
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The include is found as a plain View and only then wrapped by ToolbarMainBinding.bind.
      ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

      // Casting rootView requires the layout root to be a ConstraintLayout.
      return new ActivityManualAdjustmentsBinding((ConstraintLayout) rootView, backBodyCl,
          backBodyIv, descTv, headNeckCl, headNeckIv, legsCl, legsIv, mainCl, mainGuidelineLeft,
          mainGuidelineRight, setShoulderPositionCl, subtitleTv, titleTv, binding_toolbarMain);
    }
    // Only reached by a break; getResourceName converts the id into its package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
