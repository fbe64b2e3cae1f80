/*
 * Holds the views of the new password page, found once by id. inflate builds the layout detached
 * and then calls bind, which looks up the submit button, the password validator view and the
 * included toolbar in that order. It wraps the toolbar in ToolbarLayoutBinding and builds the
 * holder through the private constructor. A missing view stops the lookups at once and throws with
 * that view's resource name.
 */
package com.quaritec.identityui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaritec.components.databinding.ToolbarLayoutBinding;
import com.quaritec.components.view.PasswordValidatorView;
import com.quaritec.identityui.R;

/**
 * Holds the views of the input new password page layout.
 */
public final class ActivityIdentityUiInputNewPasswordPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnSubmit;

  @NonNull
  public final PasswordValidatorView passwordTextField;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityIdentityUiInputNewPasswordPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnSubmit, @NonNull PasswordValidatorView passwordTextField, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.passwordTextField = passwordTextField;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityUiInputNewPasswordPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout_ attributes without layout params until it is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityUiInputNewPasswordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the root is added by hand below, so bind receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_identity_ui_input_new_password_page, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityUiInputNewPasswordPageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, and id keeps the id that was searched last.
    missingId: {
      id = R.id.btn_submit;
      ImageButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.passwordTextField;
      PasswordValidatorView passwordTextField = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextField == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar's root is wrapped in its own binding class rather than kept as a bare
      // View.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The layout root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityIdentityUiInputNewPasswordPageBinding((ConstraintLayout) rootView, btnSubmit, passwordTextField, binding_toolbarLayout);
    }
    // Reached only after a break. The missing int id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
