/*
 * Wraps the views of the fragment_back_body_adjustment layout in typed fields. Among them are two
 * nested ConstraintLayouts, four guidelines, a plain separator view, an IntensityControlView, a
 * TabButtonControlView and three text views. inflate builds the tree and hands its root to bind.
 * bind finds all twelve children by id, in the order they appear in its body. It then returns a
 * holder whose root is a ConstraintLayout, or throws a NullPointerException naming the first id it
 * did not find.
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

public final class FragmentBackBodyAdjustmentBinding implements ViewBinding {
  /**
   * Root of the tree, set by a cast in bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found under the container id, so it is a separate view below the root, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout mainCl;

  /**
   * The guideline fields are views like the others and are checked for presence the same way, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline mainGuidelineLeft;

  @NonNull
  public final Guideline mainGuidelineRight;

  @NonNull
  public final TextViewCustomFont massageMethodsTv;

  /**
   * Typed as plain View, so any view class under separator_3 satisfies the lookup.
   */
  @NonNull
  public final View separator3;

  /**
   * Found through a generic lookup; if the view under shoulder_3d_icv is of another class, the
   * assignment in bind throws ClassCastException instead of a NullPointerException.
   */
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

  private FragmentBackBodyAdjustmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout mainCl,
      @NonNull Guideline mainGuidelineLeft, @NonNull Guideline mainGuidelineRight,
      @NonNull TextViewCustomFont massageMethodsTv, @NonNull View separator3,
      @NonNull IntensityControlView shoulder3dIcv,
      @NonNull TextViewCustomFont shoulder3dIntensityTv, @NonNull TabButtonControlView vgripCv,
      @NonNull Guideline vgripGuidelineLeft, @NonNull Guideline vgripGuidelineRight,
      @NonNull TextViewCustomFont vgripTv) {
    this.rootView = rootView;
    this.container = container;
    this.mainCl = mainCl;
    this.mainGuidelineLeft = mainGuidelineLeft;
    this.mainGuidelineRight = mainGuidelineRight;
    this.massageMethodsTv = massageMethodsTv;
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

  @NonNull
  public static FragmentBackBodyAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBackBodyAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false gives the root layout parameters that fit the parent;
    // addView is called on parent when attachToParent is true, so a null parent is not allowed
    // then.
    View root = inflater.inflate(R.layout.fragment_back_body_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a failed lookup leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBackBodyAdjustmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each lookup means a break carries out the id of the missing view; because
    // the twelve checks run in sequence, a layout missing both main_cl and vgrip_tv is reported as
    // missing main_cl only.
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

      id = R.id.massage_methods_tv;
      TextViewCustomFont massageMethodsTv = ViewBindings.findChildViewById(rootView, id);
      if (massageMethodsTv == null) {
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
      // Like the intensity control, a view of the wrong class under vgrip_cv fails with
      // ClassCastException at this assignment, not with the missing-view exception.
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

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after every lookup succeeded.
      return new FragmentBackBodyAdjustmentBinding((ConstraintLayout) rootView, container, mainCl,
          mainGuidelineLeft, mainGuidelineRight, massageMethodsTv, separator3, shoulder3dIcv,
          shoulder3dIntensityTv, vgripCv, vgripGuidelineLeft, vgripGuidelineRight, vgripTv);
    }
    // Turns the integer id into its package-qualified resource name, so the exception shows which
    // entry of the layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
