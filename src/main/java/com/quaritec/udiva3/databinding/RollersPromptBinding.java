/*
 * Maps the rollers_prompt layout to typed references for its containers, custom-font texts,
 * loading image and guidelines. The layout can be inflated detached or added to a parent. bind
 * then resolves ten child IDs in a fixed order and takes the root view itself as the eleventh
 * reference. The first ID that cannot be found stops binding with an error, and a root that is not
 * a ConstraintLayout fails when it is cast.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class RollersPromptBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout acceptCl;

    @NonNull
    public final TextViewCustomFont btnOkTv;

    @NonNull
    public final ConstraintLayout circularInfoCl;

    @NonNull
    public final ImageView circularLoadingIv;

    @NonNull
    public final Guideline guidelineX1;

    @NonNull
    public final ConstraintLayout infoCl;

    @NonNull
    public final TextViewCustomFont infoTv1;

    @NonNull
    public final TextViewCustomFont infoTv2;

    @NonNull
    public final Guideline resetGuidelineLeft;

    @NonNull
    public final Guideline resetGuidelineRight;

    /**
     * Not looked up by ID: it is the layout's root view, so code using it changes the whole
     * prompt, not one child.
     */
    @NonNull
    public final ConstraintLayout rollersMovingCl;

    private RollersPromptBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout acceptCl, @NonNull TextViewCustomFont btnOkTv,
            @NonNull ConstraintLayout circularInfoCl, @NonNull ImageView circularLoadingIv,
            @NonNull Guideline guidelineX1, @NonNull ConstraintLayout infoCl,
            @NonNull TextViewCustomFont infoTv1, @NonNull TextViewCustomFont infoTv2,
            @NonNull Guideline resetGuidelineLeft, @NonNull Guideline resetGuidelineRight,
            @NonNull ConstraintLayout rollersMovingCl) {
        this.rootView = rootView;
        this.acceptCl = acceptCl;
        this.btnOkTv = btnOkTv;
        this.circularInfoCl = circularInfoCl;
        this.circularLoadingIv = circularLoadingIv;
        this.guidelineX1 = guidelineX1;
        this.infoCl = infoCl;
        this.infoTv1 = infoTv1;
        this.infoTv2 = infoTv2;
        this.resetGuidelineLeft = resetGuidelineLeft;
        this.resetGuidelineRight = resetGuidelineRight;
        this.rollersMovingCl = rollersMovingCl;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RollersPromptBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is detached and carries no parent layout parameters;
        // the caller must add it somewhere to show it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RollersPromptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches at this point, so parent only supplies layout parameters;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.rollers_prompt, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root, not parent, is bound, so getRoot returns the prompt's own
        // ConstraintLayout whether or not it was attached.
        return RollersPromptBinding.bind(root);
    }

    @NonNull
    public static RollersPromptBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its ID to id before the lookup and breaks out on null. For example, if
        // accept_cl and btn_ok_tv are found but circular_info_cl is missing, id ends as
        // R.id.circular_info_cl and the later IDs are never checked.
        missingId: {
            id = R.id.accept_cl;
            ConstraintLayout acceptCl = ViewBindings.findChildViewById(rootView, id);
            if (acceptCl == null) {
                break missingId;
            }

            id = R.id.btn_ok_tv;
            TextViewCustomFont btnOkTv = ViewBindings.findChildViewById(rootView, id);
            if (btnOkTv == null) {
                break missingId;
            }

            id = R.id.circular_info_cl;
            ConstraintLayout circularInfoCl = ViewBindings.findChildViewById(rootView, id);
            if (circularInfoCl == null) {
                break missingId;
            }

            id = R.id.circular_loading_iv;
            ImageView circularLoadingIv = ViewBindings.findChildViewById(rootView, id);
            if (circularLoadingIv == null) {
                break missingId;
            }

            id = R.id.guideline_x1;
            Guideline guidelineX1 = ViewBindings.findChildViewById(rootView, id);
            if (guidelineX1 == null) {
                break missingId;
            }

            id = R.id.info_cl;
            ConstraintLayout infoCl = ViewBindings.findChildViewById(rootView, id);
            if (infoCl == null) {
                break missingId;
            }

            id = R.id.info_tv1;
            TextViewCustomFont infoTv1 = ViewBindings.findChildViewById(rootView, id);
            if (infoTv1 == null) {
                break missingId;
            }

            id = R.id.info_tv2;
            TextViewCustomFont infoTv2 = ViewBindings.findChildViewById(rootView, id);
            if (infoTv2 == null) {
                break missingId;
            }

            id = R.id.reset_guideline_left;
            Guideline resetGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (resetGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.reset_guideline_right;
            Guideline resetGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (resetGuidelineRight == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so the layout's top view must be a
            // ConstraintLayout or a ClassCastException is thrown here, not the missing-ID error.
            ConstraintLayout rollersMovingCl = (ConstraintLayout) rootView;

            // The same root instance is passed twice: once as the binding root and once as
            // rollersMovingCl.
            return new RollersPromptBinding((ConstraintLayout) rootView, acceptCl, btnOkTv,
                    circularInfoCl, circularLoadingIv, guidelineX1, infoCl, infoTv1, infoTv2,
                    resetGuidelineLeft, resetGuidelineRight, rollersMovingCl);
        }
        // Reached only via a break, so id names the single view that was missing; any later IDs
        // were never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
