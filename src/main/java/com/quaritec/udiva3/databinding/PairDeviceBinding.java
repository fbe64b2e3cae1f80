/*
 * Binds the pair_device layout. inflate builds the tree, then bind looks up six plain views and
 * one included toolbar by id and keeps them as public final fields. The toolbar is stored not as a
 * view but as a nested ToolbarMainBinding built from the found view, so callers reach its children
 * through toolbarMain. Any missing id stops binding with a NullPointerException naming that id.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class PairDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout acceptCl;

  @NonNull
  public final TextViewCustomFont btnOkTv;

  @NonNull
  public final ImageView bubblePairIv;

  @NonNull
  public final ImageView devicePairIv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextViewCustomFont titleTv;

  /**
   * Holds a binding built from the toolbar_main view, not the view itself; callers use that
   * binding's own fields for the toolbar's children.
   */
  @NonNull
  public final ToolbarMainBinding toolbarMain;

  private PairDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout acceptCl,
      @NonNull TextViewCustomFont btnOkTv, @NonNull ImageView bubblePairIv,
      @NonNull ImageView devicePairIv, @NonNull Guideline guideline,
      @NonNull TextViewCustomFont titleTv, @NonNull ToolbarMainBinding toolbarMain) {
    this.rootView = rootView;
    this.acceptCl = acceptCl;
    this.btnOkTv = btnOkTv;
    this.bubblePairIv = bubblePairIv;
    this.devicePairIv = devicePairIv;
    this.guideline = guideline;
    this.titleTv = titleTv;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PairDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching, when requested, happens through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pair_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairDeviceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.accept_cl;
      ConstraintLayout acceptCl = ViewBindings.findChildViewById(rootView, id);
      if (acceptCl == null) {
        break missingId;
      }

      id = R.id.btn_ok_tv;
      TextViewCustomFont btnOkTv = ViewBindings.findChildViewById(rootView, id);
      if (btnOkTv == null) {
        break missingId;
      }

      id = R.id.bubble_pair_iv;
      ImageView bubblePairIv = ViewBindings.findChildViewById(rootView, id);
      if (bubblePairIv == null) {
        break missingId;
      }

      id = R.id.device_pair_iv;
      ImageView devicePairIv = ViewBindings.findChildViewById(rootView, id);
      if (devicePairIv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextViewCustomFont titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Found as a plain View because its typed handling is left to ToolbarMainBinding. The null
      // check still runs first, so a missing toolbar is reported by the toolbar_main id.
      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Runs only after all seven ids are found, so the nested bind is never handed a null view.
      ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

      // The cast requires the root to be a ConstraintLayout. The nested binding fills the toolbar
      // slot in place of a raw view.
      return new PairDeviceBinding((ConstraintLayout) rootView, acceptCl, btnOkTv, bubblePairIv,
          devicePairIv, guideline, titleTv, binding_toolbarMain);
    }
    // Example: if guideline is the first absent id in the order above, id still holds
    // R.id.guideline and the message ends with id/guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
