/*
 * Gives typed access to the account-deletion screen, which binds only a confirm button and the
 * embedded toolbar. inflate() builds and optionally attaches the root. bind() then checks both IDs
 * in order and wraps the toolbar child in ToolbarLayoutBinding.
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

import com.quaritec.components.databinding.ToolbarLayoutBinding;
import com.quaritec.sidebar.R;

/**
 * Typed view references for activity_delete_account. bind() either yields all 2 views or throws.
 */
public final class ActivityDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmDeletion;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirmDeletion,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnConfirmDeletion = btnConfirmDeletion;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the view it returns is the layout root that is
    // passed to bind().
    View root = inflater.inflate(R.layout.activity_delete_account, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the message: btn_confirm_deletion is checked first, so if both views
    // are missing the exception names it, not toolbar_layout.
    missingId: {
      id = R.id.btn_confirm_deletion;
      AppCompatButton btnConfirmDeletion = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDeletion == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The root cast fails with ClassCastException unless the root is a ConstraintLayout.
      return new ActivityDeleteAccountBinding((ConstraintLayout) rootView, btnConfirmDeletion, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
