/*
 * Binds the activity_region_selection layout: an OK button and its container, a header with title,
 * a region info row with text and icon, a search field, the region RecyclerView and the included
 * toolbar. bind checks eleven child IDs in a fixed order and stops at the first missing one; only
 * when all are present does it cast the root to ConstraintLayout and build the binding. Both
 * inflate overloads end in bind, so every creation path enforces the same checks.
 */
package com.quaritec.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quaritec.components.R;

public final class ActivityRegionSelectionBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppCompatButton btnOk;

  public final ConstraintLayout btnOkContainer;

  public final ConstraintLayout header;

  public final TextView regionInfo;

  public final ConstraintLayout regionInfoContainer;

  public final ImageView regionInfoIcon;

  public final RecyclerView regionListview;

  /**
   * regionTextField and searchRegion are looked up separately under their own IDs, so neither is
   * obtained from the other.
   */
  public final TextInputLayout regionTextField;

  public final TextInputEditText searchRegion;

  public final TextView title;

  public final ToolbarLayoutBinding toolbarLayout;

  private ActivityRegionSelectionBinding(ConstraintLayout rootView,
      AppCompatButton btnOk, ConstraintLayout btnOkContainer,
      ConstraintLayout header, TextView regionInfo,
      ConstraintLayout regionInfoContainer, ImageView regionInfoIcon,
      RecyclerView regionListview, TextInputLayout regionTextField,
      TextInputEditText searchRegion, TextView title,
      ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnOkContainer = btnOkContainer;
    this.header = header;
    this.regionInfo = regionInfo;
    this.regionInfoContainer = regionInfoContainer;
    this.regionInfoIcon = regionInfoIcon;
    this.regionListview = regionListview;
    this.regionTextField = regionTextField;
    this.searchRegion = searchRegion;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRegionSelectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRegionSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root view, not the parent, comes back; with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_region_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegionSelectionBinding bind(View rootView) {
    int id;
    // Each lookup writes its ID into id before searching; a null result breaks out of this block,
    // skipping construction, and the code after it turns that ID into a resource name. Example: if
    // search_region is absent but all earlier views exist, id equals R.id.search_region when the
    // break happens.
    missingId: {
      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_ok_container;
      ConstraintLayout btnOkContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnOkContainer == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.region_info;
      TextView regionInfo = ViewBindings.findChildViewById(rootView, id);
      if (regionInfo == null) {
        break missingId;
      }

      id = R.id.region_info_container;
      ConstraintLayout regionInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (regionInfoContainer == null) {
        break missingId;
      }

      id = R.id.region_info_icon;
      ImageView regionInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (regionInfoIcon == null) {
        break missingId;
      }

      id = R.id.region_listview;
      RecyclerView regionListview = ViewBindings.findChildViewById(rootView, id);
      if (regionListview == null) {
        break missingId;
      }

      id = R.id.regionTextField;
      TextInputLayout regionTextField = ViewBindings.findChildViewById(rootView, id);
      if (regionTextField == null) {
        break missingId;
      }

      id = R.id.search_region;
      TextInputEditText searchRegion = ViewBindings.findChildViewById(rootView, id);
      if (searchRegion == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and handed to ToolbarLayoutBinding.bind, which builds
      // the nested binding from it.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // The ConstraintLayout cast runs only after all lookups pass, so a root of another type
      // throws ClassCastException rather than the missing-view exception.
      return new ActivityRegionSelectionBinding((ConstraintLayout) rootView, btnOk, btnOkContainer,
          header, regionInfo, regionInfoContainer, regionInfoIcon, regionListview, regionTextField,
          searchRegion, title, binding_toolbarLayout);
    }
    // getResourceName yields a full name of the form package:id/entry, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
