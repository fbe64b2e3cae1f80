/*
 * Binds the toolbar_main layout to typed fields. inflate builds the view tree from
 * R.layout.toolbar_main and hands it to bind. bind looks up five required children by id and
 * either wraps them, with the root, in a new instance or throws an exception naming the first id
 * it could not find. Callers reach the views through the public final fields and reach the root
 * LinearLayout through getRoot.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;

public final class ToolbarMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView homeButton;

  public final LinearLayout menuButton;

  public final ImageView osimLogoIv;

  public final ImageView stopButton;

  public final Toolbar toolbar;

  private ToolbarMainBinding(LinearLayout rootView, ImageView homeButton,
      LinearLayout menuButton, ImageView osimLogoIv,
      ImageView stopButton, Toolbar toolbar) {
    this.rootView = rootView;
    this.homeButton = homeButton;
    this.menuButton = menuButton;
    this.osimLogoIv = osimLogoIv;
    this.stopButton = stopButton;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a container and is
   * not attached anywhere.
   */
  public static ToolbarMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolbarMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here; it is added below only when attachToParent is true,
    // and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarMainBinding bind(View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.home_button;
      ImageView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.menu_button;
      LinearLayout menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.osim_logo_iv;
      ImageView osimLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (osimLogoIv == null) {
        break missingId;
      }

      id = R.id.stop_button;
      ImageView stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a LinearLayout.
      return new ToolbarMainBinding((LinearLayout) rootView, homeButton, menuButton, osimLogoIv,
          stopButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
