/*
 * Binds the activity_auto_reconnect layout. inflate builds the view tree, and bind resolves the
 * loading icon, the included toolbar and two text views by id. A binding is returned only when all
 * four are present. A missing view stops the lookup at that id and raises a NullPointerException
 * naming it, and getRoot returns the root LinearLayout.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;

public final class ActivityAutoReconnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icLoading;

  @NonNull
  public final ToolbarMainBinding toolbarMain;

  @NonNull
  public final TextView tryingToReconnect;

  @NonNull
  public final TextView tryingToReconnectDesc;

  private ActivityAutoReconnectBinding(@NonNull LinearLayout rootView, @NonNull ImageView icLoading,
      @NonNull ToolbarMainBinding toolbarMain, @NonNull TextView tryingToReconnect,
      @NonNull TextView tryingToReconnectDesc) {
    this.rootView = rootView;
    this.icLoading = icLoading;
    this.toolbarMain = toolbarMain;
    this.tryingToReconnect = tryingToReconnect;
    this.tryingToReconnectDesc = tryingToReconnectDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoReconnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoReconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the result is the layout root rather than parent. The attach on the next
    // line needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auto_reconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoReconnectBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.ic_loading;
      ImageView icLoading = ViewBindings.findChildViewById(rootView, id);
      if (icLoading == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // The toolbar binding is built before the two text views are looked up. An exception from
      // the toolbar's binding is therefore raised before those views are checked.
      ToolbarMainBinding binding_toolbarMain = ToolbarMainBinding.bind(toolbarMain);

      id = R.id.trying_to_reconnect;
      TextView tryingToReconnect = ViewBindings.findChildViewById(rootView, id);
      if (tryingToReconnect == null) {
        break missingId;
      }

      id = R.id.trying_to_reconnect_desc;
      TextView tryingToReconnectDesc = ViewBindings.findChildViewById(rootView, id);
      if (tryingToReconnectDesc == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAutoReconnectBinding((LinearLayout) rootView, icLoading,
          binding_toolbarMain, tryingToReconnect, tryingToReconnectDesc);
    }
    // The resource name, not the raw integer, goes into the message. An id with no name throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
