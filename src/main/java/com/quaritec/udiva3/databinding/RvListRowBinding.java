/*
 * Maps the rv_list_row layout to typed references for a card holding a program name, a favourite
 * image and a new-arrival label with its container. The row can be inflated detached or added to a
 * parent. bind treats the root itself as the card and then resolves five child IDs in order. It
 * returns the holder or throws an error naming the first missing ID.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class RvListRowBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The same object as rootView: bind casts the root for both, so this is not a child card.
     */
    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView favouriteImageIv;

    @NonNull
    public final ConstraintLayout newArrivalCl;

    @NonNull
    public final TextViewCustomFont newArrivalTv;

    /**
     * A child ConstraintLayout found under the ID parent; it is unrelated to the parent argument
     * of inflate.
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextViewCustomFont programNameTv;

    private RvListRowBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull ImageView favouriteImageIv, @NonNull ConstraintLayout newArrivalCl,
            @NonNull TextViewCustomFont newArrivalTv, @NonNull ConstraintLayout parent,
            @NonNull TextViewCustomFont programNameTv) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.favouriteImageIv = favouriteImageIv;
        this.newArrivalCl = newArrivalCl;
        this.newArrivalTv = newArrivalTv;
        this.parent = parent;
        this.programNameTv = programNameTv;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static RvListRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row; the caller must attach it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RvListRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so parent only supplies layout parameters; adding to
        // parent is a separate step.
        View root = inflater.inflate(R.layout.rv_list_row, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return RvListRowBinding.bind(root);
    }

    @NonNull
    public static RvListRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a CardView throws a
            // ClassCastException before any missing-ID check runs.
            CardView cardView = (CardView) rootView;

            // From here each ID is stored in id and then searched for. A null result breaks out,
            // so, for example, a missing new_arrival_tv leaves id as R.id.new_arrival_tv.
            id = R.id.favourite_image_iv;
            ImageView favouriteImageIv = ViewBindings.findChildViewById(rootView, id);
            if (favouriteImageIv == null) {
                break missingId;
            }

            id = R.id.new_arrival_cl;
            ConstraintLayout newArrivalCl = ViewBindings.findChildViewById(rootView, id);
            if (newArrivalCl == null) {
                break missingId;
            }

            id = R.id.new_arrival_tv;
            TextViewCustomFont newArrivalTv = ViewBindings.findChildViewById(rootView, id);
            if (newArrivalTv == null) {
                break missingId;
            }

            id = R.id.parent;
            ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }

            id = R.id.program_name_tv;
            TextViewCustomFont programNameTv = ViewBindings.findChildViewById(rootView, id);
            if (programNameTv == null) {
                break missingId;
            }

            // The root is passed both as the binding root and as cardView, so both fields refer to
            // one instance.
            return new RvListRowBinding((CardView) rootView, cardView, favouriteImageIv,
                    newArrivalCl, newArrivalTv, parent, programNameTv);
        }
        // Only reached when a lookup broke out; id names that first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
