/*
 * Shows a bottom sheet where the user picks a 15 or 30 minute massage, with 15 preselected each
 * time the view is built. Each pick also writes a music play mode into the application's
 * globalPool object: Single for 15 minutes and Single_Repeat for 30. Pressing continue passes the
 * chosen MassageDurations to the host activity through the OnSelectListener that onAttach
 * captured. It then cancels the dialog that onCreateDialog stored.
 */
package com.quaritec.udiva3.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ble.enumerators.MassageDurations;
import com.quaritec.udiva3.utils.globalPool;

public class MassageDurationSettingFragment extends BottomSheetDialogFragment {

    public static final String TAG = "MassageDurationSettingFragment";
    private View view;
    private BottomSheetDialog bottomSheetDialog;

    private MassageDurations durations;
    OnSelectListener onDurationSelected;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // view must be assigned before initViews runs, because initViews looks up every child view
        // through it.
        view = inflater.inflate(R.layout.fragment_massage_duration_setting, container, true);
        initViews();
        return view;
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);
        try {
            // The host context must implement OnSelectListener; otherwise the cast fails and
            // onAttach throws a new ClassCastException.
            onDurationSelected = (OnSelectListener) c;
        }catch (ClassCastException e){
            throw new ClassCastException(c + " must implement LogoutUser");
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // When the dialog is shown, the sheet opens fully expanded. Because the collapsed state is
        // skipped, a downward drag hides the sheet instead of stopping halfway.
        bottomSheetDialog.setOnShowListener(dialog -> {
            BottomSheetDialog d = (BottomSheetDialog) dialog;

            FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
            BottomSheetBehavior.from(bottomSheet).setHideable(true);
        });
        return bottomSheetDialog;
    }

    private void initViews() {

        MaterialCardView btn15Card = view.findViewById(R.id.btn_15_mins);
        MaterialCardView btn30Card = view.findViewById(R.id.btn_30_mins);
        MaterialCardView continueCard = view.findViewById(R.id.btn_continue_to_next);

        LinearLayout llSelected15 = view.findViewById(R.id.ll_selected15);
        LinearLayout llSelected30 = view.findViewById(R.id.ll_selected30);

        // The default is written to globalPool straight away, so opening the sheet resets the play
        // mode to Single even if the user later cancels.
        durations = MassageDurations.MINUTES15;
        llSelected15.setVisibility(View.VISIBLE);
        llSelected30.setVisibility(View.GONE);
        updateMusicPlayMode(globalPool.PLAY_MODE.Single);
        btn15Card.setOnClickListener(view -> {
            durations = MassageDurations.MINUTES15;
            updateMusicPlayMode(globalPool.PLAY_MODE.Single);
            llSelected15.setVisibility(View.VISIBLE);
            llSelected30.setVisibility(View.GONE);
        });

        btn30Card.setOnClickListener(view -> {
            durations = MassageDurations.MINUTES30;
            updateMusicPlayMode(globalPool.PLAY_MODE.Single_Repeat);
            llSelected30.setVisibility(View.VISIBLE);
            llSelected15.setVisibility(View.GONE);
        });

        // Reports whichever duration was tapped last, for example MINUTES30 after tapping the 30
        // card, and then closes the sheet through the stored dialog.
        continueCard.setOnClickListener(view -> {
            onDurationSelected.onSelectMassageDuration(durations);
            bottomSheetDialog.cancel();
        });

    }

    private void updateMusicPlayMode(globalPool.PLAY_MODE mode) {
        // Needs the fragment to be attached, since requireActivity throws otherwise. The
        // application object must also be a globalPool, or the cast fails.
        globalPool glob = (globalPool) requireActivity().getApplicationContext();
        glob.playMode = mode;
    }

    public interface OnSelectListener {
        void onSelectMassageDuration(MassageDurations durations);
    }

}
