/*
 * Binds the country_code_dialog_layout: an apply button, a CountryWheelView and a plain EditText
 * for search. bind looks up the three children in that order and throws a NullPointerException
 * naming the first absent ID; the root is cast to ConstraintLayout only after all three are found.
 */
package com.quaritec.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.components.R;
import com.quaritec.components.view.CountryWheelView;

public final class CountryCodeDialogLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton btnApply;

  /**
   * If the view under country_wheelview is some other class, the assignment in bind fails with
   * ClassCastException rather than the missing-view message.
   */
  public final CountryWheelView countryWheelview;

  public final EditText searchView;

  private CountryCodeDialogLayoutBinding(ConstraintLayout rootView,
      AppCompatButton btnApply, CountryWheelView countryWheelview,
      EditText searchView) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.countryWheelview = countryWheelview;
    this.searchView = searchView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CountryCodeDialogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CountryCodeDialogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned; when attachToParent is true the parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.country_code_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CountryCodeDialogLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_apply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.country_wheelview;
      CountryWheelView countryWheelview = ViewBindings.findChildViewById(rootView, id);
      if (countryWheelview == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new CountryCodeDialogLayoutBinding((ConstraintLayout) rootView, btnApply,
          countryWheelview, searchView);
    }
    // id still holds the ID whose lookup returned null, for example R.id.search_view when only the
    // EditText is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
