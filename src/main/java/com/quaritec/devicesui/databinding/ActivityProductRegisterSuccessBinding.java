/*
 * Holds typed references to the views of the activity_product_register_success layout and builds
 * them from a view tree. Both inflate overloads inflate that layout and pass its root to bind.
 * bind looks up each required child by id and returns a binding only if every one is found.
 * Otherwise it throws an exception naming the first id that was absent. The toolbar child is
 * exposed through its own nested binding, and every field is final, so an instance never changes
 * after bind returns it.
 */
package com.quaritec.devicesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.components.databinding.ToolbarLayoutBinding;
import com.quaritec.components.view.BackgroundView;
import com.quaritec.devicesui.R;

public final class ActivityProductRegisterSuccessBinding implements ViewBinding {
  /**
   * The inflated layout root; getRoot returns it. bind casts the root to ConstraintLayout only
   * after every lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundView background;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * This is a nested binding, not a raw view, so the toolbar's own children are reached through
   * it.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityProductRegisterSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundView background, @NonNull AppCompatButton btnContinue,
      @NonNull ImageView icon, @NonNull TextView title,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.background = background;
    this.btnContinue = btnContinue;
    this.icon = icon;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can build layout params, with attach set to
    // false. Attaching here would make inflate return the parent instead of the layout root.
    // Attaching is therefore done below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_product_register_success, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductRegisterSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out to the throw below, and id still holds the failed id at that
    // point. Reaching the return means all five views were found.
    missingId: {
      id = R.id.background;
      BackgroundView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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
      // ToolbarLayoutBinding.bind does its own lookups inside the toolbar view. A failure there is
      // thrown from that call, not from the throw below.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      return new ActivityProductRegisterSuccessBinding((ConstraintLayout) rootView, background,
          btnContinue, icon, title, binding_toolbarLayout);
    }
    // Example: if btn_continue is absent, id is still R.id.btn_continue and the lookups after it
    // are skipped. The message then ends with that id's full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
