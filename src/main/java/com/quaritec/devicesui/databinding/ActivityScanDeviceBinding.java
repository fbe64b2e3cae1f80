/*
 * Binds the activity_scan_device layout to its twelve required children and exposes them as final
 * fields. Four of the children are included layouts: bluetooth-disabled, no-device-found,
 * searching-for-devices and the udivinev2 no-device-found view. These are wrapped in their own
 * bindings, as is the toolbar, so their inner views are reached through them. inflate produces the
 * root and passes it to bind. bind walks the ids in a fixed order, binding each nested layout as
 * soon as its container is found. The first missing id ends the walk with a NullPointerException
 * naming it.
 */
package com.quaritec.devicesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.components.databinding.ToolbarLayoutBinding;
import com.quaritec.devicesui.R;

public final class ActivityScanDeviceBinding implements ViewBinding {
  /**
   * The layout root; bind casts it to ConstraintLayout only after all twelve lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LayoutBluetoothDisabledBinding whose root and layoutBluetoothDisabled field are both the
   * view found under bluetooth_disabled.
   */
  @NonNull
  public final LayoutBluetoothDisabledBinding bluetoothDisabled;

  @NonNull
  public final NestedScrollView nestedDeviceList;

  /**
   * A LayoutNoDeviceFoundBinding whose root is the view found under no_device_found.
   */
  @NonNull
  public final LayoutNoDeviceFoundBinding noDeviceFound;

  /**
   * A separate RecyclerView from scanDeviceList; bind requires both to be present.
   */
  @NonNull
  public final RecyclerView registeredDeviceList;

  @NonNull
  public final RecyclerView scanDeviceList;

  /**
   * Declared as a plain View, so whatever view class carries scan_device_list_divider is accepted.
   */
  @NonNull
  public final View scanDeviceListDivider;

  @NonNull
  public final TextView scanDeviceListLabel;

  @NonNull
  public final TextView scanDevicePullToRefresh;

  /**
   * Nested binding over the view found under search_for_devices_loading.
   */
  @NonNull
  public final LayoutSearchingForDevicesBinding searchForDevicesLoading;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Nested binding over the view found under udivinev2_no_device_found.
   */
  @NonNull
  public final LayoutUdivinev2NoDeviceFoundBinding udivinev2NoDeviceFound;

  private ActivityScanDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutBluetoothDisabledBinding bluetoothDisabled,
      @NonNull NestedScrollView nestedDeviceList,
      @NonNull LayoutNoDeviceFoundBinding noDeviceFound,
      @NonNull RecyclerView registeredDeviceList, @NonNull RecyclerView scanDeviceList,
      @NonNull View scanDeviceListDivider, @NonNull TextView scanDeviceListLabel,
      @NonNull TextView scanDevicePullToRefresh,
      @NonNull LayoutSearchingForDevicesBinding searchForDevicesLoading,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ToolbarLayoutBinding toolbarLayout,
      @NonNull LayoutUdivinev2NoDeviceFoundBinding udivinev2NoDeviceFound) {
    this.rootView = rootView;
    this.bluetoothDisabled = bluetoothDisabled;
    this.nestedDeviceList = nestedDeviceList;
    this.noDeviceFound = noDeviceFound;
    this.registeredDeviceList = registeredDeviceList;
    this.scanDeviceList = scanDeviceList;
    this.scanDeviceListDivider = scanDeviceListDivider;
    this.scanDeviceListLabel = scanDeviceListLabel;
    this.scanDevicePullToRefresh = scanDevicePullToRefresh;
    this.searchForDevicesLoading = searchForDevicesLoading;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarLayout = toolbarLayout;
    this.udivinev2NoDeviceFound = udivinev2NoDeviceFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root receives no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root itself and not the parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.activity_scan_device, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Twelve lookups run in the declaration order of the fields, and each null breaks to the throw
    // after the block. Nested bindings are built in line, so a failure inside one stops the walk
    // before any later id is checked.
    missingId: {
      id = R.id.bluetooth_disabled;
      View bluetoothDisabled = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDisabled == null) {
        break missingId;
      }
      // LayoutBluetoothDisabledBinding.bind casts this view to ConstraintLayout and requires
      // btn_try_again inside it. Otherwise it throws its own exception, which bypasses the message
      // below.
      LayoutBluetoothDisabledBinding binding_bluetoothDisabled = LayoutBluetoothDisabledBinding.bind(bluetoothDisabled);

      id = R.id.nested_device_list;
      NestedScrollView nestedDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (nestedDeviceList == null) {
        break missingId;
      }

      id = R.id.no_device_found;
      View noDeviceFound = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceFound == null) {
        break missingId;
      }
      // This has the same contract as above: the included view must be a ConstraintLayout
      // containing btn_try_again. Each bind searches only inside the view it is given, so the two
      // btn_try_again buttons resolve separately.
      LayoutNoDeviceFoundBinding binding_noDeviceFound = LayoutNoDeviceFoundBinding.bind(noDeviceFound);

      id = R.id.registered_device_list;
      RecyclerView registeredDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (registeredDeviceList == null) {
        break missingId;
      }

      id = R.id.scan_device_list;
      RecyclerView scanDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (scanDeviceList == null) {
        break missingId;
      }

      id = R.id.scan_device_list_divider;
      View scanDeviceListDivider = ViewBindings.findChildViewById(rootView, id);
      if (scanDeviceListDivider == null) {
        break missingId;
      }

      id = R.id.scan_device_list_label;
      TextView scanDeviceListLabel = ViewBindings.findChildViewById(rootView, id);
      if (scanDeviceListLabel == null) {
        break missingId;
      }

      id = R.id.scan_device_pull_to_refresh;
      TextView scanDevicePullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (scanDevicePullToRefresh == null) {
        break missingId;
      }

      id = R.id.search_for_devices_loading;
      View searchForDevicesLoading = ViewBindings.findChildViewById(rootView, id);
      if (searchForDevicesLoading == null) {
        break missingId;
      }
      // LayoutSearchingForDevicesBinding.bind runs its own checks on this view. Any failure there
      // propagates directly from this call.
      LayoutSearchingForDevicesBinding binding_searchForDevicesLoading = LayoutSearchingForDevicesBinding.bind(searchForDevicesLoading);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar view is wrapped the same way, so its inner views are reached through the
      // nested binding.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      id = R.id.udivinev2_no_device_found;
      View udivinev2NoDeviceFound = ViewBindings.findChildViewById(rootView, id);
      if (udivinev2NoDeviceFound == null) {
        break missingId;
      }
      // This is the last required child. Once it binds, every lookup has succeeded and the cast
      // below is the only remaining failure point.
      LayoutUdivinev2NoDeviceFoundBinding binding_udivinev2NoDeviceFound = LayoutUdivinev2NoDeviceFoundBinding.bind(udivinev2NoDeviceFound);

      // A root that is not a ConstraintLayout fails here with a ClassCastException, even though
      // every child was found.
      return new ActivityScanDeviceBinding((ConstraintLayout) rootView, binding_bluetoothDisabled,
          nestedDeviceList, binding_noDeviceFound, registeredDeviceList, scanDeviceList,
          scanDeviceListDivider, scanDeviceListLabel, scanDevicePullToRefresh,
          binding_searchForDevicesLoading, swipeRefreshLayout, binding_toolbarLayout,
          binding_udivinev2NoDeviceFound);
    }
    // Example: if scan_device_list_label is missing, id holds R.id.scan_device_list_label. The
    // pull-to-refresh lookup and everything after it are skipped. The message names that label
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
