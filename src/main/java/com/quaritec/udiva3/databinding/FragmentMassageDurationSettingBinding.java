/*
 * Gives typed references to the views of the fragment_massage_duration_setting layout, whose root
 * is a ConstraintLayout. The inflate overloads inflate the layout and pass the root to bind, which
 * looks up each id in a fixed order and throws on the first one missing. Unlike the other views,
 * chairAdjustmentViewCl is not looked up: it is the root itself, so it and getRoot refer to the
 * same object.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;

/**
 * Once built, each field is final and non-null, fixed for the life of the binding.
 */
public final class FragmentMassageDurationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView btn15Mins;

  @NonNull
  public final MaterialCardView btn30Mins;

  @NonNull
  public final MaterialCardView btnContinueToNext;

  @NonNull
  public final ConstraintLayout chairAdjustmentViewCl;

  @NonNull
  public final ConstraintLayout deviceAdjustmentCl;

  @NonNull
  public final LinearLayout llSelected15;

  @NonNull
  public final LinearLayout llSelected30;

  @NonNull
  public final View spaceBottomV;

  /**
   * Receives the root twice, as rootView and as chairAdjustmentViewCl, both coming from the same
   * cast in bind.
   */
  private FragmentMassageDurationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView btn15Mins, @NonNull MaterialCardView btn30Mins,
      @NonNull MaterialCardView btnContinueToNext,
      @NonNull ConstraintLayout chairAdjustmentViewCl,
      @NonNull ConstraintLayout deviceAdjustmentCl, @NonNull LinearLayout llSelected15,
      @NonNull LinearLayout llSelected30, @NonNull View spaceBottomV) {
    this.rootView = rootView;
    this.btn15Mins = btn15Mins;
    this.btn30Mins = btn30Mins;
    this.btnContinueToNext = btnContinueToNext;
    this.chairAdjustmentViewCl = chairAdjustmentViewCl;
    this.deviceAdjustmentCl = deviceAdjustmentCl;
    this.llSelected15 = llSelected15;
    this.llSelected30 = llSelected30;
    this.spaceBottomV = spaceBottomV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMassageDurationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches the view itself, passing false. A supplied parent only provides
   * layout parameters, and the explicit addView does the attaching when requested.
   */
  @NonNull
  public static FragmentMassageDurationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_massage_duration_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent id, so the exception names only that one; with btn_30_mins
   * and space_bottom_v both missing, it reports btn_30_mins.
   */
  @NonNull
  public static FragmentMassageDurationSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_15_mins;
      MaterialCardView btn15Mins = ViewBindings.findChildViewById(rootView, id);
      if (btn15Mins == null) {
        break missingId;
      }

      id = R.id.btn_30_mins;
      MaterialCardView btn30Mins = ViewBindings.findChildViewById(rootView, id);
      if (btn30Mins == null) {
        break missingId;
      }

      id = R.id.btn_continue_to_next;
      MaterialCardView btnContinueToNext = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueToNext == null) {
        break missingId;
      }

      // The root's own view is used here instead of an id lookup, and the cast runs before the
      // remaining lookups. A non-ConstraintLayout root therefore throws ClassCastException before
      // any later missing id can be reported.
      ConstraintLayout chairAdjustmentViewCl = (ConstraintLayout) rootView;

      id = R.id.device_adjustment_cl;
      ConstraintLayout deviceAdjustmentCl = ViewBindings.findChildViewById(rootView, id);
      if (deviceAdjustmentCl == null) {
        break missingId;
      }

      id = R.id.ll_selected15;
      LinearLayout llSelected15 = ViewBindings.findChildViewById(rootView, id);
      if (llSelected15 == null) {
        break missingId;
      }

      id = R.id.ll_selected30;
      LinearLayout llSelected30 = ViewBindings.findChildViewById(rootView, id);
      if (llSelected30 == null) {
        break missingId;
      }

      id = R.id.space_bottom_v;
      View spaceBottomV = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottomV == null) {
        break missingId;
      }

      return new FragmentMassageDurationSettingBinding((ConstraintLayout) rootView, btn15Mins,
          btn30Mins, btnContinueToNext, chairAdjustmentViewCl, deviceAdjustmentCl, llSelected15,
          llSelected30, spaceBottomV);
    }
    // id still holds the failed lookup, and getResourceName renders it as package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
