/*
 * Binds the layout_bluetooth_disabled layout: one required btn_try_again child plus the root
 * itself. bind needs only a single lookup, so it skips the labelled-block pattern and throws
 * straight away if the button is absent.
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

public final class LayoutBluetoothDisabledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnTryAgain;

  /**
   * The same object as rootView: the root is exposed again under this name, with no separate
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layoutBluetoothDisabled;

  private LayoutBluetoothDisabledBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutBluetoothDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBluetoothDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root, not the parent. That is the view bind
    // must cast.
    View root = inflater.inflate(R.layout.layout_bluetooth_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBluetoothDisabledBinding bind(@NonNull View rootView) {
    // Searches inside rootView for the button. A view of another class under that id fails the
    // generic assignment with ClassCastException.
    AppCompatButton btnTryAgain = ViewBindings.findChildViewById(rootView, R.id.btn_try_again);
    if (btnTryAgain == null) {
      // The id is read from the constant again, since no id variable is needed for a single
      // lookup.
      String missingId = rootView.getResources().getResourceName(R.id.btn_try_again);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout throws ClassCastException here. That applies both when
    // this layout is inflated directly and when it is bound as an included view.
    ConstraintLayout layoutBluetoothDisabled = (ConstraintLayout) rootView;

    return new LayoutBluetoothDisabledBinding((ConstraintLayout) rootView, btnTryAgain,
        layoutBluetoothDisabled);
  }
}
