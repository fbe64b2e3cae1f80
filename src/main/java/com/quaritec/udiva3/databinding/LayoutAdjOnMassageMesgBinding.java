/*
 * Gives typed access to the views of the layout_adj_on_massage_mesg layout, whose root is a
 * ConstraintLayout. The inflate methods build the tree and pass its root to bind. bind looks up
 * all seven children by id in a fixed order and constructs the binding only when every one is
 * found; otherwise it throws NullPointerException carrying the missing resource name. The fields
 * are final and never reassigned, so one instance stays tied to one inflated tree.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

/**
 * Its root is typed as ConstraintLayout to match the cast performed in bind.
 */
public final class LayoutAdjOnMassageMesgBinding implements ViewBinding {
  /**
   * The view passed to bind; getRoot returns it and it is not exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is the descendant of the root carrying the matching id; bind guarantees all
   * seven are non-null before the constructor runs.
   */
  @NonNull
  public final MaterialCardView adjustCancelCv;

  @NonNull
  public final MaterialCardView adjustContinueCv;

  @NonNull
  public final ConstraintLayout adjustmentOnMassageCl;

  @NonNull
  public final CardView adjustmentOnMassageCv;

  @NonNull
  public final TextViewCustomFont adjustmentOnMassageTv;

  @NonNull
  public final ImageView exclaimationIv;

  @NonNull
  public final TextViewCustomFont warningTv;

  /**
   * Private so only bind, after every lookup has succeeded, can create an instance.
   */
  private LayoutAdjOnMassageMesgBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView adjustCancelCv, @NonNull MaterialCardView adjustContinueCv,
      @NonNull ConstraintLayout adjustmentOnMassageCl, @NonNull CardView adjustmentOnMassageCv,
      @NonNull TextViewCustomFont adjustmentOnMassageTv, @NonNull ImageView exclaimationIv,
      @NonNull TextViewCustomFont warningTv) {
    this.rootView = rootView;
    this.adjustCancelCv = adjustCancelCv;
    this.adjustContinueCv = adjustContinueCv;
    this.adjustmentOnMassageCl = adjustmentOnMassageCl;
    this.adjustmentOnMassageCv = adjustmentOnMassageCv;
    this.adjustmentOnMassageTv = adjustmentOnMassageTv;
    this.exclaimationIv = exclaimationIv;
    this.warningTv = warningTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call, already narrowed to ConstraintLayout.
    return rootView;
  }

  /**
   * Creates a detached tree with no parent-derived layout params; the caller must attach getRoot
   * itself.
   */
  @NonNull
  public static LayoutAdjOnMassageMesgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdjOnMassageMesgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attach stays false, so the inflated root is returned and
    // attaching is left to the flag below; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_adj_on_massage_mesg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child still throws even when root is already
    // inside parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all seven ids below it, or the cast at the return
   * or a failed lookup throws.
   */
  @NonNull
  public static LayoutAdjOnMassageMesgBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for reporting: if several ids are missing, the earliest one checked
      // here is named.
      id = R.id.adjust_cancel_cv;
      MaterialCardView adjustCancelCv = ViewBindings.findChildViewById(rootView, id);
      if (adjustCancelCv == null) {
        break missingId;
      }

      id = R.id.adjust_continue_cv;
      MaterialCardView adjustContinueCv = ViewBindings.findChildViewById(rootView, id);
      if (adjustContinueCv == null) {
        break missingId;
      }

      id = R.id.adjustment_on_massage_cl;
      ConstraintLayout adjustmentOnMassageCl = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentOnMassageCl == null) {
        break missingId;
      }

      id = R.id.adjustment_on_massage_cv;
      CardView adjustmentOnMassageCv = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentOnMassageCv == null) {
        break missingId;
      }

      id = R.id.adjustment_on_massage_tv;
      TextViewCustomFont adjustmentOnMassageTv = ViewBindings.findChildViewById(rootView, id);
      if (adjustmentOnMassageTv == null) {
        break missingId;
      }

      // The same R.id values for exclaimation_iv and warning_tv are also looked up by
      // FragmentPreChairAdjustmentBinding; lookups are confined to rootView's descendants, so each
      // binding only sees views inside the tree it was given.
      id = R.id.exclaimation_iv;
      ImageView exclaimationIv = ViewBindings.findChildViewById(rootView, id);
      if (exclaimationIv == null) {
        break missingId;
      }

      id = R.id.warning_tv;
      TextViewCustomFont warningTv = ViewBindings.findChildViewById(rootView, id);
      if (warningTv == null) {
        break missingId;
      }

      // The cast is the only check on the root's own type; each child's type was checked where its
      // lookup result was assigned.
      return new LayoutAdjOnMassageMesgBinding((ConstraintLayout) rootView, adjustCancelCv,
          adjustContinueCv, adjustmentOnMassageCl, adjustmentOnMassageCv, adjustmentOnMassageTv,
          exclaimationIv, warningTv);
    }
    // Reached only through a break, so id still holds the resource id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
