/*
 * Binds a layout with a required text view and image view under a ConstraintLayout root. inflate
 * builds the tree and calls bind, which finds both children by id and throws naming the first one
 * missing.
 */
package com.quaritec.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.components.R;

public final class RegionItemLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView regionName;

  @NonNull
  public final ImageView regionTick;

  /**
   * Private, so instances come only from bind, with both views non-null.
   */
  private RegionItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView regionName,
      @NonNull ImageView regionTick) {
    this.rootView = rootView;
    this.regionName = regionName;
    this.regionTick = regionTick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root, and parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.region_item_layout, parent, false);
    // A null parent with attachToParent true fails on addView, so pass them together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both region_name and region_tick are missing, region_name is reported, since it is
      // checked first.
      id = R.id.region_name;
      TextView regionName = ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }

      id = R.id.region_tick;
      ImageView regionTick = ViewBindings.findChildViewById(rootView, id);
      if (regionTick == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout for the cast to succeed.
      return new RegionItemLayoutBinding((ConstraintLayout) rootView, regionName, regionTick);
    }
    // Reached only after a break, with id holding the unresolved view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
