/*
 * Gives typed access to the views of the intensity_control_view layout, which is inflated straight
 * into a caller-supplied parent rather than returned as a separate tree. inflate adds the layout's
 * contents to parent and then calls bind on that same parent, so parent becomes the binding's root
 * and the five child views are looked up beneath it. The instance is constructed only after every
 * lookup succeeds; otherwise a NullPointerException names the missing id.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;

public final class IntensityControlViewBinding implements ViewBinding {
  /**
   * Kept as plain View because bind accepts any view whose descendants hold the five ids; when
   * created through inflate it is the parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout intensityControlCl;

  @NonNull
  public final ConstraintLayout intensityIndicatorCl;

  @NonNull
  public final MaterialCardView intensityIndicatorCv;

  @NonNull
  public final MaterialCardView minusCv;

  @NonNull
  public final MaterialCardView plusCv;

  private IntensityControlViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout intensityControlCl,
      @NonNull ConstraintLayout intensityIndicatorCl,
      @NonNull MaterialCardView intensityIndicatorCv, @NonNull MaterialCardView minusCv,
      @NonNull MaterialCardView plusCv) {
    this.rootView = rootView;
    this.intensityControlCl = intensityControlCl;
    this.intensityIndicatorCl = intensityIndicatorCl;
    this.intensityIndicatorCv = intensityIndicatorCv;
    this.minusCv = minusCv;
    this.plusCv = plusCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attach flag and no parent-less variant: parent is mandatory, is checked
   * explicitly, and always receives the inflated views.
   */
  @NonNull
  public static IntensityControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so its result is ignored and
    // parent itself is handed to bind.
    inflater.inflate(R.layout.intensity_control_view, parent);
    return bind(parent);
  }

  @NonNull
  public static IntensityControlViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.intensity_control_cl;
      ConstraintLayout intensityControlCl = ViewBindings.findChildViewById(rootView, id);
      if (intensityControlCl == null) {
        break missingId;
      }

      id = R.id.intensity_indicator_cl;
      ConstraintLayout intensityIndicatorCl = ViewBindings.findChildViewById(rootView, id);
      if (intensityIndicatorCl == null) {
        break missingId;
      }

      id = R.id.intensity_indicator_cv;
      MaterialCardView intensityIndicatorCv = ViewBindings.findChildViewById(rootView, id);
      if (intensityIndicatorCv == null) {
        break missingId;
      }

      id = R.id.minus_cv;
      MaterialCardView minusCv = ViewBindings.findChildViewById(rootView, id);
      if (minusCv == null) {
        break missingId;
      }

      id = R.id.plus_cv;
      MaterialCardView plusCv = ViewBindings.findChildViewById(rootView, id);
      if (plusCv == null) {
        break missingId;
      }

      // rootView is stored as given with no cast, so any View type is accepted as the root.
      return new IntensityControlViewBinding(rootView, intensityControlCl, intensityIndicatorCl,
          intensityIndicatorCv, minusCv, plusCv);
    }
    // Reached only through a break; id holds the failing lookup's resource id and is turned into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
