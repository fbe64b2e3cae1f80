/*
 * Maps the tab_button_control_view layout to typed references for its MaterialCardView and
 * ConstraintLayout, inflating the layout's views directly into a parent supplied by the caller.
 * inflate attaches to the parent and then binds it, so the parent becomes the binding root. bind
 * checks two IDs in order and throws an error naming the first one it cannot find.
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

public final class TabButtonControlViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialCardView tabButtonControlViewCv;

    @NonNull
    public final ConstraintLayout tabButtonControlsCl;

    private TabButtonControlViewBinding(@NonNull View rootView,
            @NonNull MaterialCardView tabButtonControlViewCv,
            @NonNull ConstraintLayout tabButtonControlsCl) {
        this.rootView = rootView;
        this.tabButtonControlViewCv = tabButtonControlViewCv;
        this.tabButtonControlsCl = tabButtonControlsCl;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TabButtonControlViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Inflation always attaches to parent and parent is then bound, so null is rejected before
        // anything else runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.tab_button_control_view, parent);
        // The two-argument inflate has added the views to parent, so parent is what getRoot
        // returns.
        return TabButtonControlViewBinding.bind(parent);
    }

    @NonNull
    public static TabButtonControlViewBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup and a null result breaks out. If tab_button_control_view_cv
        // is missing, tab_button_controls_cl is never checked and only the first ID is reported.
        missingId: {
            id = R.id.tab_button_control_view_cv;
            MaterialCardView tabButtonControlViewCv = ViewBindings.findChildViewById(rootView, id);
            if (tabButtonControlViewCv == null) {
                break missingId;
            }

            id = R.id.tab_button_controls_cl;
            ConstraintLayout tabButtonControlsCl = ViewBindings.findChildViewById(rootView, id);
            if (tabButtonControlsCl == null) {
                break missingId;
            }

            return new TabButtonControlViewBinding(rootView, tabButtonControlViewCv,
                    tabButtonControlsCl);
        }
        // Reached only after a break, so id holds the ID whose view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
