/*
 * Holds typed references to the views of the activity_country_code layout: a RecyclerView, a
 * TextInputLayout and an included toolbar wrapped in its own ToolbarLayoutBinding. Both inflate
 * overloads build the view tree and hand it to bind, which looks up each required child by ID and
 * throws on the first one absent, so every view field it sets was actually found.
 */
package com.quaritec.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quaritec.components.R;

public final class ActivityCountryCodeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView countryCodeView;

  public final TextInputLayout searchTextField;

  /**
   * A nested binding for the included toolbar rather than a raw View, so the toolbar's children
   * are reached through it.
   */
  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityCountryCodeBinding(ConstraintLayout rootView,
      RecyclerView countryCodeView, TextInputLayout searchTextField,
      ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.countryCodeView = countryCodeView;
    this.searchTextField = searchTextField;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCountryCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCountryCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself rather than the parent;
    // the root is then added by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCountryCodeBinding bind(View rootView) {
    int id;
    // id always holds the last ID tried, so breaking out of this labeled block reports exactly the
    // view that was missing; checks run in field order and the first absent one wins.
    missingId: {
      id = R.id.countryCodeView;
      RecyclerView countryCodeView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeView == null) {
        break missingId;
      }

      id = R.id.searchTextField;
      TextInputLayout searchTextField = ViewBindings.findChildViewById(rootView, id);
      if (searchTextField == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      return new ActivityCountryCodeBinding((ConstraintLayout) rootView, countryCodeView,
          searchTextField, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
