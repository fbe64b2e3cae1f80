/*
 * Maps the spinner_dialog layout to typed references for a status text, a message text and a
 * progress bar. The layout can be inflated detached or added to a parent. bind looks up the three
 * IDs in order, casts the root to ConstraintLayout and returns the holder, or throws an error
 * naming the first missing ID.
 */
package com.quaritec.udiva3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaritec.udiva3.R;
import com.quaritec.udiva3.utils.TextViewCustomFont;

public final class SpinnerDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextViewCustomFont dialogStatus;

    @NonNull
    public final TextViewCustomFont dialogText;

    @NonNull
    public final ProgressBar progressBar1;

    private SpinnerDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextViewCustomFont dialogStatus, @NonNull TextViewCustomFont dialogText,
            @NonNull ProgressBar progressBar1) {
        this.rootView = rootView;
        this.dialogStatus = dialogStatus;
        this.dialogText = dialogText;
        this.progressBar1 = progressBar1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no parent layout parameters, for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so parent only supplies layout parameters; adding it to
        // parent is a separate step.
        View root = inflater.inflate(R.layout.spinner_dialog, parent, false);
        // With attachToParent true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return SpinnerDialogBinding.bind(root);
    }

    @NonNull
    public static SpinnerDialogBinding bind(@NonNull View rootView) {
        int id;
        // id changes before each lookup. If dialog_status and dialog_text are found but
        // progressBar1 is not, the break leaves id as R.id.progressBar1.
        missingId: {
            id = R.id.dialog_status;
            TextViewCustomFont dialogStatus = ViewBindings.findChildViewById(rootView, id);
            if (dialogStatus == null) {
                break missingId;
            }

            id = R.id.dialog_text;
            TextViewCustomFont dialogText = ViewBindings.findChildViewById(rootView, id);
            if (dialogText == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so the layout's top view
            // must be a ConstraintLayout.
            return new SpinnerDialogBinding((ConstraintLayout) rootView, dialogStatus, dialogText,
                    progressBar1);
        }
        // Only reached via a break, so id is the single missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
