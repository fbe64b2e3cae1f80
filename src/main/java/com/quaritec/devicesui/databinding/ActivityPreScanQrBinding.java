/*
 * View binding for the activity_pre_scan_qr layout, which shows a device image, a device name and
 * device_bt_id text beside a scan button and a title. inflate builds the tree and passes it to
 * bind, which looks up seven children by id and wraps the included toolbar in a
 * ToolbarLayoutBinding. bind throws a NullPointerException that names the first view it cannot
 * find. Every field of a returned binding is therefore set, and getRoot returns the top-level
 * ConstraintLayout.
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

public final class ActivityPreScanQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundView background;

  @NonNull
  public final AppCompatButton btnScanProductQr;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView deviceBtId;

  @NonNull
  public final ImageView deviceImage;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityPreScanQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundView background, @NonNull AppCompatButton btnScanProductQr,
      @NonNull TextView description, @NonNull TextView deviceBtId, @NonNull ImageView deviceImage,
      @NonNull TextView deviceName, @NonNull TextView title, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.background = background;
    this.btnScanProductQr = btnScanProductQr;
    this.description = description;
    this.deviceBtId = deviceBtId;
    this.deviceImage = deviceImage;
    this.deviceName = deviceName;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; attaching,
    // if asked for, is done below.
    View root = inflater.inflate(R.layout.activity_pre_scan_qr, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreScanQrBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Eight lookups run in a fixed order. If device_image is missing, the four earlier views
    // resolve, id is R.id.device_image, and the later views are not checked.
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

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // deviceBtId, deviceImage and deviceName are separate required ids, and each must exist for
      // bind to succeed.
      id = R.id.device_bt_id;
      TextView deviceBtId = ViewBindings.findChildViewById(rootView, id);
      if (deviceBtId == null) {
        break missingId;
      }

      id = R.id.device_image;
      ImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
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
      // The toolbar include is found as a View and bound as a nested ToolbarLayoutBinding.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // Casting the root assumes the layout's top element is a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new ActivityPreScanQrBinding((ConstraintLayout) rootView, background, btnScanProductQr,
          description, deviceBtId, deviceImage, deviceName, title, binding_toolbarLayout);
    }
    // The message uses the full resource name of the missing id, for example the package followed
    // by :id/device_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
