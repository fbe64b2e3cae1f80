/*
 * Maps the retractable_slider_view layout to typed references for its ConstraintLayout and
 * MaterialCardView, with the layout's views inflated directly into a parent supplied by the
 * caller. inflate adds those views to the parent and then passes the parent to bind. bind looks up
 * each required child by ID and either builds the holder or throws an error naming the first ID it
 * could not find.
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

public final class RetractableSliderViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout sliderCl;

    @NonNull
    public final MaterialCardView sliderCv;

    private RetractableSliderViewBinding(@NonNull View rootView,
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
    public static RetractableSliderViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The layout is always attached here, so a null parent is rejected before inflating,
        // whatever the annotation says.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.retractable_slider_view, parent);
        // The inflated views now sit inside parent, so parent itself is bound and becomes what
        // getRoot returns.
        return RetractableSliderViewBinding.bind(parent);
    }

    @NonNull
    public static RetractableSliderViewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before the lookup, and a null result breaks out of the
        // block. For example, if slider_cl is found but slider_cv is not, id is left as
        // R.id.slider_cv.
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

            return new RetractableSliderViewBinding(rootView, sliderCl, sliderCv);
        }
        // Only reached through a break, so id holds the one missing ID, turned into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
