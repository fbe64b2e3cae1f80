/*
 * Gives typed access to the menu list and the touch_outside view of the sidebar_dialog_layout
 * layout: inflate() creates the tree and hands its root to bind(), which finds both views by id
 * and wraps them with the root.
 */
package com.quaritec.sidebar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.sidebar.R;

/**
 * Typed view references for sidebar_dialog_layout. bind() either yields all 2 views or throws.
 */
public final class SidebarDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView menu;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View touchOutside;

  /**
   * Private; bind() creates every instance, so both fields refer to views that were found under
   * the root.
   */
  private SidebarDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView menu,
      @NonNull View touchOutside) {
    this.rootView = rootView;
    this.menu = menu;
    this.touchOutside = touchOutside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent only when attachToParent is true; a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.sidebar_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With menu found but touch_outside absent, the break leaves id at touch_outside and the
    // exception names it.
    missingId: {
      id = R.id.menu;
      RecyclerView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.touch_outside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      return new SidebarDialogLayoutBinding((ConstraintLayout) rootView, menu, touchOutside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
