/*
 * Binds the country_picker_dialog_layout: an apply button, a CountryWheelView and an EditText for
 * search, with the root also exposed as countryPickerDialogLayout. bind checks the button first,
 * then casts the root, then checks the wheel view and the search field, throwing a
 * NullPointerException naming the first absent ID.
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

public final class CountryPickerDialogLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatButton btnApply;

  /**
   * Same object as rootView, produced by the root cast rather than by a lookup.
   */
  public final ConstraintLayout countryPickerDialogLayout;

  public final CountryWheelView countryWheelview;

  public final EditText searchView;

  private CountryPickerDialogLayoutBinding(ConstraintLayout rootView,
      AppCompatButton btnApply, ConstraintLayout countryPickerDialogLayout,
      CountryWheelView countryWheelview, EditText searchView) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.countryPickerDialogLayout = countryPickerDialogLayout;
    this.countryWheelview = countryWheelview;
    this.searchView = searchView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CountryPickerDialogLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CountryPickerDialogLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root comes back; attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.country_picker_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CountryPickerDialogLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_apply;
      AppCompatButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // The cast sits between lookups: a missing btn_apply is reported first, but once btn_apply
      // is found, a root that is not a ConstraintLayout throws ClassCastException before
      // country_wheelview or search_view are checked.
      ConstraintLayout countryPickerDialogLayout = (ConstraintLayout) rootView;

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

      return new CountryPickerDialogLayoutBinding((ConstraintLayout) rootView, btnApply,
          countryPickerDialogLayout, countryWheelview, searchView);
    }
    // id names the view whose lookup failed, for example R.id.country_wheelview when the button
    // exists but the wheel does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
