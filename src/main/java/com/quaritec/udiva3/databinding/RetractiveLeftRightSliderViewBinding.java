/*
 * Maps the retractive_left_right_slider_view layout to typed references for its two side images,
 * two ConstraintLayouts and a MaterialCardView. inflate places the layout's views inside a parent
 * that must not be null, then binds that parent, so the parent becomes the binding root. bind
 * checks the five required IDs in a fixed order. It returns the holder only when all five are
 * found, and otherwise throws an error naming the first missing one.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;

public final class RetractiveLeftRightSliderViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView leftPicIv;

    @NonNull
    public final ImageView rightPicIv;

    @NonNull
    public final ConstraintLayout sliderCl;

    @NonNull
    public final MaterialCardView sliderCv;

    @NonNull
    public final ConstraintLayout sliderViewCl;

    private RetractiveLeftRightSliderViewBinding(@NonNull View rootView,
            @NonNull ImageView leftPicIv, @NonNull ImageView rightPicIv,
            @NonNull ConstraintLayout sliderCl, @NonNull MaterialCardView sliderCv,
            @NonNull ConstraintLayout sliderViewCl) {
        this.rootView = rootView;
        this.leftPicIv = leftPicIv;
        this.rightPicIv = rightPicIv;
        this.sliderCl = sliderCl;
        this.sliderCv = sliderCv;
        this.sliderViewCl = sliderViewCl;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RetractiveLeftRightSliderViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is refused explicitly because inflation here always attaches to it, and
        // the later bind call needs it as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.retractive_left_right_slider_view, parent);
        // The two-argument LayoutInflater.inflate attaches the views to parent, so bind searches
        // parent and getRoot later returns parent, not a separate layout root.
        return RetractiveLeftRightSliderViewBinding.bind(parent);
    }

    @NonNull
    public static RetractiveLeftRightSliderViewBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which ID is reported when several are absent. If both
        // left_pic_iv and right_pic_iv are missing, only left_pic_iv appears in the error, because
        // the first break skips the rest.
        missingId: {
            id = R.id.left_pic_iv;
            ImageView leftPicIv = ViewBindings.findChildViewById(rootView, id);
            if (leftPicIv == null) {
                break missingId;
            }

            id = R.id.right_pic_iv;
            ImageView rightPicIv = ViewBindings.findChildViewById(rootView, id);
            if (rightPicIv == null) {
                break missingId;
            }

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

            id = R.id.slider_view_cl;
            ConstraintLayout sliderViewCl = ViewBindings.findChildViewById(rootView, id);
            if (sliderViewCl == null) {
                break missingId;
            }

            // Reached only after every lookup returned a non-null view, so each @NonNull field of
            // the holder is actually filled.
            return new RetractiveLeftRightSliderViewBinding(rootView, leftPicIv, rightPicIv,
                    sliderCl, sliderCv, sliderViewCl);
        }
        // id still holds the ID of the lookup that failed, because each step overwrites it just
        // before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
