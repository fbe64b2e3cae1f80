/*
 * Binds the country_code_item_layout, a row with two TextViews for a country code and a country
 * name. bind requires both children and fails on the first absent one with a NullPointerException
 * naming its resource; both inflate overloads go through the same bind.
 */
package com.quaritec.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.components.R;

public final class CountryCodeItemLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView countryCodeTextView;

  public final TextView countryNameTextView;

  private CountryCodeItemLayoutBinding(ConstraintLayout rootView,
      TextView countryCodeTextView, TextView countryNameTextView) {
    this.rootView = rootView;
    this.countryCodeTextView = countryCodeTextView;
    this.countryNameTextView = countryNameTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CountryCodeItemLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CountryCodeItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent is used only to create layout parameters, so the root
    // gets parameters suited to that parent without being added to it.
    View root = inflater.inflate(R.layout.country_code_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CountryCodeItemLayoutBinding bind(View rootView) {
    int id;
    // countryCodeTextView is checked before countryNameTextView, so if both are missing the
    // message names countryCodeTextView.
    missingId: {
      id = R.id.countryCodeTextView;
      TextView countryCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeTextView == null) {
        break missingId;
      }

      id = R.id.countryNameTextView;
      TextView countryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTextView == null) {
        break missingId;
      }

      // The root cast happens last, after both views are found.
      return new CountryCodeItemLayoutBinding((ConstraintLayout) rootView, countryCodeTextView,
          countryNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
