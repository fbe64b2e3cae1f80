/*
 * Binds the device_element layout to five typed fields on a RelativeLayout root, following the
 * same inflate-then-bind path. bind looks up each id below the root and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class DeviceElementBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it was given to RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewCustomFont address;

  @NonNull
  public final ConstraintLayout deviceBackground;

  @NonNull
  public final ImageView deviceIv;

  @NonNull
  public final TextViewCustomFont deviceType;

  @NonNull
  public final TextViewCustomFont pairedBefore;

  private DeviceElementBinding(@NonNull RelativeLayout rootView, @NonNull TextViewCustomFont address,
      @NonNull ConstraintLayout deviceBackground, @NonNull ImageView deviceIv,
      @NonNull TextViewCustomFont deviceType, @NonNull TextViewCustomFont pairedBefore) {
    this.rootView = rootView;
    this.address = address;
    this.deviceBackground = deviceBackground;
    this.deviceIv = deviceIv;
    this.deviceType = deviceType;
    this.pairedBefore = pairedBefore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes this return the item's own root rather than parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.device_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceElementBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Lookups go address, device_background, device_iv, device_type, paired_before, so only the
    // first missing id in that order is reported.
    missingId: {
      id = R.id.address;
      TextViewCustomFont address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.device_background;
      ConstraintLayout deviceBackground = ViewBindings.findChildViewById(rootView, id);
      if (deviceBackground == null) {
        break missingId;
      }

      id = R.id.device_iv;
      ImageView deviceIv = ViewBindings.findChildViewById(rootView, id);
      if (deviceIv == null) {
        break missingId;
      }

      id = R.id.device_type;
      TextViewCustomFont deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.paired_before;
      TextViewCustomFont pairedBefore = ViewBindings.findChildViewById(rootView, id);
      if (pairedBefore == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, after all five
      // lookups have passed.
      return new DeviceElementBinding((RelativeLayout) rootView, address, deviceBackground,
          deviceIv, deviceType, pairedBefore);
    }
    // Reached only through a break, with id holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
