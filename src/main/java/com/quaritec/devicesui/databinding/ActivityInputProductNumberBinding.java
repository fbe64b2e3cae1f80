/*
 * View binding for the activity_input_product_number layout. inflate builds the view tree and
 * hands it to bind, which looks up each required child by id, wraps the included toolbar in its
 * own ToolbarLayoutBinding and stores everything in final fields. bind fails fast with a
 * NullPointerException naming the first absent view, so a returned binding always has every field
 * set. getRoot exposes the top-level ConstraintLayout.
 */
package com.quaritec.devicesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quaritec.components.databinding.ToolbarLayoutBinding;
import com.quaritec.components.view.BackgroundView;
import com.quaritec.devicesui.R;

public final class ActivityInputProductNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundView background;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final TextView bySigningUp;

  @NonNull
  public final TextInputLayout productSerialNumberTextField;

  @NonNull
  public final TextView tfProductSerialNumberError;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityInputProductNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundView background, @NonNull AppCompatButton btnRegister,
      @NonNull TextView bySigningUp, @NonNull TextInputLayout productSerialNumberTextField,
      @NonNull TextView tfProductSerialNumberError, @NonNull TextView title,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.background = background;
    this.btnRegister = btnRegister;
    this.bySigningUp = bySigningUp;
    this.productSerialNumberTextField = productSerialNumberTextField;
    this.tfProductSerialNumberError = tfProductSerialNumberError;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActivityInputProductNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputProductNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the call returns the layout's own root rather
    // than the parent. The parent is still used for layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_input_product_number, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputProductNumberBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Lookups run in a fixed order and stop at the first miss. If by_signing_up is absent,
    // background and btn_register are found, id is R.id.by_signing_up, and the error names that
    // id.
    missingId: {
      id = R.id.background;
      BackgroundView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_register;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.by_signing_up;
      TextView bySigningUp = ViewBindings.findChildViewById(rootView, id);
      if (bySigningUp == null) {
        break missingId;
      }

      id = R.id.productSerialNumberTextField;
      TextInputLayout productSerialNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (productSerialNumberTextField == null) {
        break missingId;
      }

      id = R.id.tf_product_serial_number_error;
      TextView tfProductSerialNumberError = ViewBindings.findChildViewById(rootView, id);
      if (tfProductSerialNumberError == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and then bound as a nested
      // ToolbarLayoutBinding, which is exposed through the toolbarLayout field.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityInputProductNumberBinding((ConstraintLayout) rootView, background,
          btnRegister, bySigningUp, productSerialNumberTextField, tfProductSerialNumberError, title,
          binding_toolbarLayout);
    }
    // getResourceName gives the full resource name, the package followed by :id/ and the entry, so
    // the message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
