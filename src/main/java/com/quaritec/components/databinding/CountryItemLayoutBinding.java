/*
 * Binds the country_item_layout, whose only required child is a TextView under the ID value. bind
 * throws a NullPointerException naming that ID when it is missing and otherwise wraps the root,
 * cast to ConstraintLayout, together with the found view.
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

public final class CountryItemLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView value;

  private CountryItemLayoutBinding(ConstraintLayout rootView, TextView value) {
    this.rootView = rootView;
    this.value = value;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CountryItemLayoutBinding inflate(LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the inflated root gets no layout parameters
    // from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  public static CountryItemLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CountryItemLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // With a single lookup, any failure reported below always names R.id.value.
      return new CountryItemLayoutBinding((ConstraintLayout) rootView, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
