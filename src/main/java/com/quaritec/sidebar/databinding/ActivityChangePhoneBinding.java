/*
 * Gives typed access to the change-phone screen: an OK button, separate code and number fields, a
 * title and the embedded toolbar. inflate() builds the layout and delegates to bind(). bind() can
 * also be used on a root inflated elsewhere, as long as that root is a ConstraintLayout holding
 * all five IDs.
 */
package com.quaritec.sidebar.databinding;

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
import com.quaritec.sidebar.R;

/**
 * Typed view references for activity_change_phone. bind() either yields all 5 views or throws.
 */
public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextInputLayout phoneCodeTextField;

  @NonNull
  public final TextInputLayout phoneNumberTextField;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnOk,
      @NonNull TextInputLayout phoneCodeTextField,
      @NonNull TextInputLayout phoneNumberTextField,
      @NonNull TextView title,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.phoneCodeTextField = phoneCodeTextField;
    this.phoneNumberTextField = phoneNumberTextField;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while attaching waits
    // for the check below.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this labeled block with id naming the missing view. Success
    // returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.phoneCodeTextField;
      TextInputLayout phoneCodeTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeTextField == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextField;
      TextInputLayout phoneNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextField == null) {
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
      // Wraps the included toolbar in its own binding so its children are typed too.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // Casts the root to ConstraintLayout and throws ClassCastException for any other root type.
      return new ActivityChangePhoneBinding((ConstraintLayout) rootView, btnOk, phoneCodeTextField, phoneNumberTextField, title, binding_toolbarLayout);
    }
    // For example, a missing phoneNumberTextField yields a message ending in
    // id/phoneNumberTextField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
