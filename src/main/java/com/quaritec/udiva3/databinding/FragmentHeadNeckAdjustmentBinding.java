/*
 * Gives typed, ready-made references to the views of the fragment_head_neck_adjustment layout so
 * callers skip repeated id lookups. An instance comes from an inflate overload, which inflates the
 * layout and hands its root to bind, or from calling bind directly on a root that is already
 * inflated. bind resolves each id in a fixed order and stops at the first one it cannot find,
 * throwing instead of returning. Otherwise it passes every view to the private constructor, so any
 * instance that exists has all of its fields non-null.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ui.IntensityControlView;
import com.quaritec.udiva3.ui.TabButtonControlView;
import com.quaritec.udiva3.utils.TextViewCustomFont;

/**
 * Instances never change after construction: each field is final and assigned once, and getRoot
 * hands back the same ConstraintLayout that bind received.
 */
public final class FragmentHeadNeckAdjustmentBinding implements ViewBinding {
  /**
   * The inflated layout root, private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout mainCl;

  @NonNull
  public final Guideline mainGuidelineLeft;

  @NonNull
  public final Guideline mainGuidelineRight;

  @NonNull
  public final View separator3;

  @NonNull
  public final IntensityControlView shoulder3dIcv;

  @NonNull
  public final TextViewCustomFont shoulder3dIntensityTv;

  @NonNull
  public final TabButtonControlView vgripCv;

  @NonNull
  public final Guideline vgripGuidelineLeft;

  @NonNull
  public final Guideline vgripGuidelineRight;

  @NonNull
  public final TextViewCustomFont vgripTv;

  /**
   * Private so that bind is the only way to build an instance; it stores its arguments unchecked
   * because bind has already rejected any missing view.
   */
  private FragmentHeadNeckAdjustmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout mainCl,
      @NonNull Guideline mainGuidelineLeft, @NonNull Guideline mainGuidelineRight,
      @NonNull View separator3, @NonNull IntensityControlView shoulder3dIcv,
      @NonNull TextViewCustomFont shoulder3dIntensityTv, @NonNull TabButtonControlView vgripCv,
      @NonNull Guideline vgripGuidelineLeft, @NonNull Guideline vgripGuidelineRight,
      @NonNull TextViewCustomFont vgripTv) {
    this.rootView = rootView;
    this.container = container;
    this.mainCl = mainCl;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineRight = mainGuidelineRight;
    this.separator3 = separator3;
    this.shoulder3dIcv = shoulder3dIcv;
    this.shoulder3dIntensityTv = shoulder3dIntensityTv;
    this.vgripCv = vgripCv;
    this.vgripGuidelineLeft = vgripGuidelineLeft;
    this.vgripGuidelineRight = vgripGuidelineRight;
    this.vgripTv = vgripTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * unattached.
   */
  @NonNull
  public static FragmentHeadNeckAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent only supplies layout parameters.
   * When attachToParent is true, the root is then added with addView, and bind runs on it either
   * way.
   */
  @NonNull
  public static FragmentHeadNeckAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_head_neck_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and only the first failure is reported: if both main_cl and
   * vgrip_tv are absent, the message names main_cl. The root is cast to ConstraintLayout only
   * after every lookup succeeds, so a root of another type fails with ClassCastException at that
   * point.
   */
  @NonNull
  public static FragmentHeadNeckAdjustmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.separator_3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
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

      id = R.id.vgrip_tv;
      TextViewCustomFont vgripTv = ViewBindings.findChildViewById(rootView, id);
      if (vgripTv == null) {
        break missingId;
      }

      return new FragmentHeadNeckAdjustmentBinding((ConstraintLayout) rootView, container, mainCl,
          mainGuidelineLeft, mainGuidelineRight, separator3, shoulder3dIcv, shoulder3dIntensityTv,
          vgripCv, vgripGuidelineLeft, vgripGuidelineRight, vgripTv);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // turns it into a package:type/entry name, such as one ending in id/vgrip_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
