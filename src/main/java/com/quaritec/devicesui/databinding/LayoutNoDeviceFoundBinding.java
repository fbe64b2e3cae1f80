/*
 * Binds the layout_no_device_found layout: one required btn_try_again child plus the root itself.
 * bind checks only the button and throws a NullPointerException naming it when absent. It then
 * casts the root to ConstraintLayout and stores it twice, once as the root and once under the
 * field layoutBluetoothDisabled.
 */
package com.quaritec.devicesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.devicesui.R;

public final class LayoutNoDeviceFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTryAgain;

  /**
   * The same object as rootView in this class: the root of layout_no_device_found, stored under
   * this field name.
   */
  @NonNull
  public final ConstraintLayout layoutBluetoothDisabled;

  private LayoutNoDeviceFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnTryAgain,
      @NonNull ConstraintLayout layoutBluetoothDisabled) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.layoutBluetoothDisabled = layoutBluetoothDisabled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDeviceFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root and not the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.layout_no_device_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoDeviceFoundBinding bind(@NonNull View rootView) {
    // The search is confined to rootView, so another btn_try_again elsewhere in an enclosing
    // screen is never matched.
    AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, R.id.btn_try_again);
    if (btnTryAgain == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_try_again);
      // A missing button is reported by its full resource name, in package:type/entry form.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A non-ConstraintLayout root throws ClassCastException here, after the button check has
    // passed.
    ConstraintLayout layoutBluetoothDisabled = (ConstraintLayout) rootView;

    return new LayoutNoDeviceFoundBinding((ConstraintLayout) rootView, btnTryAgain,
        layoutBluetoothDisabled);
  }
}
