/*
 * Binds the pick-photo dialog layout, whose root is a MaterialCardView holding three required
 * buttons. inflate builds the tree and calls bind, which resolves each button by id and either
 * returns an instance with all three set or throws naming the first missing id.
 */
package com.quaritec.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.components.R;

public final class PickPhotoDialogLayoutBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, unlike the ConstraintLayout roots of the other bindings; getRoot
   * returns this type.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonPhotoFromCamera;

  @NonNull
  public final Button buttonPhotoFromLibrary;

  /**
   * Only bind calls this, after all three buttons are found.
   */
  private PickPhotoDialogLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonPhotoFromCamera,
      @NonNull Button buttonPhotoFromLibrary) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonPhotoFromCamera = buttonPhotoFromCamera;
    this.buttonPhotoFromLibrary = buttonPhotoFromLibrary;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickPhotoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickPhotoDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated card, not the parent, is returned and bound. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.pick_photo_dialog_layout, parent, false);
    // attachToParent true with a null parent fails on addView, so callers must pass both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickPhotoDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The checks run cancel, camera, library; with camera and library both missing,
      // buttonPhotoFromCamera is named.
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonPhotoFromCamera;
      Button buttonPhotoFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhotoFromCamera == null) {
        break missingId;
      }

      id = R.id.buttonPhotoFromLibrary;
      Button buttonPhotoFromLibrary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPhotoFromLibrary == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaterialCardView.
      return new PickPhotoDialogLayoutBinding((MaterialCardView) rootView, buttonCancel,
          buttonPhotoFromCamera, buttonPhotoFromLibrary);
    }
    // Resolves the failing id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
