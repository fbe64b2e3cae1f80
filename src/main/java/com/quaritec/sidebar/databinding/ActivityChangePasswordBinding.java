/*
 * Gives typed access to the change-password screen: a submit button, a current-password field, a
 * PasswordValidatorView for the new password, and the embedded toolbar. inflate() produces the
 * root, and bind() collects the children from it. newPasswordTextField is bound as the
 * PasswordValidatorView type, and the toolbar is wrapped in its own binding.
 */
package com.quaritec.sidebar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quaritec.components.databinding.ToolbarLayoutBinding;
import com.quaritec.components.view.PasswordValidatorView;
import com.quaritec.sidebar.R;

/**
 * Typed view references for activity_change_password. bind() either yields all 4 views or throws.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextInputLayout currentPasswordTextField;

  @NonNull
  public final PasswordValidatorView newPasswordTextField;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit,
      @NonNull TextInputLayout currentPasswordTextField,
      @NonNull PasswordValidatorView newPasswordTextField,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.currentPasswordTextField = currentPasswordTextField;
    this.newPasswordTextField = newPasswordTextField;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return parent rather than this layout's root, so
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null one here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return with id holding the missing view's ID, so one throw
    // statement serves all four checks.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.currentPasswordTextField;
      TextInputLayout currentPasswordTextField = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordTextField == null) {
        break missingId;
      }

      id = R.id.newPasswordTextField;
      // findChildViewById is generic, so a view with this ID that is not a PasswordValidatorView
      // fails with ClassCastException on this assignment instead of yielding null.
      PasswordValidatorView newPasswordTextField = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTextField == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar gets its own binding so its inner views are reachable through
      // toolbarLayout.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, btnSubmit, currentPasswordTextField, newPasswordTextField, binding_toolbarLayout);
    }
    // Produces a package:type/name string; if currentPasswordTextField is missing, for example,
    // the message ends in id/currentPasswordTextField.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
