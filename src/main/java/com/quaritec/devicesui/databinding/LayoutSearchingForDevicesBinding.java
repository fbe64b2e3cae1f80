/*
 * Wraps the views of the searching-for-devices layout in typed fields so callers can reach them
 * without id lookups. Both inflate overloads build the view tree and hand its root to bind. bind
 * finds each required child by id, in a fixed order, and builds the binding only when every lookup
 * succeeds. The root ConstraintLayout is exposed both through getRoot and as
 * layoutSearchForDevices. The toolbar child is wrapped in its own ToolbarLayoutBinding.
 */
package com.quaritec.devicesui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quaritec.components.databinding.ToolbarLayoutBinding;
import com.quaritec.components.view.BackgroundView;
import com.quaritec.devicesui.R;

/** A view binding for a layout. */
public final class LayoutSearchingForDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackgroundView background;

  @NonNull
  public final ConstraintLayout layoutSearchForDevices;

  @NonNull
  public final TextView loadingMessage;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private LayoutSearchingForDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackgroundView background, @NonNull ConstraintLayout layoutSearchForDevices,
      @NonNull TextView loadingMessage, @NonNull LottieAnimationView loadingView,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.background = background;
    this.layoutSearchForDevices = layoutSearchForDevices;
    this.loadingMessage = loadingMessage;
    this.loadingView = loadingView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchingForDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached anywhere and the caller
    // must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchingForDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout's
    // own root rather than the parent. A true attachToParent therefore needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.layout_searching_for_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchingForDevicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each break skips the return and falls through to the throw, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.id.background;
      BackgroundView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The root is reused as layoutSearchForDevices, so this cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      ConstraintLayout layoutSearchForDevices = (ConstraintLayout) rootView;

      id = R.id.loading_message;
      TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Held as a plain View because it becomes the root of a nested binding on the next step.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      return new LayoutSearchingForDevicesBinding((ConstraintLayout) rootView, background,
          layoutSearchForDevices, loadingMessage, loadingView, binding_toolbarLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
