/*
 * Gives typed access to the unpair button, description, image, title and toolbar of the
 * activity_unpair layout. inflate() builds the tree from that layout and passes its root to
 * bind(); bind() finds each view by id in order, throws at the first one missing, and otherwise
 * wraps them all with the root, which getRoot() returns.
 */
package com.quaritec.sidebar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.components.databinding.ToolbarLayoutBinding;
import com.quaritec.sidebar.R;

/**
 * Typed view references for activity_unpair. bind() either yields all 5 views or throws.
 */
public final class ActivityUnpairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An AppCompatButton looked up by btn_unpair; typed so callers can use it without casting.
   */
  @NonNull
  public final AppCompatButton btnUnpair;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView productUnpairImage;

  @NonNull
  public final TextView title;

  /**
   * Held as the nested binding built from the toolbar_layout view, not the view itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Private constructor; bind() is the only way in, so an instance never holds a null view.
   */
  private ActivityUnpairBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUnpair,
      @NonNull TextView description,
      @NonNull ImageView productUnpairImage,
      @NonNull TextView title,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.rootView = rootView;
    this.btnUnpair = btnUnpair;
    this.description = description;
    this.productUnpairImage = productUnpairImage;
    this.title = title;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnpairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnpairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent is honoured by the addView call below,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_unpair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnpairBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break leaves id at the failing one; e.g. with
    // btn_unpair, description and product_unpair_image found but title absent, the exception names
    // title.
    missingId: {
      id = R.id.btn_unpair;
      AppCompatButton btnUnpair = ViewBindings.findChildViewById(rootView, id);
      if (btnUnpair == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.product_unpair_image;
      ImageView productUnpairImage = ViewBindings.findChildViewById(rootView, id);
      if (productUnpairImage == null) {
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

      return new ActivityUnpairBinding((ConstraintLayout) rootView, btnUnpair, description, productUnpairImage, title, binding_toolbarLayout);
    }
    // Reached only through a break, with id set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
