/*
 * Maps the sliding_button layout to typed references for a button card and its label, left and
 * right labels, a sliding MaterialCardView and several ConstraintLayouts. inflate puts the
 * layout's views directly into a parent that must not be null and binds that parent, so the parent
 * is the binding root. bind checks eight IDs in a fixed order and returns the holder only if all
 * are present. Otherwise it throws an error naming the first one missing.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class SlidingButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout buttonCl;

    @NonNull
    public final CardView buttonCv;

    @NonNull
    public final TextViewCustomFont buttonLabelTv;

    /**
     * Looked up by the ID group_1531 like any other child; its field name follows that ID.
     */
    @NonNull
    public final ConstraintLayout group1531;

    @NonNull
    public final TextViewCustomFont leftLabelTv;

    @NonNull
    public final TextViewCustomFont rightLabelTv;

    /**
     * Declared as a MaterialCardView, while buttonCv is a plain CardView; the lookup casts to
     * whichever type each field declares.
     */
    @NonNull
    public final MaterialCardView slidingButton;

    @NonNull
    public final ConstraintLayout slidingButtonMainCl;

    private SlidingButtonBinding(@NonNull View rootView, @NonNull ConstraintLayout buttonCl,
            @NonNull CardView buttonCv, @NonNull TextViewCustomFont buttonLabelTv,
            @NonNull ConstraintLayout group1531, @NonNull TextViewCustomFont leftLabelTv,
            @NonNull TextViewCustomFont rightLabelTv, @NonNull MaterialCardView slidingButton,
            @NonNull ConstraintLayout slidingButtonMainCl) {
        this.rootView = rootView;
        this.buttonCl = buttonCl;
        this.buttonCv = buttonCv;
        this.buttonLabelTv = buttonLabelTv;
        this.group1531 = group1531;
        this.leftLabelTv = leftLabelTv;
        this.rightLabelTv = rightLabelTv;
        this.slidingButton = slidingButton;
        this.slidingButtonMainCl = slidingButtonMainCl;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SlidingButtonBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Inflation always attaches here, and the parent becomes the binding root, so null is
        // rejected up front.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.sliding_button, parent);
        // The views were added to parent by the two-argument inflate, so parent is bound and
        // getRoot returns it.
        return SlidingButtonBinding.bind(parent);
    }

    @NonNull
    public static SlidingButtonBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order sets which ID the error names. If button_label_tv and sliding_button
        // are both missing, only button_label_tv is reported, because the first break skips the
        // remaining checks.
        missingId: {
            id = R.id.button_cl;
            ConstraintLayout buttonCl = ViewBindings.findChildViewById(rootView, id);
            if (buttonCl == null) {
                break missingId;
            }

            id = R.id.button_cv;
            CardView buttonCv = ViewBindings.findChildViewById(rootView, id);
            if (buttonCv == null) {
                break missingId;
            }

            id = R.id.button_label_tv;
            TextViewCustomFont buttonLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (buttonLabelTv == null) {
                break missingId;
            }

            id = R.id.group_1531;
            ConstraintLayout group1531 = ViewBindings.findChildViewById(rootView, id);
            if (group1531 == null) {
                break missingId;
            }

            id = R.id.left_label_tv;
            TextViewCustomFont leftLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (leftLabelTv == null) {
                break missingId;
            }

            id = R.id.right_label_tv;
            TextViewCustomFont rightLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (rightLabelTv == null) {
                break missingId;
            }

            id = R.id.sliding_button;
            MaterialCardView slidingButton = ViewBindings.findChildViewById(rootView, id);
            if (slidingButton == null) {
                break missingId;
            }

            id = R.id.sliding_button_main_cl;
            ConstraintLayout slidingButtonMainCl = ViewBindings.findChildViewById(rootView, id);
            if (slidingButtonMainCl == null) {
                break missingId;
            }

            // Only reached when all eight lookups succeeded, so every @NonNull field is set.
            return new SlidingButtonBinding(rootView, buttonCl, buttonCv, buttonLabelTv,
                    group1531, leftLabelTv, rightLabelTv, slidingButton, slidingButtonMainCl);
        }
        // id was overwritten just before each lookup, so here it holds the ID whose view was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
