/*
 * Shows the fragment_popup layout as a bottom sheet that opens fully expanded. onCreate applies
 * the bottom-sheet theme, onCreateView inflates the layout, and onCreateDialog adds a show
 * listener that sets the sheet's behaviour once it is on screen. The inflated view and the
 * activity are also kept in static fields, which all instances share.
 */
package com.quaritec.udiva3.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.quaritec.udiva3.R;

import timber.log.Timber;

public class InfoFragment extends Hilt_InfoFragment {

    public static final String TAG = "infoFragment";

    /**
     * Static, so it holds the activity of the most recently created view, whichever instance
     * created it.
     */
    private static FragmentActivity fragmentActivity;

    private static ConstraintLayout infoFragmentCL;
    private static View mainView;
    private BottomSheetDialog bottomSheetDialog;


    public InfoFragment() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called in onCreate because the style must be set before onCreateDialog builds the
        // dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Timber.d("In onCreateView...");

        mainView = infoFragmentCL = (ConstraintLayout) inflater.inflate(R.layout.fragment_popup, container, false);

        fragmentActivity = getActivity();

        return infoFragmentCL;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast relies on the superclass returning a BottomSheetDialog.
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialog) {
                // The sheet's frame is looked up in onShow because it can be found there once the
                // dialog is showing.
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                // Skipping the collapsed state means a downward drag hides the sheet instead of
                // stopping at peek height.
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet).setHideable(true);
            }
        });

        return bottomSheetDialog;
    }
}
