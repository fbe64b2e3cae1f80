/*
 * Binds the retractable_center_slider_view layout into an existing container instead of a view of
 * its own. inflate attaches the layout under parent and then binds against parent, so the
 * binding's root is the container the caller passed. bind needs the two slider views, a
 * ConstraintLayout and a MaterialCardView, beneath that root.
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

public final class RetractableCenterSliderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout sliderCl;

  @NonNull
  public final MaterialCardView sliderCv;

  private RetractableCenterSliderViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout sliderCl, @NonNull MaterialCardView sliderCv) {
    this.rootView = rootView;
    this.sliderCl = sliderCl;
    this.sliderCv = sliderCv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RetractableCenterSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because this layout is only inflated into a parent; this class has no
    // parentless inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so bind below searches the parent's descendants
    // and the root stays the parent.
    inflater.inflate(R.layout.retractable_center_slider_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RetractableCenterSliderViewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.slider_cl;
      ConstraintLayout sliderCl = ViewBindings.findChildViewById(rootView, id);
      if (sliderCl == null) {
        break missingId;
      }

      id = R.id.slider_cv;
      MaterialCardView sliderCv = ViewBindings.findChildViewById(rootView, id);
      if (sliderCv == null) {
        break missingId;
      }

      // No cast here: the root is kept as a plain View, so any container type works.
      return new RetractableCenterSliderViewBinding(rootView, sliderCl, sliderCv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
