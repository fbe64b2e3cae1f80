/*
 * Gives typed access to the arrow and icon images, background view, sub-menu list and title of the
 * sidebar_item_layout layout. inflate() creates the tree from that layout and passes its root to
 * bind(), which finds all five views by id and builds the holder, or throws naming the first id it
 * cannot find.
 */
package com.quaritec.sidebar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.sidebar.R;

/**
 * Typed view references for sidebar_item_layout. bind() either yields all 5 views or throws.
 */
public final class SidebarItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  /**
   * A plain View looked up by item_view_background, exposed without a narrower type.
   */
  @NonNull
  public final View itemViewBackground;

  /**
   * A RecyclerView nested in this item's layout, found by the id sub_menu.
   */
  @NonNull
  public final RecyclerView subMenu;

  @NonNull
  public final TextView title;

  private SidebarItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow,
      @NonNull ImageView icon,
      @NonNull View itemViewBackground,
      @NonNull RecyclerView subMenu,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.itemViewBackground = itemViewBackground;
    this.subMenu = subMenu;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params only; the root is attached below through
    // addView and only if attachToParent is true.
    View root = inflater.inflate(R.layout.sidebar_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go arrow, icon, item_view_background, sub_menu, title; id is overwritten before
    // each, so the first missing one in that order is reported, e.g. sub_menu when both it and
    // title are absent.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_view_background;
      View itemViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemViewBackground == null) {
        break missingId;
      }

      id = R.id.sub_menu;
      RecyclerView subMenu = ViewBindings.findChildViewById(rootView, id);
      if (subMenu == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must also be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new SidebarItemLayoutBinding((ConstraintLayout) rootView, arrow, icon, itemViewBackground, subMenu, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
