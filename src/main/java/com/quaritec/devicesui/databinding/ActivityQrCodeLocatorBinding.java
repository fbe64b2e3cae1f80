/*
 * Binds the activity_qr_code_locator layout to six typed view fields plus the layout root. The
 * inflate overloads produce the root view and hand it to bind. bind checks the required ids one
 * after another in a fixed order and stops at the first one that is missing. It reports that id by
 * its resource name in a NullPointerException. A returned instance always holds non-null
 * references to every view, including a nested binding for the toolbar.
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

public final class ActivityQrCodeLocatorBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout at the final constructor call, so a root of another
   * class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundView background;

  @NonNull
  public final AppCompatButton btnScanProductQr;

  @NonNull
  public final ImageView productQrCodeLocation;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The toolbar view is found as a plain View and then wrapped by ToolbarLayoutBinding.bind, which
   * handles its inner views.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityQrCodeLocatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundView background, @NonNull AppCompatButton btnScanProductQr,
      @NonNull ImageView productQrCodeLocation, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.background = background;
    this.btnScanProductQr = btnScanProductQr;
    this.productQrCodeLocation = productQrCodeLocation;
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
  public static ActivityQrCodeLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded. This keeps the return value the inflated root
    // rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_qr_code_locator, parent, false);
    // Callers passing true must also pass a parent, since addView is called on it without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeLocatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six lookups run in declaration order: background, btn_scan_product_qr,
    // product_qr_code_location, subtitle, title, toolbar_layout. Any null breaks to the throw
    // below.
    missingId: {
      id = R.id.background;
      BackgroundView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_scan_product_qr;
      AppCompatButton btnScanProductQr = ViewBindings.findChildViewById(rootView, id);
      if (btnScanProductQr == null) {
        break missingId;
      }

      id = R.id.product_qr_code_location;
      ImageView productQrCodeLocation = ViewBindings.findChildViewById(rootView, id);
      if (productQrCodeLocation == null) {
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
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Exceptions raised inside the nested bind propagate as they are and skip the message built
      // below.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // Reached only when all six lookups found their view.
      return new ActivityQrCodeLocatorBinding((ConstraintLayout) rootView, background,
          btnScanProductQr, productQrCodeLocation, subtitle, title, binding_toolbarLayout);
    }
    // Example: if both subtitle and title are missing, only subtitle is named. Its check runs
    // first, and the break skips the title lookup entirely.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
