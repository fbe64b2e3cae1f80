/*
 * Binds the item_device layout to six typed child views: two ImageViews and four TextViews,
 * including the clickable-looking btnPairOrConnect and btnRemove. inflate creates the tree and
 * bind resolves each id in order. bind returns a binding only when all six are present and throws
 * a NullPointerException naming the first missing id otherwise. There are no nested bindings, so
 * every reference is a direct child lookup under the root.
 */
package com.quaritec.devicesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.devicesui.R;

public final class ItemDeviceBinding implements ViewBinding {
  /**
   * The layout root; bind casts it to ConstraintLayout after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView btnPairOrConnect;

  /**
   * Typed as ImageView, so the layout must use an ImageView or subclass under btn_remove. A
   * different class fails with ClassCastException during bind.
   */
  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rssi;

  private ItemDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView btnPairOrConnect, @NonNull ImageView btnRemove, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull TextView rssi) {
    this.rootView = rootView;
    this.address = address;
    this.btnPairOrConnect = btnPairOrConnect;
    this.btnRemove = btnRemove;
    this.icon = icon;
    this.name = name;
    this.rssi = rssi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the item root itself. The parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    // When true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Six lookups in order: address, btnPairOrConnect, btn_remove, icon, name, rssi. A null at any
    // step breaks to the throw with id still naming that step.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.btnPairOrConnect;
      TextView btnPairOrConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnPairOrConnect == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rssi;
      TextView rssi = ViewBindings.findChildViewById(rootView, id);
      if (rssi == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root cast is the last point where bind can
      // fail.
      return new ItemDeviceBinding((ConstraintLayout) rootView, address, btnPairOrConnect, btnRemove,
          icon, name, rssi);
    }
    // Example: if rssi alone is missing, all earlier lookups succeed and id ends as R.id.rssi. The
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
