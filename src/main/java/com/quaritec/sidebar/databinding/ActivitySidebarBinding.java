/*
 * Gives typed access to the menu list and toolbar of the activity_sidebar layout: inflate()
 * creates the tree and hands its root to bind(), which finds both views by id under that root, and
 * getRoot() later returns the same root.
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

import com.quaritec.components.databinding.ToolbarLayoutBinding;
import com.quaritec.sidebar.R;

/**
 * Typed view references for activity_sidebar. bind() either yields all 2 views or throws.
 */
public final class ActivitySidebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView menu;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivitySidebarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView menu,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.menu = menu;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; it joins the parent only through addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySidebarBinding bind(@NonNull View rootView) {
    int id;
    // id always names the lookup in progress, so after a break it names the missing view; e.g.
    // with menu found and toolbar_layout absent, the message names toolbar_layout.
    missingId: {
      id = R.id.menu;
      RecyclerView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // Casting to ConstraintLayout requires the root passed to bind() to be one; a root of
      // another type throws ClassCastException here.
      return new ActivitySidebarBinding((ConstraintLayout) rootView, menu, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
