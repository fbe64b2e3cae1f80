/*
 * Wraps the views of the device_list layout in typed fields so callers can reach them without
 * their own id lookups. The inflate methods build the view tree and then pass its root to bind.
 * bind looks up every required child by id and either returns a fully filled, immutable holder or
 * throws, naming the first id it could not find. The toolbar subtree is held as its own binding
 * object, not as a raw view.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class DeviceListBinding implements ViewBinding {
  /**
   * Root of the bound tree, taken from bind's argument by a cast rather than by an id lookup;
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewCustomFont btnCancel;

  @NonNull
  public final TextViewCustomFont btnTryAgain;

  @NonNull
  public final ListView newDevices;

  @NonNull
  public final RelativeLayout noDeviceFoundRl;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextViewCustomFont titleTv;

  /**
   * Holds the binding built from the view found under toolbar_main, so callers reach the toolbar's
   * children through that object.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  private DeviceListBinding(@NonNull LinearLayout rootView, @NonNull TextViewCustomFont btnCancel,
      @NonNull TextViewCustomFont btnTryAgain, @NonNull ListView newDevices,
      @NonNull RelativeLayout noDeviceFoundRl, @NonNull ProgressBar progressBar1,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextViewCustomFont titleTv,
      @NonNull ToolbarMainBinding toolbarMain) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnTryAgain = btnTryAgain;
    this.newDevices = newDevices;
    this.noDeviceFoundRl = noDeviceFoundRl;
    this.progressBar1 = progressBar1;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleTv = titleTv;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout parameters are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attach set to false lets the inflater build layout parameters that suit
    // the parent's type, while this method decides on attaching; attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws while the root is already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DeviceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its search, so a break leaves id holding the absent view's id; the
    // checks run in a fixed order, so if both title_tv and toolbar_main are absent, only title_tv
    // is reported.
    missingId: {
      id = R.id.btn_cancel;
      TextViewCustomFont btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      TextViewCustomFont btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.new_devices;
      ListView newDevices = ViewBindings.findChildViewById(rootView, id);
      if (newDevices == null) {
        break missingId;
      }

      id = R.id.no_device_found_rl;
      RelativeLayout noDeviceFoundRl = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceFoundRl == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextViewCustomFont titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The toolbar view is only checked for presence here; the returned wrapper, not the raw
      // view, is what the instance stores.
      ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when
      // every child was found.
      return new DeviceListBinding((LinearLayout) rootView, btnCancel, btnTryAgain, newDevices,
          noDeviceFoundRl, progressBar1, swipeRefreshLayout, titleTv, binding_toolbarMain);
    }
    // getResourceName turns the integer id into its package-qualified resource name, so the
    // message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
