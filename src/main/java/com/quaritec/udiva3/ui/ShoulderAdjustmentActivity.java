/*
 * Runs the shoulder-setup screen of a massage program: it shows a five-step shoulder gauge, sends
 * BLE commands for the chosen program, and hands off to RealtimeViewActivity once the shoulder
 * position is settled. Launch extras set the program number, program type, shoulder mode and
 * massage settings; these are copied into cmdClient's pre-adjustments map and later forwarded
 * again as extras of the next screen. In "auto" mode the gauge animates until the device reports a
 * detected position or the user switches to manual, while the up and down arrows send
 * shoulderPosCmd within 1..5. DeviceVm LiveData observers drive the flow: a ROLLERS_HOME state
 * sends the start command picked by program type, a detected position with sequence STOP schedules
 * the hand-off, and some state changes close the screen. The realTimeInitiated flag keeps the
 * observers from scheduling the hand-off more than once.
 */
package com.quaritec.udiva3.ui;

import static com.quaritec.udiva3.ble.util.LiveDataExtKt.distinctUntilChanged;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.jakewharton.rxbinding4.view.RxView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ble.enumerators.OnOffStatus;
import com.quaritec.udiva3.ble.enumerators.ShoulderDetectionSequence;
import com.quaritec.udiva3.ble.enumerators.SyunoState;
import com.quaritec.udiva3.ble.enumerators.YesNoStatus;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;
import com.quaritec.udiva3.client.CmdClient;
import com.quaritec.udiva3.client.command.ControlCommand;
import com.quaritec.udiva3.utils.Constants;
import com.quaritec.udiva3.utils.ProgramNameMappingKt;
import com.quaritec.udiva3.utils.SharePref;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class ShoulderAdjustmentActivity extends Hilt_ShoulderAdjustmentActivity {
    /**
     * Milliseconds to wait before starting RealtimeViewActivity after detection or after the
     * second adjustment-card click; the leg-only foot path in the ROLLERS_HOME branch waits 1500
     * instead.
     */
    private static final int START_ACTIVITY_DELAY = 1000;
    ImageView stopIV;
    /**
     * Drives the auto-mode gauge animation; created on first use in showShoulderAnimation and
     * cleared by stopShoulderAnimation and onDestroy.
     */
    Handler handler;
    @Inject
    DeviceVm deviceVm;
    @Inject
    CmdClient cmdClient;
    @Inject
    Cmd cmdClass;
    @Inject
    SimpleBleClass simpleBleClass;
    private String programType;
    TextView programTitleTV;
    ConstraintLayout bodyCL;
    /**
     * Gauge segments in top-to-bottom order pos_1..pos_5, so index i-1 belongs to position i and
     * picks the drawable at the same index in the on/off typed arrays.
     */
    List<ImageView> shoulderPos = new ArrayList<ImageView>();
    TextView shoulderPositionTV;
    TextView adjustmentDoneBtnTV;
    ConstraintLayout manualDescCL;
    Group rollersMovingGroup;
    TextView detectingShoulderPositonTV;
    ImageView shoulderAdjustUpIV;
    ImageView shoulderAdjustDownIV;
    MaterialCardView adjustmentDoneCV;
    /**
     * Direction of the animation sweep; true means count climbs toward 5, false means it falls
     * toward 0.
     */
    boolean isAnimateDown;
    /**
     * Both typed arrays are loaded in onCreate and recycled in onDestroy, so showShoulderPosition
     * relies on them only in between.
     */
    TypedArray shoulderOnDrawableList;
    TypedArray shoulderOffDrawableList;
    /**
     * False until the adjustment card is clicked once; the first click only switches to manual
     * controls and sends the position, and a later click schedules the hand-off.
     */
    boolean manualAdjustment = false;
    /**
     * Current shoulder position in 1..5, starting at 3; the arrow clicks step it and the device's
     * reported shoulderPos overwrites it.
     */
    int position = 3;
    private int programNo;
    private boolean legType = false;
    /**
     * checkForSyuno is set when the rollers start moving; runningShouldersDetection remembers that
     * action went ON so that a later change away from ON closes the screen.
     */
    private boolean checkForSyuno = false, runningShouldersDetection = false;
    /**
     * Static, so every instance shares the value last read from the "shoulder_mode" extra; "none",
     * "auto" and other values (default "manual") take different paths throughout.
     */
    public static String shoulderMode;
    private boolean sofaFootMassageOnly = false;
    // Pre massage settings
    private int preMassageSettingsIndex = 0;
    /**
     * Filled by initPreMassageSettings, which also resets the index and the ack list.
     */
    private ArrayList<byte[]> preMassageSettings;
    private final ArrayList<Boolean> preMassageSettingsAck = new ArrayList<>();
    private boolean isPreset = false;
    /**
     * These defaults apply only when there are no extras; with extras, tap_knead falls back to 3
     * instead of 1.
     */
    private int tapKneadCmd = 1;
    private int rollingTypeCmd = 1;
    private int shoulders3dCmd = 2;
    private int back3dCmd = 2;
    private int lumbar3dCmd = 2;
    private int speedCmd = 1;
    private int rollerWidthCmd = 4;
    private int footkneadingCmd = 0;
    private int footVibrationCmd = 0;
    /**
     * Set while the device reports ROLLERS_MOVING; an IDLE state right after that sends an e-stop
     * and closes the screen.
     */
    boolean rollersMoving = false;
    /**
     * Animation frame counter in 0..5; showShoulderAnimation does not reset it, so a restarted
     * animation carries on from where the last one stopped.
     */
    int count = 0;
    private Executor preMassageSettingsExecutor;
    /**
     * Set by whichever path schedules the hand-off first, so the other detection observers skip
     * it.
     */
    boolean realTimeInitiated = false;
    /**
     * Holds the pending hand-off runnables; the stop button and back press clear it so a queued
     * launch cannot follow a stop.
     */
    Handler specialCaseShoulderDetectedHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoulder_adjustment);
        this.ctx = this;
        // Created before any click or observer can post a hand-off to it.
        specialCaseShoulderDetectedHandler = new Handler();

        shoulderOnDrawableList = getResources().obtainTypedArray(R.array.shoulder_on_drawables);
        shoulderOffDrawableList = getResources().obtainTypedArray(R.array.shoulder_off_drawables);
        // With no extras the fields keep their declared defaults and nothing is written to
        // cmdClient.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            this.programNo = extra.getInt("program_no", 0);
            this.programType = extra.getString("program_type", "manual");
            legType = extra.getBoolean("leg_type", false);
            shoulderMode = extra.getString("shoulder_mode", "manual");
            sofaFootMassageOnly = extra.getBoolean("sofa_foot_massage_only", false);
            isPreset = extra.getBoolean("preset", false);
            tapKneadCmd = extra.getInt("tap_knead", 3);
            rollingTypeCmd = extra.getInt("rolling_type", 1);
            shoulders3dCmd = extra.getInt("shoulders_3d", 2);
            back3dCmd = extra.getInt("back_3d", 2);
            lumbar3dCmd = extra.getInt("lumbar_3d", 2);
            speedCmd = extra.getInt("speed", 1);
            rollerWidthCmd = extra.getInt("roller_width", 4);
            footkneadingCmd = extra.getInt("foot_kneading", 0);
            footVibrationCmd = extra.getInt("foot_vibration", 0);
            if (programType.equals("vgrip")) {
            }
            // The map returned by getPreAdjustments is cleared first, and a fresh map holding
            // every launch setting under its field name then replaces it.
            cmdClient.getPreAdjustments().clear();
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("isPreset", isPreset);
            map.put("tapKneadCmd", tapKneadCmd);
            map.put("rollingTypeCmd", rollingTypeCmd);
            map.put("shoulders3dCmd", shoulders3dCmd);
            map.put("back3dCmd", back3dCmd);
            map.put("lumbar3dCmd", lumbar3dCmd);
            map.put("speedCmd", speedCmd);
            map.put("rollerWidthCmd", rollerWidthCmd);
            map.put("footkneadingCmd", footkneadingCmd);
            map.put("footVibrationCmd", footVibrationCmd);
            map.put("sofaFootMassageOnly", sofaFootMassageOnly);
            map.put("programType", programType);
            map.put("legType", legType);
            map.put("shoulderMode", shoulderMode);
            cmdClient.setPreAdjustments(map);
        }

        Timber.d("isPreset:: " + isPreset);
        Timber.d("programType:: " + programType);
        Timber.d("programNo:: " + programNo);
        toolbar_main = findViewById(R.id.toolbar_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        // The Up arrow is enabled only in "none" mode; every other mode shows the stop button
        // instead.
        getSupportActionBar().setDisplayHomeAsUpEnabled(shoulderMode.equals("none"));
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);
        if (!shoulderMode.equals("none")) {
            stopIV = toolbar_main.findViewById(R.id.stop_button);
            stopIV.setVisibility(View.VISIBLE);
            // Clears any queued hand-off, sends stop, and 500 ms later sends stop a second time,
            // closing the screen only after that.
            stopIV.setOnClickListener(v -> {
                specialCaseShoulderDetectedHandler.removeCallbacksAndMessages(null);
                sendBleCommand(ControlCommand.INSTANCE.getStopCmd());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sendBleCommand(ControlCommand.INSTANCE.getStopCmd());
                        finish(); //stopping activity
                    }
                }, 500);

            });
        }
        // Must run before the mode branch below, because showShoulderPosition uses the views and
        // the shoulderPos list that initViews fills.
        initViews();
        // Auto mode shows position 3 and then starts the sweep, with the card offering manual
        // adjustment; other modes show the arrows and a Done label straight away and hide the
        // detecting text.
        if (shoulderMode.equals("auto")) {
            showShoulderPosition(position);
            showShoulderAnimation();
            adjustmentDoneBtnTV.setText(getString(R.string.manual_adjustments));
        } else {
            manualDescCL.setVisibility(View.VISIBLE);
            shoulderAdjustUpIV.setVisibility(View.VISIBLE);
            shoulderAdjustDownIV.setVisibility(View.VISIBLE);
            adjustmentDoneBtnTV.setText(getString(R.string.done));
            detectingShoulderPositonTV.setVisibility(View.INVISIBLE);
        }
        // Registered last, because the observers update views bound above.
        observeLiveData();
    }

    /**
     * Same choice the ROLLERS_HOME branch makes for "vgrip": legType starts the default manual
     * program, and otherwise the vgrip-on command is sent.
     */
    private void vgripPresetForFoot() {
        if (legType) {
            sendBleCommand(ControlCommand.INSTANCE.getStartDefaultManualProgramCmd());
        } else {
            sendBleCommand(ControlCommand.INSTANCE.getVgripOnCmd());
        }
    }

    private void initViews() {
        rollersMovingGroup = findViewById(R.id.rollers_moving_group);
        adjustmentDoneCV = findViewById(R.id.adjustment_done_cv);
        bodyCL = findViewById(R.id.body_cl);
        programTitleTV = findViewById(R.id.program_title_tv);
        // Title resource index: "download" adds 8 to the resolved number (programNo 14 resolves to
        // 2, giving index 10), "vgrip" always uses 0, and any other type indexes by programNo
        // directly.
        if (programType.equals("download")) {
            programTitleTV.setText(getString(ProgramNameMappingKt.getPROGRAM_IDX_RES_ID_MAPPING().get(resolveProgramNo(programNo) + 8)));
        } else if (programType.equals("vgrip")) {
            programTitleTV.setText(getString(ProgramNameMappingKt.getPROGRAM_IDX_RES_ID_MAPPING().get(0)));
        } else {
            programTitleTV.setText(getString(ProgramNameMappingKt.getPROGRAM_IDX_RES_ID_MAPPING().get(programNo)));
        }

        // Each clickable view is throttled to its first click in every 500 ms window; the title
        // sends pause and the detecting text sends resume.
        RxView.clicks(programTitleTV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    sendBleCommand(ControlCommand.INSTANCE.getPauseCmd());
                });

        // Added in order so that list index i-1 matches gauge position i.
        shoulderPos.add(findViewById(R.id.shoulder_pos_1));
        shoulderPos.add(findViewById(R.id.shoulder_pos_2));
        shoulderPos.add(findViewById(R.id.shoulder_pos_3));
        shoulderPos.add(findViewById(R.id.shoulder_pos_4));
        shoulderPos.add(findViewById(R.id.shoulder_pos_5));
        shoulderPositionTV = findViewById(R.id.shoulder_position_tv);
        detectingShoulderPositonTV = findViewById(R.id.detecting_shoulder_positon_tv);
        RxView.clicks(detectingShoulderPositonTV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    sendBleCommand(ControlCommand.INSTANCE.getResumeCmd());
                });

        manualDescCL = findViewById(R.id.manual_desc_cl);
        manualDescCL.setVisibility(View.INVISIBLE);
        shoulderAdjustUpIV = findViewById(R.id.shoulder_adjust_up_iv);
        shoulderAdjustDownIV = findViewById(R.id.shoulder_adjust_down_iv);
        shoulderAdjustUpIV.setVisibility(View.INVISIBLE);
        shoulderAdjustDownIV.setVisibility(View.INVISIBLE);
        adjustmentDoneBtnTV = findViewById(R.id.adjustment_done_btn_tv);
        // Stops the sweep and shows the manual controls at the current position.
        RxView.clicks(adjustmentDoneCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    stopShoulderAnimation();
                    manualDescCL.setVisibility(View.VISIBLE);
                    shoulderAdjustUpIV.setVisibility(View.VISIBLE);
                    shoulderAdjustDownIV.setVisibility(View.VISIBLE);
                    adjustmentDoneBtnTV.setText(getString(R.string.done));
                    showShoulderPosition(position);
                    // Compares against the position the device last reported and sends a command
                    // only when they differ.
                    if (deviceVm.getShoulderPos().getValue() != position)
                    sendBleCommand(ControlCommand.INSTANCE.shoulderPosCmd((byte) position));
                    detectingShoulderPositonTV.setVisibility(View.INVISIBLE);
                    // On a click after the first, the hand-off is queued with the full set of
                    // settings; on the first click in "none" mode the screen just closes.
                    if (manualAdjustment) {
                        specialCaseShoulderDetectedHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(ctx, RealtimeViewActivity.class);
                                intent.putExtra("program_no",resolveProgramNo(programNo));
                                intent.putExtra("program_type",programType);
                                intent.putExtra("sofa_foot_massage_only", sofaFootMassageOnly);
                                intent.putExtra("preset", isPreset);
                                intent.putExtra("leg_type", legType);
                                intent.putExtra("tap_knead", tapKneadCmd);
                                intent.putExtra("rolling_type", rollingTypeCmd);
                                intent.putExtra("shoulders_3d", shoulders3dCmd);
                                intent.putExtra("back_3d", back3dCmd);
                                intent.putExtra("lumbar_3d", lumbar3dCmd);
                                intent.putExtra("speed", speedCmd);
                                intent.putExtra("roller_width", rollerWidthCmd);
                                intent.putExtra("foot_kneading", footkneadingCmd);
                                intent.putExtra("foot_vibration", footVibrationCmd);
                                startActivity(intent);
                                finish();
                            }
                        },START_ACTIVITY_DELAY);
                    } else {
                        if (shoulderMode.equals("none"))
                            finish();
                    }
                    // Set after the check, so the first click never launches the next screen.
                    manualAdjustment = true;
                });
        // Clicks only send the new position; the gauge redraws when the device reports shoulderPos
        // back through the observer. Up lowers the number toward 1, so from 2 one click sends 1,
        // and further clicks are ignored.
        RxView.clicks(shoulderAdjustUpIV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    if (position > 1) {
                        position--;
                        sendBleCommand(ControlCommand.INSTANCE.shoulderPosCmd((byte) position));
                    }
                });
        // Down raises the number and stops at 5; from 4 one click sends 5.
        RxView.clicks(shoulderAdjustDownIV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    if (position < 5) {
                        position++;
                        sendBleCommand(ControlCommand.INSTANCE.shoulderPosCmd((byte) position));
                    }
                });
    }

    /**
     * Lights segments 1..position and switches the rest off; position 3 gives "3/5" with segments
     * 1-3 on, while 0 turns all of them off. The up arrow dims at 1 and the down arrow dims at 5.
     */
    private void showShoulderPosition(int position) {
        shoulderPositionTV.setText(String.format("%d/5", position));
        for (int i = 1; i <= shoulderPos.size(); i++) {
            if (position >= i) {
                shoulderPos.get(i-1).setImageDrawable(getDrawable(shoulderOnDrawableList.getResourceId(i-1, 0)));
            } else
                shoulderPos.get(i-1).setImageDrawable(getDrawable(shoulderOffDrawableList.getResourceId(i-1, 0)));
        }

        shoulderAdjustUpIV.setImageDrawable(getDrawable(position == 1 ? R.drawable.shoulder_up_off : R.drawable.shoulder_up_on));
        shoulderAdjustDownIV.setImageDrawable(getDrawable(position == 5 ? R.drawable.shoulder_down_off : R.drawable.shoulder_down_on));
    }

    /**
     * Sweeps the gauge every 500 ms: from count 0 it shows 1,2,3,4,5, then 5,4,3,2,1 as it counts
     * down to 0, then 1 again, so each end frame appears twice and 0 is never shown.
     */
    private void showShoulderAnimation() {
        if (handler == null) {
            handler = new Handler();
        } else {
            // Clearing pending posts keeps a second call from starting a parallel loop that would
            // double the sweep speed.
            handler.removeCallbacksAndMessages(null); // Clear any pending posts
        }

        isAnimateDown = true;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                Log.d(getLocalClassName(), "count:: " + count);
                if (isAnimateDown) {
                    count++;
                    showShoulderPosition(count);

                    if (count == 5)
                        isAnimateDown = false;
                } else {
                    showShoulderPosition(count);
                    count--;
                    if (count == 0)
                        isAnimateDown = true;
                }
                // schedule another event
                handler.postDelayed(this, 500);
            }
        };
        // schedule the first event
        handler.post(runnable);
    }

    /**
     * Removes the pending frame and redraws the gauge at the real position.
     */
    private void stopShoulderAnimation() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        showShoulderPosition(position);
    }

    /**
     * Several observers watch the same sources, each registered on its own wrapped source, and
     * each reacts on the main thread for the activity's lifecycle.
     */
    public void observeLiveData() {
        Log.d(this.getClass().getName(), "observeLiveData....");
        deviceVm.getDeviceLiveData().observe(this, device -> {
            if (device != null) {
                // With both backrest limit and pos-pass-mid ON, the body is dimmed and the card
                // disabled; only the ROLLERS_HOME branch below enables them again.
                if (device.getBackrestLimit() == OnOffStatus.ON && device.getPosPassMid() == OnOffStatus.ON) {
                    bodyCL.setAlpha(0.5f);
                    adjustmentDoneCV.setAlpha(Constants.VAL_ALPHA_OFF);
                    adjustmentDoneCV.setEnabled(false);
                    detectingShoulderPositonTV.setText(getString(R.string.syuno_rollers_moving));
                }
            }
        });
        // Tracks the MOVING-to-IDLE transition: IDLE straight after MOVING sends an e-stop and
        // closes the screen, and any other state just clears the flag.
        distinctUntilChanged(deviceVm.getDeviceSyunoState()).observe(this, deviceSyunoState -> {
            if (deviceSyunoState == SyunoState.ROLLERS_MOVING) {
                this.rollersMoving = true;
            } else if (deviceSyunoState == SyunoState.IDLE && this.rollersMoving) {
                this.rollersMoving = false;
                sendBleCommand(ControlCommand.INSTANCE.getEStopCmd());
                finish();
            } else {
                this.rollersMoving = false;
            }
        });
        distinctUntilChanged(deviceVm.getShoulderDetectSeq()).observe(this, shoulderDetectionSequence -> {
            if (shoulderDetectionSequence == ShoulderDetectionSequence.DETECTING) {
                YesNoStatus shoulderPosDetected = deviceVm.getShoulderPosDetected().getValue();
                if (shoulderPosDetected == YesNoStatus.NO){
                }
            }
        });
        // In manual use the device's report is the only thing that moves the gauge and the stored
        // position.
        distinctUntilChanged(deviceVm.getShoulderPos()).observe(this, shoulderPos -> {
            Log.d(this.getClass().getName(), "Shoulder position: " + shoulderPos);
            position = shoulderPos;
            showShoulderPosition(shoulderPos);
        });

        distinctUntilChanged(deviceVm.getDeviceSyunoState()).observe(this, deviceSyunoState -> {
            Log.d(this.getClass().getName(), "deviceSyunoState: " + deviceSyunoState);
        });

        // Hand-off trigger for when the detected flag turns YES last; it also requires a mode
        // other than "none", syuno OFF, sequence STOP and no earlier hand-off.
        distinctUntilChanged(deviceVm.getShoulderPosDetected()).observe(this, shoulderPosDetected -> {
            Timber.d("Shoulder position detected: " + shoulderPosDetected);
            if (shoulderPosDetected == YesNoStatus.YES && !shoulderMode.equals("none") && deviceVm.getSyuno().getValue() == OnOffStatus.OFF && deviceVm.getShoulderDetectSeq().getValue() == ShoulderDetectionSequence.STOP && !realTimeInitiated) {
                Log.d(getLocalClassName(), "Starting realtimeView...");
                realTimeInitiated = true;
                stopShoulderAnimation();
                specialCaseShoulderDetectedHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(ctx, RealtimeViewActivity.class);
                        intent.putExtra("program_type",programType);
                        intent.putExtra("program_no",resolveProgramNo(programNo));
                        intent.putExtra("sofa_foot_massage_only", sofaFootMassageOnly);
                        intent.putExtra("preset", isPreset);
                        intent.putExtra("leg_type", legType);
                        intent.putExtra("tap_knead", tapKneadCmd);
                        intent.putExtra("rolling_type", rollingTypeCmd);
                        intent.putExtra("shoulders_3d", shoulders3dCmd);
                        intent.putExtra("back_3d", back3dCmd);
                        intent.putExtra("lumbar_3d", lumbar3dCmd);
                        intent.putExtra("speed", speedCmd);
                        intent.putExtra("roller_width", rollerWidthCmd);
                        intent.putExtra("foot_kneading", footkneadingCmd);
                        intent.putExtra("foot_vibration", footVibrationCmd);
                        startActivity(intent);
                        finish();
                    }
                }, START_ACTIVITY_DELAY);
            }
        });

        // Mirror of the observer above for when the sequence reaches STOP last; together they
        // launch the next screen whichever of the two values changes second.
        distinctUntilChanged(deviceVm.getShoulderDetectSeq()).observe(this, integer -> {
            Timber.d("Shoulder detect sequence: " + integer);
            if (integer == ShoulderDetectionSequence.STOP && deviceVm.getShoulderPosDetected().getValue() == YesNoStatus.YES && !shoulderMode.equals("none") && deviceVm.getSyuno().getValue() == OnOffStatus.OFF && !realTimeInitiated) {
                Log.d(getLocalClassName(), "Torso dual command issued.....");
                realTimeInitiated = true;
                stopShoulderAnimation();
                specialCaseShoulderDetectedHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(ctx, RealtimeViewActivity.class);
                        intent.putExtra("program_type",programType);
                        intent.putExtra("program_no",resolveProgramNo(programNo));
                        intent.putExtra("sofa_foot_massage_only", sofaFootMassageOnly);
                        intent.putExtra("preset", isPreset);
                        intent.putExtra("leg_type", legType);
                        intent.putExtra("tap_knead", tapKneadCmd);
                        intent.putExtra("rolling_type", rollingTypeCmd);
                        intent.putExtra("shoulders_3d", shoulders3dCmd);
                        intent.putExtra("back_3d", back3dCmd);
                        intent.putExtra("lumbar_3d", lumbar3dCmd);
                        intent.putExtra("speed", speedCmd);
                        intent.putExtra("roller_width", rollerWidthCmd);
                        intent.putExtra("foot_kneading", footkneadingCmd);
                        intent.putExtra("foot_vibration", footVibrationCmd);
                        startActivity(intent);
                        finish();
                    }
                }, START_ACTIVITY_DELAY);
            }
        });

        distinctUntilChanged(deviceVm.getPosAtWaist()).observe(this, posAtWaist -> {
            Log.d(this.getClass().getName(), "posAtWaist: " + posAtWaist);
        });
        distinctUntilChanged(deviceVm.getAutoShoulderDetection()).observe(this, action -> {
            Log.d(this.getClass().getName(), "autoShoulderDetection: " + action);
        });
        // ROLLERS_MOVING dims the screen and disables the card; ROLLERS_HOME (outside "none" mode)
        // enables it again and sends the program start command that matches programType.
        distinctUntilChanged(deviceVm.getDeviceSyunoState()).observe(this, deviceSyunoState -> {
            if (deviceSyunoState == SyunoState.ROLLERS_MOVING) {
                bodyCL.setAlpha(0.5f);
                adjustmentDoneCV.setAlpha(Constants.VAL_ALPHA_OFF);
                adjustmentDoneCV.setEnabled(false);
                detectingShoulderPositonTV.setText(getString(R.string.syuno_rollers_moving));
                checkForSyuno = true;
            } else if (deviceSyunoState == SyunoState.ROLLERS_HOME) {
                if (!shoulderMode.equals("none")) {
                    Log.d(getLocalClassName(), "===");
                    bodyCL.setAlpha(1.0f);
                    adjustmentDoneCV.setAlpha(1.0f);
                    adjustmentDoneCV.setEnabled(true);
                    detectingShoulderPositonTV.setText(getString(R.string.detecting_shoulder_position));

                    if (programType.equals("vgrip")) {
                        if (legType) {
                            sendBleCommand(ControlCommand.INSTANCE.getStartDefaultManualProgramCmd());
                        } else {
                            sendBleCommand(ControlCommand.INSTANCE.getVgripOnCmd());
                        }
                    } else {
                        // In manual programs torso dual is sent only when the detection sequence
                        // is at STOP.
                        if (programType.equals("manual")) {
                            if (legType) {
                                if (deviceVm.getShoulderDetectSeq().getValue() == ShoulderDetectionSequence.STOP) {
                                    // Leg-only case: with backrest limit and pos-pass-mid both ON
                                    // and tap/knead 0, foot kneading and foot vibration start, and
                                    // after 1500 ms the hand-off runs with only four extras.
                                    if (deviceVm.getBackrestLimit().getValue() == OnOffStatus.ON && deviceVm.getPosPassMid().getValue() == OnOffStatus.ON && tapKneadCmd == 0) {
                                        sendBleCommand(ControlCommand.INSTANCE.getFootKneadAutoCmd());
                                        sendBleCommand(ControlCommand.INSTANCE.getKeepAlive());
                                        sendBleCommand(ControlCommand.INSTANCE.getFootVibAutoCmd());
                                        realTimeInitiated = true;
                                        stopShoulderAnimation();

                                        specialCaseShoulderDetectedHandler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Intent intent = new Intent(ctx, RealtimeViewActivity.class);
                                                intent.putExtra("program_type",programType);
                                                intent.putExtra("program_no",resolveProgramNo(programNo));
                                                intent.putExtra("sofa_foot_massage_only", sofaFootMassageOnly);
                                                intent.putExtra("preset", isPreset);
                                                startActivity(intent);
                                                finish();
                                            }
                                        }, 1500);
                                        return;
                                    } else {
                                        Log.d(getLocalClassName(), "Torso dual command issued");
                                        sendBleCommand(ControlCommand.INSTANCE.getTorsoDualCmd());
                                    }
                                }
                            } else {
                                if (deviceVm.getShoulderDetectSeq().getValue() == ShoulderDetectionSequence.STOP) {
                                    sendBleCommand(ControlCommand.INSTANCE.getTorsoDualCmd());
                                }
                            }

                        } else if (programType.equals("download")) {
                            // Download and auto programs use the resolved number, and auto
                            // subtracts a further 1: programNo 13 resolves to 1 and sends 0.
                            sendBleCommand(ControlCommand.INSTANCE.startDownloadProgram(resolveProgramNo(programNo)));
                        } else {
                            sendBleCommand(ControlCommand.INSTANCE.startAutoProgram(resolveProgramNo(programNo)-1));
                        }
                    }
                } else {
                    Log.d(getLocalClassName(), "====");
                }
            }
        });
        // Closes the screen when action leaves ON after having been ON; a first value other than
        // ON is ignored.
        distinctUntilChanged(deviceVm.getAction()).observe(this, action -> {
            if (action == OnOffStatus.ON) {
                runningShouldersDetection = true;
            } else {
                if (runningShouldersDetection) {
                    runningShouldersDetection = false;
                    finish();
                }
            }
        });
    }

    /**
     * Builds the ordered settings command list from the fields, so it must run after onCreate has
     * read the extras. Command pairs in the first block are separated by getPhCmd entries, while
     * the closing intensity, speed and width commands follow each other without them.
     */
    public void initPreMassageSettings() {
        preMassageSettingsExecutor = ContextCompat.getMainExecutor(this);
        preMassageSettingsIndex = 0;
        preMassageSettingsAck.clear();
        preMassageSettings = new ArrayList<byte[]>() {
            {
                // With rolling type and tap/knead both 0, a torso-knead command comes first and
                // the list has 15 entries; otherwise it has 13.
                if (rollingTypeCmd == 0 && tapKneadCmd == 0) {
                    add(cmdClass.getTorsoKneadCmd());
                    add(cmdClass.getPhCmd());
                    add(cmdClass.legsKneadingCmd((byte) footkneadingCmd));
                    add(cmdClass.getPhCmd());
                    add(cmdClass.legsVibrationCmd((byte) footVibrationCmd));
                    add(cmdClass.getPhCmd());
                    add(cmdClass.tapKneadCmd((byte) tapKneadCmd));
                    add(cmdClass.getPhCmd());
                    add(cmdClass.rollingTypeCmd((byte) rollingTypeCmd));
                } else {
                    // Of tap/knead and rolling type, whichever is nonzero is sent second:
                    // tap/knead 0 puts rolling type first, and any other value puts tap/knead
                    // first.
                    if (tapKneadCmd == 0) {
                        add(cmdClass.rollingTypeCmd((byte) rollingTypeCmd));
                        add(cmdClass.getPhCmd());
                        add(cmdClass.tapKneadCmd((byte)tapKneadCmd));
                    } else {
                        add(cmdClass.tapKneadCmd((byte) tapKneadCmd));
                        add(cmdClass.getPhCmd());
                        add(cmdClass.rollingTypeCmd((byte) rollingTypeCmd));
                    }
                    add(cmdClass.getPhCmd());
                    add(cmdClass.legsKneadingCmd((byte) footkneadingCmd));
                    add(cmdClass.getPhCmd());
                    add(cmdClass.legsVibrationCmd((byte) footVibrationCmd));
                }

                add(cmdClass.getPhCmd());
                add(cmdClass.shoulder3dIntensityCmd((byte) shoulders3dCmd));
                add(cmdClass.back3dIntensityCmd((byte) back3dCmd));
                add(cmdClass.lumbar3dIntensityCmd((byte) lumbar3dCmd));
                add(cmdClass.speedCmd((byte) speedCmd));
                add(cmdClass.rollerWidthCmd((byte) rollerWidthCmd));
            }
        };
    }

    /**
     * Sends the single entry at the given index; any exception from the lookup or the send is
     * caught and printed.
     */
    private void bgPreMassageSettings(int count) {
        Timber.d("In bgPreMassageSettings, count: " + count);
        try {
            sendBleCommand((byte[]) preMassageSettings.get(count));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends every command in list order and then saves the same settings to SharePref; requires
     * initPreMassageSettings to have run first.
     */
    private void queuePreMassagesettings() {
        for (int i = 0; i < preMassageSettings.size(); i++) {
            sendBleCommand(preMassageSettings.get(i));
        }
        Context context = ctx;
        // Tap/knead 1 means tapping, 2 means kneading and 3 means both, so 3 sets both flags and 0
        // clears both; foot flags are on for any nonzero value.
        SharePref.setTappingOn(context, this.tapKneadCmd == 1 || this.tapKneadCmd == 3);
        SharePref.setKneadingOn(context, this.tapKneadCmd == 2 || this.tapKneadCmd == 3);
        SharePref.setRollingType(context, this.rollingTypeCmd);
        SharePref.setShoulderIntensity(context, this.shoulders3dCmd);
        SharePref.setBackIntensity(context, this.back3dCmd);
        SharePref.setLumbarIntensity(context, this.lumbar3dCmd);
        SharePref.setSpeed(context, this.speedCmd);
        SharePref.setRollerWidth(context, this.rollerWidthCmd);
        SharePref.setFootKneadingOn(context, this.footkneadingCmd != 0);
        SharePref.setFootVibrationOn(context, this.footVibrationCmd != 0);
    }

    // handles back button in toolbar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Outside "none" mode the toolbar Up sends a single stop and closes at once.
        switch (item.getItemId()) {
            case android.R.id.home:
                Log.d(getLocalClassName(), "Back clicked!");
                if (!shoulderMode.equals("none"))
                    sendBleCommand(ControlCommand.INSTANCE.getStopCmd());
                finish(); // finish activity
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //handle back button press
    @Override
    public void onBackPressed() {
        Log.d(getLocalClassName(), "shoulderMode: " + shoulderMode);
        // Same sequence as the stop button: clear queued hand-offs, stop, and a second stop 500 ms
        // later before closing; "none" mode closes without sending anything.
        if (!shoulderMode.equals("none")) {
            specialCaseShoulderDetectedHandler.removeCallbacksAndMessages(null);
            sendBleCommand(ControlCommand.INSTANCE.getStopCmd());
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendBleCommand(ControlCommand.INSTANCE.getStopCmd());
                    finish(); //stopping activity
                }
            }, 500);
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending animation frames and queued hand-offs so none of them runs after
        // destruction, then releases the typed arrays.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (specialCaseShoulderDetectedHandler != null) {
            specialCaseShoulderDetectedHandler.removeCallbacksAndMessages(null);
            specialCaseShoulderDetectedHandler = null;
        }
        shoulderOnDrawableList.recycle();
        shoulderOffDrawableList.recycle();
    }

    /**
     * Program numbers of 12 and above are shifted down by 12, so 15 gives 3 and 11 stays 11.
     */
    private int resolveProgramNo(int index) {
        return index >= 12 ? index - 12 : index;
    }

}
