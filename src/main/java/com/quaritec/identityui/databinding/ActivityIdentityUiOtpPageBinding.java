/*
 * Binds the one-time-code page layout to typed view fields. inflate turns the layout resource into
 * a view tree, can add it to a parent, and passes the tree to bind. bind looks up each required
 * child by id, wraps the toolbar in its own binding and builds the holder. Callers then reach
 * widgets through the public fields and the tree through getRoot. If an id is absent, bind stops
 * at the first one and throws with that id's resource name.
 */
package com.quaritec.identityui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.goodiebag.pinview.Pinview;
import com.quaritec.components.databinding.ToolbarLayoutBinding;
import com.quaritec.identityui.R;

public final class ActivityIdentityUiOtpPageBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnSubmit;

  @NonNull
  public final TextView otpCountdown;

  @NonNull
  public final Pinview pinview;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * A nested binding rather than a View, so toolbar children are reached through its own fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityIdentityUiOtpPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnSubmit, @NonNull TextView otpCountdown, @NonNull Pinview pinview,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.otpCountdown = otpCountdown;
    this.pinview = pinview;
    this.subtitle = subtitle;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityUiOtpPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityUiOtpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the call returns the layout's own root rather than
    // the parent, and bind gets the tree it expects.
    View root = inflater.inflate(R.layout.activity_identity_ui_otp_page, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityUiOtpPageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the first id that was not found.
      // Lookups run in this fixed order: with both btn_submit and pinview absent, only btn_submit
      // is reported.
      id = R.id.btn_submit;
      ImageButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.otp_countdown;
      TextView otpCountdown = ViewBindings.findChildViewById(rootView, id);
      if (otpCountdown == null) {
        break missingId;
      }

      id = R.id.pinview;
      Pinview pinview = ViewBindings.findChildViewById(rootView, id);
      if (pinview == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Kept as a plain View so ToolbarLayoutBinding.bind can resolve the toolbar's own children.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityIdentityUiOtpPageBinding((ConstraintLayout) rootView, btnSubmit,
          otpCountdown, pinview, subtitle, title, binding_toolbarLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
