/*
 * Runs the chair-movement sheet as a small state machine over pendingCmd, movingCmd and the
 * visible panel. onAttach binds the host activity as listener, onCreateView reads the arguments
 * and shows the preset list or the warning, and onViewCreated registers one arrival check per
 * chair flag. OK, the footrest slider and the pre-massage move go through startMoving, which also
 * replays the arrival checks; stop, release, arrival and dismiss go through stopMoving. In
 * pre-massage mode an arrival at adjust_position leads to continueProgramStart, which sends the
 * start commands once and closes the sheet.
 */
package com.quaritec.udiva3.ui;

import static com.quaritec.udiva3.ble.util.LiveDataExtKt.distinctUntilChanged;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.jakewharton.rxbinding4.view.RxView;
import com.quaritec.bluetoothclient.command.ByteCommand;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ble.enumerators.OnOffStatus;
import com.quaritec.udiva3.ble.enumerators.ShoulderDetectionSequence;
import com.quaritec.udiva3.ble.enumerators.YesNoStatus;
import com.quaritec.udiva3.ble.util.CHexConver;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;
import com.quaritec.udiva3.client.CmdClient;
import com.quaritec.udiva3.client.command.ControlCommand;
import com.quaritec.udiva3.utils.ChairPositionAdapter;
import com.quaritec.udiva3.utils.ChairPositionData;
import com.quaritec.udiva3.utils.globalPool;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The chair-movement bottom sheet. In "normal" mode it moves the chair to a preset (lounge,
 * comfort, sofa), reclines/raises the backrest and extends/retracts the footrest. In "pre_massage"
 * mode it moves the chair to the position a program needs (adjust_position) and, once the chair
 * reports it is there, starts the program and opens the next screen with the caller's arguments.
 * Motion runs as a long press through CmdClient and stops on arrival, on stop or on close.
 */
@AndroidEntryPoint
public class DeviceMovementControlFragment extends Hilt_DeviceMovementControlFragment {
    @Inject
    SimpleBleClass simpleBleClass;
    @Inject
    Cmd cmdClass;
    @Inject
    DeviceVm deviceVm;
    @Inject
    globalPool globalPool;
    /**
     * Carries every motion command here: initLongpress repeats a move, clear plus a keep-alive
     * ends it, and send issues one-off program commands.
     */
    @Inject
    CmdClient cmdClient;
    @Inject
    CHexConver cHexConver;

    public static final String TAG = "DeviceMovementControl";

    /**
     * Must be implemented by the host activity, which is told after each dismissal of the sheet.
     */
    public interface OnChairAdjustmentFragmentRemovedListener {
        void OnChairAdjustmentFragmentRemoved();
    }

    private OnChairAdjustmentFragmentRemovedListener mCallback;

    /**
     * Stays an empty bundle when no arguments are set, so each read below falls back to its
     * default; the whole bundle is forwarded to the next activity.
     */
    private Bundle args = new Bundle();
    /**
     * Only the exact string "pre_massage" switches to program mode; any other value behaves as
     * normal mode.
     */
    private String adjustMode = "normal";
    /**
     * Only "auto", "download", "vgrip" and "manual" start anything in continueProgramStart; any
     * other value just closes the sheet.
     */
    private String programType = "none";
    /**
     * Compared by exact string with the position names in observeDeviceLiveData to decide when a
     * program may start.
     */
    private String adjustPos = "comfort";
    /**
     * Sent one lower for auto programs and as is for download programs, e.g. 3 gives
     * startAutoProgram(2) or startDownloadProgram(3).
     */
    private int programNo;

    private ConstraintLayout deviceAdjustmentCL;
    private BottomSheetDialog bottomSheetDialog;
    private Group recyclerViewGrp;
    private Group warningViewGrp;
    private Group okConfirmViewGrp;
    private Group okAutoConfirmGrp;
    private Group stopViewGrp;
    private Group retractableViewGrp;
    private TextView warningTV;
    private TextView requiredPositionTV;
    private TextView chairPosInfoTV;
    private ImageView stopIV;
    private ChairPositionAdapter chairPositionAdapter;
    private final List chairPositionDataList = new ArrayList<ChairPositionData>();

    /** The command repeated while the chair moves; null while it stands. */
    private byte[] movingCmd;
    /** The preset command waiting for OK ("normal" mode), or the pre-massage move. */
    private byte[] pendingCmd;
    /**
     * Latches on the first continueProgramStart so a repeated arrival cannot send the start
     * command twice or open a second screen.
     */
    private boolean programStarted = false;
    /** Re-reads each arrival flag, for a move that starts where the chair already is. */
    private final List<Runnable> arrivalChecks = new ArrayList<>();

    /**
     * Fails at attach time, naming the activity in the message, when the host does not implement
     * the listener.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            mCallback = (OnChairAdjustmentFragmentRemovedListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString()
                    + " must implement OnChairAdjustmentFragmentRemovedListener.");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        deviceAdjustmentCL = (ConstraintLayout) inflater.inflate(R.layout.fragment_device_adjustment, container, false);

        if (getArguments() != null) {
            args = getArguments();
        }
        // Read before the first panel is chosen, since showWarning formats adjustPos into the
        // required-position text.
        adjustMode = args.getString("adjust_mode", "normal");
        programType = args.getString("program_type", "none");
        adjustPos = args.getString("adjust_position", "comfort");
        programNo = args.getInt("program_no", 0);
        Timber.d("adjust_mode: " + adjustMode + ", program_type: " + programType + ", adjust_position: " + adjustPos);

        initViews();
        // The program's move is preloaded as pendingCmd, so OK on the warning starts it directly;
        // e.g. "lounge" preloads the lounge command.
        if (adjustMode.equals("pre_massage")) {
            pendingCmd = moveCmdFor(adjustPos);
            showWarning(true);
        } else {
            showList();
        }
        return deviceAdjustmentCL;
    }

    /**
     * Shows the sheet fully expanded with no collapsed stop, so dragging it down hides it instead
     * of leaving it half open.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialog).findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
                BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(true);
                BottomSheetBehavior.from(bottomSheet).setHideable(true);
            }
        });
        return bottomSheetDialog;
    }

    /**
     * Observers are registered here because they use the view lifecycle owner, which exists once
     * the view is created.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeDeviceLiveData();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Motion is stopped before the sheet goes, whether it closed by drag, close button, top
        // border or program start, and only then is the host told.
        stopMoving();
        super.onDismiss(dialog);
        if (mCallback != null) {
            mCallback.OnChairAdjustmentFragmentRemoved();
        }
    }

    private void initViews() {
        recyclerViewGrp = deviceAdjustmentCL.findViewById(R.id.recycler_view_grp);
        warningViewGrp = deviceAdjustmentCL.findViewById(R.id.warning_view_grp);
        retractableViewGrp = deviceAdjustmentCL.findViewById(R.id.retractable_view_grp);
        okConfirmViewGrp = deviceAdjustmentCL.findViewById(R.id.ok_confirm_view_grp);
        okAutoConfirmGrp = deviceAdjustmentCL.findViewById(R.id.ok_auto_confirm_view_grp);
        stopViewGrp = deviceAdjustmentCL.findViewById(R.id.stop_view_grp);
        warningTV = deviceAdjustmentCL.findViewById(R.id.warning_tv);
        requiredPositionTV = deviceAdjustmentCL.findViewById(R.id.required_position_tv);
        chairPosInfoTV = deviceAdjustmentCL.findViewById(R.id.chair_pos_info_tv);
        stopIV = deviceAdjustmentCL.findViewById(R.id.stop_button_iv);
        MaterialCardView okConfirmCV = deviceAdjustmentCL.findViewById(R.id.ok_button_cv);
        RetractableCenterSlider backrestSlider = deviceAdjustmentCL.findViewById(R.id.backrest_retractable_button_sl);
        SlidingButton footExtendRetractSB = deviceAdjustmentCL.findViewById(R.id.foot_extend_retract_sb);

        chairPositionAdapter = new ChairPositionAdapter(getContext(), chairPositionDataList,
                getResources().getDisplayMetrics().widthPixels);
        chairPositionAdapter.clear();
        chairPositionAdapter.addItem(new ChairPositionData(
                getResources().getDrawable(R.drawable.chair_lounge, null), "Lounge", "Reset to Lounge"));
        chairPositionAdapter.addItem(new ChairPositionData(
                getResources().getDrawable(R.drawable.chair_comfort, null), "Comfort", "Reset to Comfort"));
        chairPositionAdapter.addItem(new ChairPositionData(
                getResources().getDrawable(R.drawable.chair_sofa, null), "Sofa", "Reset to Sofa"));
        RecyclerView recyclerView = deviceAdjustmentCL.findViewById(R.id.chair_pos_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(chairPositionAdapter);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);

        // Card 0 is lounge, 1 comfort, 2 sofa; its button asks to confirm the move first.
        chairPositionAdapter.setButtonClickListener(position -> {
            // Ends any running move first, so choosing a preset while the footrest or backrest
            // moves does not leave that move running.
            stopMoving();
            // Any index other than 0 or 1 falls through to sofa.
            pendingCmd = position == 0 ? ControlCommand.INSTANCE.getLoungeCmd()
                    : position == 1 ? ControlCommand.INSTANCE.getComfortCmd()
                    : ControlCommand.INSTANCE.getSofaCmd();
            // Plain OK group without the required-position line; nothing moves until OK.
            showWarning(false);
        });

        // throttleFirst keeps only the first tap in each 500 ms window, so a double tap does not
        // call startMoving twice.
        RxView.clicks(okConfirmCV).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                    // Null until a card is chosen in normal mode, in which case OK does nothing.
                    if (pendingCmd != null) {
                        startMoving(pendingCmd);
                    }
                });

        RxView.clicks(stopIV).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                    stopMoving();
                    // After a stop the sheet returns to its starting panel; in pre_massage
                    // pendingCmd is kept, so OK retries the same move.
                    if (adjustMode.equals("pre_massage")) {
                        showWarning(true);
                    } else {
                        showList();
                    }
                });

        // Tapping the top border closes the sheet like the close button, and onDismiss then stops
        // any motion.
        RxView.clicks(deviceAdjustmentCL.findViewById(R.id.dash_top_border)).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> dismiss());
        RxView.clicks(deviceAdjustmentCL.findViewById(R.id.close_btn)).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(o -> dismiss());

        // Left raises, right reclines, for as long as the slider is held.
        backrestSlider.setRetractableCenterSliderListener(new RetractableCenterSlider.OnRetractableCenterSliderListener() {
            @Override
            public void onRetractableCenterSlider(String direction) {
                // The backrest bypasses startMoving, so the panels stay put and no arrival check
                // is replayed; recording movingCmd still lets the pass-mid check stop a recline.
                movingCmd = direction.equals("left")
                        ? ControlCommand.INSTANCE.getChairRaiseCmd() : ControlCommand.INSTANCE.getChairReclineCmd();
                cmdClient.initLongpress(movingCmd, true);
            }

            @Override
            public void onRetractableSliderReleased() {
                stopMoving();
            }
        });

        // true extends the footrest, false retracts it; the move ends at its limit or on stop.
        footExtendRetractSB.setOnSlidingButtonListener(status -> {
            // Goes through startMoving, so the stop panel replaces the controls and a footrest
            // already at its limit is stopped by the replayed check.
            startMoving(status ? ControlCommand.INSTANCE.getFootRestExtendCmd() : ControlCommand.INSTANCE.getFootRestRetractCmd());
        });
    }

    /** The long-press command that takes the chair to the position a program asks for. */
    private byte[] moveCmdFor(String position) {
        // Any other string, "comfort" included, gets the comfort command.
        switch (position) {
            case "lounge":
                return ControlCommand.INSTANCE.getLoungeCmd();
            case "foot_extended":
                return ControlCommand.INSTANCE.getFootRestExtendCmd();
            case "backrest_pass_mid":
                return ControlCommand.INSTANCE.getChairReclineCmd();
            default:
                return ControlCommand.INSTANCE.getComfortCmd();
        }
    }

    /**
     * Records the command so arrival checks can match it, starts the long press, swaps in the stop
     * panel, then runs each check once.
     */
    private void startMoving(byte[] cmd) {
        movingCmd = cmd;
        cmdClient.initLongpress(cmd, true);
        recyclerViewGrp.setVisibility(View.INVISIBLE);
        warningViewGrp.setVisibility(View.INVISIBLE);
        okConfirmViewGrp.setVisibility(View.INVISIBLE);
        okAutoConfirmGrp.setVisibility(View.INVISIBLE);
        retractableViewGrp.setVisibility(View.INVISIBLE);
        stopViewGrp.setVisibility(View.VISIBLE);
        stopIV.setVisibility(View.VISIBLE);
        chairPosInfoTV.setText("Adjusting chair position");
        // A chair already at the target sends no new flag value, so without this replay the move
        // would only end on stop or close; iterating a copy keeps the loop apart from changes to
        // the list.
        for (Runnable check : new ArrayList<>(arrivalChecks)) {
            check.run();
        }
    }

    /** Stops the long press: the queue is cleared and a keep-alive keeps the link busy. */
    private void stopMoving() {
        // Does nothing when no move is recorded, so a stop followed by a dismiss sends only one
        // clear and one keep-alive.
        if (movingCmd != null) {
            movingCmd = null;
            cmdClient.clear();
            cmdClient.send(new ByteCommand(ControlCommand.INSTANCE.getKeepAlive(), true));
        }
    }

    private void showList() {
        recyclerViewGrp.setVisibility(View.VISIBLE);
        retractableViewGrp.setVisibility(View.VISIBLE);
        warningViewGrp.setVisibility(View.INVISIBLE);
        okConfirmViewGrp.setVisibility(View.INVISIBLE);
        okAutoConfirmGrp.setVisibility(View.INVISIBLE);
        stopViewGrp.setVisibility(View.INVISIBLE);
    }

    /** The no-obstruction warning with OK; for a program it names the position it needs. */
    private void showWarning(boolean auto) {
        recyclerViewGrp.setVisibility(View.INVISIBLE);
        retractableViewGrp.setVisibility(View.INVISIBLE);
        stopViewGrp.setVisibility(View.INVISIBLE);
        warningViewGrp.setVisibility(View.VISIBLE);
        warningTV.setText(getString(R.string.ensure_no_obstructions));
        // Both groups hold the OK button: the one shown goes last, as ChairAdjustmentFragment does.
        (auto ? okConfirmViewGrp : okAutoConfirmGrp).setVisibility(View.INVISIBLE);
        (auto ? okAutoConfirmGrp : okConfirmViewGrp).setVisibility(View.VISIBLE);
        // Only program mode names the target, e.g. "backrest_pass_mid" fills required_chair_pos
        // with "Backrest reclined"; unknown positions show comfort, as moveCmdFor moves to
        // comfort.
        if (auto) {
            String pos = adjustPos.equals("lounge") ? getString(R.string.lounge)
                    : adjustPos.equals("foot_extended") ? "Footrest extended"
                    : adjustPos.equals("backrest_pass_mid") ? "Backrest reclined"
                    : getString(R.string.comfort);
            requiredPositionTV.setText(String.format(getString(R.string.required_chair_pos), pos));
        }
    }

    private void observeDeviceLiveData() {
        // Cleared first so a re-created view holds one check per flag instead of adding to the old
        // ones.
        arrivalChecks.clear();
        observeArrival(deviceVm.getPosAtComfort(), OnOffStatus.ON, ControlCommand.INSTANCE.getComfortCmd(), "comfort");
        observeArrival(deviceVm.getPosAtLounge(), OnOffStatus.ON, ControlCommand.INSTANCE.getLoungeCmd(), "lounge");
        observeArrival(deviceVm.getSofa(), OnOffStatus.ON, ControlCommand.INSTANCE.getSofaCmd(), "sofa");
        observeArrival(deviceVm.getFootFrontLimit(), OnOffStatus.ON, ControlCommand.INSTANCE.getFootRestExtendCmd(), "foot_extended");
        observeArrival(deviceVm.getFootBackLimit(), OnOffStatus.ON, ControlCommand.INSTANCE.getFootRestRetractCmd(), "foot_retracted");
        // Passing the midpoint counts as reached when that flag turns OFF, while the other five
        // positions wait for ON.
        observeArrival(deviceVm.getPosPassMid(), OnOffStatus.OFF, ControlCommand.INSTANCE.getChairReclineCmd(), "backrest_pass_mid");
    }

    /**
     * When the flag reaches its value while the matching move runs, the move stops; in
     * pre-massage mode, reaching adjust_position starts the program.
     */
    private void observeArrival(LiveData<OnOffStatus> flag, OnOffStatus arrived, byte[] cmd, String position) {
        Runnable check = () -> {
            OnOffStatus status = flag.getValue();
            // Ignored unless the flag shows arrival and the running move is this position's;
            // movingCmd is compared by reference, so the getter must return the same array here as
            // at the move. E.g. the comfort flag turning ON while the footrest extends changes
            // nothing.
            if (status != arrived || movingCmd == null || movingCmd != cmd) {
                return;
            }
            Timber.d("Chair arrived at " + position);
            stopMoving();
            // Only the required position continues the program; any other arrival returns to the
            // list.
            if (adjustMode.equals("pre_massage") && position.equals(adjustPos)) {
                continueProgramStart();
            } else {
                showList();
            }
        };
        arrivalChecks.add(check);
        // Bound to the view lifecycle, so observation ends with the view.
        distinctUntilChanged(flag).observe(getViewLifecycleOwner(), status -> check.run());
    }

    /** Sends the program's start command and opens the next screen, as the caller would have. */
    private void continueProgramStart() {
        if (programStarted) {
            return;
        }
        programStarted = true;
        // Read before any start command is sent; a null value counts as not running.
        boolean running = deviceVm.getProgramRunning().getValue() == YesNoStatus.YES;
        boolean legs = args.getBoolean("leg_type", false);
        Intent intent;
        if (programType.equals("auto") || programType.equals("download")) {
            // The switch command goes out only when a duration was passed, the chair reports one
            // and the two differ, e.g. reported 10 and requested 20 send one switch.
            if (args.containsKey("duration_setting")
                    && deviceVm.getWorkTimeSetting().getValue() != null
                    && deviceVm.getWorkTimeSetting().getValue().getValue() != args.getInt("duration_setting")) {
                cmdClient.send(cmdClass.getWorkTimeSwitchCmd(), true);
            }
            cmdClient.send(programType.equals("auto")
                    ? ControlCommand.INSTANCE.startAutoProgram(programNo - 1)
                    : ControlCommand.INSTANCE.startDownloadProgram(programNo), true);
            // Skips shoulder adjustment only when shoulders were detected and the detection
            // sequence has stopped; any other combination, nulls included, opens
            // ShoulderAdjustmentActivity.
            boolean shoulderKnown = deviceVm.getShoulderPosDetected().getValue() == YesNoStatus.YES
                    && deviceVm.getShoulderDetectSeq().getValue() == ShoulderDetectionSequence.STOP;
            intent = new Intent(getActivity(), shoulderKnown ? RealtimeViewActivity.class : ShoulderAdjustmentActivity.class);
        } else if (programType.equals("vgrip") || programType.equals("manual")) {
            // vgrip always sends its start, the default manual program with legs or vgrip on
            // without; manual sends a torso command only when nothing is running, dual with legs
            // or tap without.
            if (programType.equals("vgrip")) {
                cmdClient.send(legs ? ControlCommand.INSTANCE.getStartDefaultManualProgramCmd()
                        : ControlCommand.INSTANCE.getVgripOnCmd(), true);
            } else if (!running) {
                cmdClient.send(legs ? ControlCommand.INSTANCE.getTorsoDualCmd()
                        : ControlCommand.INSTANCE.getTorsoTapCmd(), true);
            }
            // A running program goes straight to the realtime view; otherwise the shoulder
            // adjustment screen opens first.
            intent = new Intent(getActivity(), running ? RealtimeViewActivity.class : ShoulderAdjustmentActivity.class);
        } else {
            // Other program types start nothing and only close the sheet.
            dismiss();
            return;
        }
        // The next screen gets every caller argument plus shoulder_mode "auto".
        intent.putExtras(args);
        intent.putExtra("shoulder_mode", "auto");
        startActivity(intent);
        // Closing afterwards runs onDismiss, which finds no move to stop and notifies the host.
        dismiss();
    }
}
