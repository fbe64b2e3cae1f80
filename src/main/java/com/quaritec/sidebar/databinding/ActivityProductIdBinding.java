/*
 * Gives typed access to the seven views of the activity_product_id layout: three number text
 * views, their container, an image, a title and the toolbar. inflate() creates the tree from that
 * layout and passes its root to bind(), which looks up each view by id in a fixed order, breaks
 * out at the first one missing and throws with its resource name; when all are found it builds the
 * holder, and getRoot() then returns the root as a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.components.databinding.ToolbarLayoutBinding;
import com.quaritec.sidebar.R;

/**
 * Typed view references for activity_product_id. bind() either yields all 7 views or throws.
 */
public final class ActivityProductIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bluetoothIdNumber;

  @NonNull
  public final TextView fwVersionNumber;

  /**
   * A ConstraintLayout nested inside the root, distinct from rootView, looked up by the id
   * fw_version_number_container.
   */
  @NonNull
  public final ConstraintLayout fwVersionNumberContainer;

  @NonNull
  public final ImageView productIdImage;

  @NonNull
  public final TextView productSeriesNumber;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Private; bind() is the only caller, so every field is non-null whenever an instance exists.
   */
  private ActivityProductIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bluetoothIdNumber,
      @NonNull TextView fwVersionNumber,
      @NonNull ConstraintLayout fwVersionNumberContainer,
      @NonNull ImageView productIdImage,
      @NonNull TextView productSeriesNumber,
      @NonNull TextView title,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.bluetoothIdNumber = bluetoothIdNumber;
    this.fwVersionNumber = fwVersionNumber;
    this.fwVersionNumberContainer = fwVersionNumberContainer;
    this.productIdImage = productIdImage;
    this.productSeriesNumber = productSeriesNumber;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses a non-null parent only for layout params; the explicit addView below then
    // attaches the root, so attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_product_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductIdBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw,
    // with id still holding the last id assigned. Example: if bluetooth_id_number and
    // fw_version_number are found but fw_version_number_container is not, id is that container's
    // id and the message names it.
    missingId: {
      id = R.id.bluetooth_id_number;
      TextView bluetoothIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothIdNumber == null) {
        break missingId;
      }

      id = R.id.fw_version_number;
      TextView fwVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (fwVersionNumber == null) {
        break missingId;
      }

      id = R.id.fw_version_number_container;
      ConstraintLayout fwVersionNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (fwVersionNumberContainer == null) {
        break missingId;
      }

      id = R.id.product_id_image;
      ImageView productIdImage = ViewBindings.findChildViewById(rootView, id);
      if (productIdImage == null) {
        break missingId;
      }

      id = R.id.product_series_number;
      TextView productSeriesNumber = ViewBindings.findChildViewById(rootView, id);
      if (productSeriesNumber == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      return new ActivityProductIdBinding((ConstraintLayout) rootView, bluetoothIdNumber, fwVersionNumber, fwVersionNumberContainer, productIdImage, productSeriesNumber, title, binding_toolbarLayout);
    }
    // getResourceName converts the int id back into its full resource name so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
