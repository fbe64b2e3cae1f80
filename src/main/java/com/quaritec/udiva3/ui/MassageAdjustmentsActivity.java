/*
 * Runs the massage adjustment screen. Taps on tab rows, plus/minus intensity controls, switches
 * and roller position touches become ControlCommand byte commands, sent through sendBleCommand or
 * the CmdClient queue. Device state from DeviceVm flows back onto the same controls. onCreate
 * reads program_type and program_no from the intent, builds the views in initViews and
 * initMassageOptionsView, seeds the leg tabs in initSettings and opens a page, then registers the
 * LiveData observers. These observers keep enabling, highlighting and SharePref values in step
 * with the device and close the screen once no program runs. Three adjustment pages share the page
 * field and are redrawn by scrollToPage; the cached kneadMotor and tapMotor values tie the
 * kneading and tapping commands to each other.
 */
package com.quaritec.udiva3.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.google.android.material.card.MaterialCardView;
import com.jakewharton.rxbinding4.view.RxView;
import com.quaritec.bluetoothclient.command.ByteCommand;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ble.enumerators.OnOffStatus;
import com.quaritec.udiva3.ble.enumerators.YesNoStatus;
import com.quaritec.udiva3.ble.model.Device;
import com.quaritec.udiva3.ble.util.CHexConver;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.LiveDataExtKt;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;
import com.quaritec.udiva3.client.CmdClient;
import com.quaritec.udiva3.client.command.ControlCommand;
import com.quaritec.udiva3.utils.Constants;
import com.quaritec.udiva3.utils.SharePref;
import com.quaritec.udiva3.utils.globalPool;
import com.quaritec.udiva3.ble.enumerators.RollerWidthState;
import com.quaritec.udiva3.ble.enumerators.RollingTypeState;
import com.quaritec.udiva3.ble.enumerators.SpeedTypeState;
import com.suke.widget.SwitchButton;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@AndroidEntryPoint
public class MassageAdjustmentsActivity extends Hilt_MassageAdjustmentsActivity implements ChairAdjustmentFragment.OnChairAdjustmentFragmentRemovedListener
{
    /**
     * Starts true and is set to false each time the chair adjustment sheet is opened from
     * chairAdjustmentIV.
     */
    boolean ischairAdjustmentHide = true;

    /**
     * Works together with globalVariables.doNotShowWarningMassageSettings: checkBackBodyOff and
     * checkBackBodyOn consider a warning dialog only while this is true and the global flag is
     * false.
     */
    boolean initWarning = true;

    Group legsGroup;
    Group headNeckGroup;
    TextView massageTypeTV;
    ImageView scrollDot1, scrollDot2, scrollDot3;
    ImageView scrollLeftIV, scrollRightIV;

    /**
     * Used on the roller position release path to turn command byte arrays into hex strings, so
     * two commands can be compared by content.
     */
    @Inject
    CHexConver cHexConver;
    /**
     * Source of the rollers up and rollers down commands handed to cmdClient.initLongpress.
     */
    @Inject
    Cmd cmdClass;
    /**
     * Holds the command queue; the roller position buttons start a repeating long press through it
     * and clear it on release.
     */
    @Inject
    CmdClient cmdClient;
    /**
     * Exposes every device value this screen reads, both as LiveData for the observers and through
     * getValue() for one-off checks in initSettings, scrollToPage, getProgramType and the click
     * handlers.
     */
    @Inject
    DeviceVm deviceVm;

    @Inject
    SimpleBleClass simpleBleClass;
    /**
     * Shared flags: doNotShowWarningMassageSettings silences the back/body warning dialogs once
     * the user ticks their checkbox, and allMassageFeaturesOff is raised when the running program
     * stops.
     */
    @Inject
    globalPool globalVariables;

    /**
     * Read from the program_type extra; onCreate and initViews branch on the values manual, vgrip,
     * auto and download.
     */
    private String programType;
    /**
     * Forwarded unchanged to ShoulderAdjustmentActivity by both shoulder position cards; 0 when
     * the extra is absent from a present bundle.
     */
    private int programNo;

    ChairAdjustmentFragment chairAdjustmentFragment;
    ImageView chairAdjustmentIV;
    ConstraintLayout chairAdjustmentCL;

    MaterialCardView optHeadNeckCV, optBackBodyCV, optLegsCV;
    MaterialCardView autoSetShoulderPosCV, setShoulderPosCV;

    SwitchButton kneadingSwB;
    SwitchButton vibrationSwB;
    TextView legsManualTV;
    MaterialCardView legControlCV;
    TextView legCardTV;

    /**
     * Page scroll views in index order; the list must hold MAX_ADJUSTMENT_PAGE entries because
     * scrollToPage calls get(i) for every index below it.
     */
    List<ScrollView> adjustmentSV = new ArrayList<>();

    ConstraintLayout manualMassageSettingsCL;
    ConstraintLayout autoMassageSettingsCL;
    ConstraintLayout layoutMassageAdjustmentOptions;

    ConstraintLayout optionSelectCL;
    ConstraintLayout subMainCL;

    ViewGroup rootView;

    /**
     * Index into adjustmentSV of the visible page; showAdjustmentPage and the scroll arrows change
     * it and then call scrollToPage to redraw.
     */
    private int page;
    /**
     * Page count, used for wrap-around in the arrow handlers and as the loop bound in
     * scrollToPage.
     */
    private static final int MAX_ADJUSTMENT_PAGE = 3;

    /******************************Head Neck Page****************************************************/
    IntensityControlView shouldersICV;
    /**
     * Tab 0 sends the vgrip off command and tab 1 the on command; the autoCourseNo observer
     * highlights tab 1 for VGRIP_ON and tab 0 for course 0.
     */
    TabButtonControlView vgripCV;

    /******************************Back Body Page****************************************************/
    TabButtonControlView tappingCV;
    /**
     * tappingCV and kneadingCV are two-tab switches indexed by SLIDE_SWITCH_OFF and
     * SLIDE_SWITCH_ON; their motor observers highlight tab 1 while the matching motor is ON and
     * tab 0 otherwise.
     */
    TabButtonControlView kneadingCV;

    TextView rollingTV;
    ImageView rollingIV;
    /**
     * Tab 0 is rolling off, tab 1 partial and tab 2 full, matching how the rollerTypeState
     * observer highlights it.
     */
    TabButtonControlView rollingCV;

    IntensityControlView backBodyShoulderICV;
    IntensityControlView backICV;
    IntensityControlView lumbarICV;

    /**
     * Tab 0 auto, tab 1 low, tab 2 high, as selected by the speed observers.
     */
    TabButtonControlView speedCV;
    ConstraintLayout legsManualCL;
    TextView rollerWidthTV;
    TextView rollingTypeTV;
    /**
     * Tabs 0 to 3 are auto, narrow, mid and wide according to the width observers; rollingTypeCV
     * has tab 0 full and tab 1 partial.
     */
    TabButtonControlView rollerWidthCV;
    TabButtonControlView rollingTypeCV;
    /******************************Legs Page********************************************************/
    TabButtonControlView rollerPositionCV;
    /**
     * Tabs 0 to 3 stand for off, manual, low and high in initSettings and the foot observers;
     * legsVibrationCV uses the same order with the vibration values.
     */
    TabButtonControlView legsKneadingCV;

    TabButtonControlView legsVibrationCV;

    TabButtonControlView kneadingTCB;
    TabButtonControlView vibrationTCB;
    /*********************************************************************************************/

    private Group rollingTypeGrp, rollerWidthGrp;
    /**
     * Shown instead of manualMassageSettingsCL when programType is neither manual nor vgrip.
     */
    private Group autoViewGrp;
    /**
     * shoulder3dICV is usable only while autoCourseNo equals VGRIP_ON; scrollToPage, the head/neck
     * card and the autoCourseNo observer all apply this rule.
     */
    IntensityControlView autoBackICV, autoLumbarICV, shoulder3dICV;

    /**
     * Rolling type values, both sent with rollingTypeCmd and compared with rollerTypeState; the
     * rollingTypeCV tabs send the same numbers, 1 for full and 2 for partial.
     */
    private static final int PARAM_ROLLER_TYPE_OFF = 0;
    private static final int PARAM_ROLLER_TYPE_FULL = 1;
    private static final int PARAM_ROLLER_TYPE_PARTIAL = 2;
    /**
     * Tab indices of the two-tab tapping and kneading controls.
     */
    private static final int SLIDE_SWITCH_OFF = 0;
    private static final int SLIDE_SWITCH_ON = 1;
    /**
     * autoCourseNo value that marks the vgrip course; getProgramType maps it to vgrip, while
     * courses 1 to 6 map to auto.
     */
    private static final int VGRIP_ON = 7;
    private static final int VGRIP_OFF = 0;

    /**
     * Last rolling type chosen on rollingCV or reported by the device; checkBackBodyOn resends it.
     * Starts as full.
     */
    private int rollingType = PARAM_ROLLER_TYPE_FULL;
    /**
     * footManual, footHigh and footLow hold the latest values delivered to their observers.
     */
    OnOffStatus footAuto, footManual, footHigh, footLow;
    /**
     * Latest motor states from the knead and tap observers. They are null until the first
     * emission, and null is unequal to ON, so until then the click handlers treat the motor as
     * off.
     */
    private OnOffStatus kneadMotor, tapMotor;

    /**
     * vibManual, vibHigh and vibLow likewise cache the values of the vibration observers.
     */
    OnOffStatus vibAuto,  vibManual, vibHigh, vibLow;
    YesNoStatus legsVibrateManualState, legsManualState;

    @Override
    public void OnChairAdjustmentFragmentRemoved() {
        // Restores the main container once the chair adjustment fragment has gone
        Handler mHandler = new Handler();
        // postDelayed with a 1 ms delay runs the view changes in a later message of the looper
        // rather than inside the fragment's callback; the Handler binds to the looper of the
        // thread that calls this method.
        mHandler.postDelayed(new Runnable() {
            public void run() {
                ImageView imgBlurBg1 = findViewById(R.id.imgBgBlur);
                imgBlurBg1.setVisibility(View.INVISIBLE);

                ConstraintLayout containerCL = findViewById(R.id.container);
                containerCL.setVisibility(View.VISIBLE);
            }
        }, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below.
        setContentView(R.layout.activity_massage_adjustments);

        ctx = MassageAdjustmentsActivity.this;
        // The activity must be started with an extras bundle. Without one, programType stays null
        // and the string comparisons in initViews and onCreate dereference it; with a bundle,
        // missing keys fall back to 0 and manual.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            programNo = extras.getInt("program_no", 0);
            programType = extras.getString("program_type", "manual");
        }
        try {
            Log.d(getLocalClassName(), "programType: "+programType);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // First child of the content frame, which is the root view of the inflated layout.
        rootView = (ViewGroup) ((ViewGroup) this
                .findViewById(android.R.id.content)).getChildAt(0);

        toolbar_main = findViewById(R.id.toolbar_main);

        toolbar = findViewById(R.id.toolbar);
        // The toolbar is installed as the action bar first, so the getSupportActionBar calls below
        // have a bar to configure.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);

        // Order matters. initViews reads programType, and initMassageOptionsView creates
        // legsKneadingCV and the other page controls that initSettings and showAdjustmentPage use.
        // observeDeviceLiveData comes last because its observers touch views from both.
        initViews();

        initMassageOptionsView();

        initSettings();

        // Auto and download programs stay on the auto view set up by initViews. Every other type
        // opens a page directly, page 0 for vgrip and page 1 otherwise; for example program_type
        // vgrip leads to showAdjustmentPage(0).
        if (!programType.equals("auto") && !programType.equals("download")) {
            if (programType.equals("vgrip"))
                showAdjustmentPage(0);
            else
                showAdjustmentPage(1);  // back / body
        }

        observeDeviceLiveData();
    }

    /**
     * Binds the leg switches, the auto-view intensity controls, the chair adjustment and shoulder
     * position entry points and the three option cards. It also chooses between the auto view and
     * the manual settings block from programType.
     */
    private void initViews()
    {
        legsManualCL = findViewById(R.id.legs_cl);
        legsManualTV = findViewById(R.id.legs_tv);
        legControlCV = findViewById(R.id.leg_control_cv);
        legCardTV = findViewById(R.id.leg_card_tv);

        // shouldersICV, backBodyShoulderICV and shoulder3dICV all send shoulder3dIntensityCmd, and
        // the fitUpper observers write the reported value back into each of them, so the three
        // show one device value.
        shouldersICV = findViewById(R.id.shoulder_3d_intensity_icv);

        // Minus's click listener
        RxView.clicks(shouldersICV.minusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    // minusClicked returns the level to send. The int is narrowed to a byte, which
                    // keeps only its low 8 bits, so levels must fit in a byte. throttleFirst
                    // passes the first tap and drops further taps within 500 ms of it.
                    int intensity = shouldersICV.minusClicked();
                    sendBleCommand(ControlCommand.INSTANCE.shoulder3dIntensityCmd((byte) intensity));

                });

        // Plus's click listener
        RxView.clicks(shouldersICV.plusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    // Same path as the minus handler, with plusClicked supplying the new level.
                    int intensity = shouldersICV.plusClicked();
                        sendBleCommand(ControlCommand.INSTANCE.shoulder3dIntensityCmd((byte) intensity));
                });

        // autoBackICV and backICV both drive back3dIntensityCmd and are both updated by the back3D
        // observers.
        autoBackICV = findViewById(R.id.back_3d_intensity_icv);

        // Minus's click listener
        RxView.clicks(autoBackICV.minusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    int intensity = autoBackICV.minusClicked();
                    sendBleCommand(ControlCommand.INSTANCE.back3dIntensityCmd((byte) intensity));
                });

        // Plus's click listener
        RxView.clicks(autoBackICV.plusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    int intensity = autoBackICV.plusClicked();
                    sendBleCommand(ControlCommand.INSTANCE.back3dIntensityCmd((byte) intensity));
                });

        // autoLumbarICV and lumbarICV both drive lumbar3dIntensityCmd and are both updated by the
        // fitLower observers.
        autoLumbarICV = findViewById(R.id.lumbar_3d_intensity_icv);

        // Minus's click listener
        RxView.clicks(autoLumbarICV.minusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    int intensity = autoLumbarICV.minusClicked();
                    sendBleCommand(ControlCommand.INSTANCE.lumbar3dIntensityCmd((byte) intensity));
                });

        // Plus's click listener
        RxView.clicks(autoLumbarICV.plusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    int intensity = autoLumbarICV.plusClicked();
                    sendBleCommand(ControlCommand.INSTANCE.lumbar3dIntensityCmd((byte) intensity));
                });

        // Checked sends legsKneadingCmd 1 and unchecked sends 0; the footAuto observer and
        // disableLegs also change this switch's checked state.
        kneadingSwB = findViewById(R.id.kneading_sw);
        kneadingSwB.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked)
                    sendBleCommand(ControlCommand.INSTANCE.legsKneadingCmd((byte) 1));

                else
                    sendBleCommand(ControlCommand.INSTANCE.legsKneadingCmd((byte) 0));
            }
        });

        // Checked sends legsVibrationCmd 1 and unchecked sends 0; the vibAuto observer and
        // disableLegs also change its checked state.
        vibrationSwB = findViewById(R.id.vibration_sw);
        vibrationSwB.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked)
                    sendBleCommand(ControlCommand.INSTANCE.legsVibrationCmd((byte) 1));

                else
                    sendBleCommand(ControlCommand.INSTANCE.legsVibrationCmd((byte) 0));
            }
        });

        autoViewGrp = findViewById(R.id.auto_view_grp);

        autoMassageSettingsCL = findViewById(R.id.auto_massage_settings_cl);
        manualMassageSettingsCL = findViewById(R.id.massage_adjustment_options_cl);

        // Letter case is ignored here. Manual or vgrip show the manual settings block; any other
        // type, auto and download included, shows autoViewGrp.
        if (programType.equalsIgnoreCase("manual") || programType.equalsIgnoreCase("vgrip")) {
            autoViewGrp.setVisibility(View.GONE);
            manualMassageSettingsCL.setVisibility(View.VISIBLE);
        } else {
            manualMassageSettingsCL.setVisibility(View.GONE);
            autoViewGrp.setVisibility(View.VISIBLE);
        }

        chairAdjustmentFragment = (ChairAdjustmentFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_chair_adjustment);
        chairAdjustmentIV = findViewById(R.id.chair_adjustment_iv);

        RxView.clicks(chairAdjustmentIV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    // Each tap opens a new chair adjustment bottom sheet.
                    ChairAdjustmentFragment detailFragment = new ChairAdjustmentFragment();
                    // adjust_mode normal and program_type none are the arguments a sheet opened
                    // from this screen receives.
                    Bundle bundle = new Bundle();
                    bundle.putString("adjust_mode", "normal");
                    bundle.putString("program_type", "none");
                    detailFragment.setArguments(bundle);
                    detailFragment.show(getSupportFragmentManager(), ChairAdjustmentFragment.TAG);

                    ischairAdjustmentHide = false;
                });

        layoutMassageAdjustmentOptions = findViewById(R.id.layout_massage_adjustment_options);
        // The paged adjustments stay hidden until showAdjustmentPage is called.
        layoutMassageAdjustmentOptions.setVisibility(View.GONE);

        optHeadNeckCV = findViewById(R.id.opt_head_neck_cv);
        RxView.clicks(optHeadNeckCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    showAdjustmentPage(0);

                    // Opening head/neck through the card re-applies the vgrip rule for
                    // shoulder3dICV. The Integer from getValue() is unboxed in the comparison, so
                    // autoCourseNo must already hold a value.
                    if (deviceVm.getAutoCourseNo().getValue() == VGRIP_ON) {
                        shoulder3dICV.enableControls();
                    } else {
                        shoulder3dICV.disableControls();
                    }

                });

        optBackBodyCV = findViewById(R.id.opt_back_body_cv);
        RxView.clicks(optBackBodyCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    showAdjustmentPage(1);
                });

        optLegsCV = findViewById(R.id.opt_legs_cv);
        RxView.clicks(optLegsCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    showAdjustmentPage(2);
                });

        autoSetShoulderPosCV = findViewById(R.id.auto_set_shoulder_pos_cv);
        RxView.clicks(autoSetShoulderPosCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {

                    // Both shoulder cards start ShoulderAdjustmentActivity with the same extras:
                    // the current program type and number, and shoulder_mode none.
                    Intent intent = new Intent(this, ShoulderAdjustmentActivity.class);
                    intent.putExtra("program_type", programType);
                    intent.putExtra("program_no", programNo);
                    intent.putExtra("shoulder_mode", "none");
                    // start your next activity
                    startActivity(intent);
                });

        setShoulderPosCV = findViewById(R.id.set_shoulder_pos_cv);
        RxView.clicks(setShoulderPosCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {

                    Intent intent = new Intent(this, ShoulderAdjustmentActivity.class);
                    intent.putExtra("program_type", programType);
                    intent.putExtra("program_no", programNo);
                    intent.putExtra("shoulder_mode", "none");
                    // start your next activity
                    startActivity(intent);
                });
    }

    /**
     * Swaps an EmptyFragment carrying massage_option into massage_adjustment_options_cl;
     * addToBackStack(null) lets Back reverse the replacement.
     */
    private void openEmptyFragment(int option) {
        EmptyFragment emptyFragment = new EmptyFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putInt("massage_option", option);
        emptyFragment.setArguments(bundle);

        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.replace(R.id.massage_adjustment_options_cl, emptyFragment);
        fragmentTransaction.commit();
    }

    /**
     * Leaves the option cards for the paged view: it hides manualMassageSettingsCL, shows the
     * pager layout, records option as page and redraws. option must be a page index below
     * MAX_ADJUSTMENT_PAGE.
     */
    private void showAdjustmentPage(int option) {
        manualMassageSettingsCL.setVisibility(View.GONE);
        layoutMassageAdjustmentOptions.setVisibility(View.VISIBLE);

        page = option;
        scrollToPage();
    }

    /**
     * Registers every device observer with this activity as lifecycle owner, so LiveData delivers
     * only while the activity is started and drops the observers when it is destroyed. Several
     * sources have more than one observer, each updating a different set of controls.
     */
    @Override
    public void observeDeviceLiveData() {
        deviceVm.getDeviceLiveData().observe(this, new androidx.lifecycle.Observer<Device>() {
            @Override
            public void onChanged(Device device) {
                if (device == null)
                    return;

                // When kneading, tapping and both roller modes are all OFF, no back massage runs.
                // Speed, roller width and the three back/body intensities are then disabled, while
                // roller position stays movable.
                if (device.getKneadMotor() == OnOffStatus.OFF &&
                        device.getTapMotor() == OnOffStatus.OFF &&
                        device.getRollerAll() == OnOffStatus.OFF &&
                        device.getRollerSport() == OnOffStatus.OFF) {

                    speedCV.disableControls();
                    rollerWidthCV.disableControls();
                    rollerPositionCV.enableControls();

                    lumbarICV.disableControls();
                    backBodyShoulderICV.disableControls();
                    backICV.disableControls();
                    lumbarICV.disableControls();

                } else {
                    speedCV.enableControls();

                    backBodyShoulderICV.enableControls();
                    backICV.enableControls();
                    lumbarICV.enableControls();

                    // With a massage running, roller position is locked while rollerAll is ON, and
                    // roller width is locked while kneading runs; the kneadMotor observer applies
                    // the same width rule.
                    if (device.getRollerAll() == OnOffStatus.ON) {
                        rollerPositionCV.disableControls();
                    } else {
                        rollerPositionCV.enableControls();
                    }

                    if (device.getKneadMotor() == OnOffStatus.ON) {
                        rollerWidthCV.disableControls();
                    } else {
                        rollerWidthCV.enableControls();
                    }
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getAutoCourseNo()).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer autoCourseNo) {
                // Course 7 (VGRIP_ON) enables shoulder3dICV; any other course number disables it.
                if (autoCourseNo == VGRIP_ON) {
                    shoulder3dICV.enableControls();
                } else {
                    shoulder3dICV.disableControls();
                }

            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getVersion()).observe(this, new Observer<OnOffStatus>() {
            @Override
            public void onChanged(OnOffStatus version) {
                // version ON locks both the automatic leg switches and the manual leg tabs. The
                // foot position observer below toggles the same controls, so whichever of the two
                // reports last decides their state.
                if (version == OnOffStatus.ON) {
                    disableLegs();
                    disableManualLegs();
                } else {
                    enableLegs();
                    enableManualLegs();
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getFootValidPosState()).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean validPosState) {
                // The Boolean is unboxed here, so the source must not emit null; false locks the
                // legs and true releases them.
                if (!validPosState) {
                    disableLegs();
                    disableManualLegs();
                } else {
                    enableLegs();
                    enableManualLegs();
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getFitUpper()).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer fitUpper) {
                // Only the auto-view controls get fit values here; a second fitUpper observer
                // further down updates the back/body and head/neck copies and stores the value.
                shouldersICV.setIntensity(fitUpper);
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getFitLower()).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer fitLower) {
                autoLumbarICV.setIntensity(fitLower);
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getBack3D()).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer back3D) {
                autoBackICV.setIntensity(back3D);
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getVibAuto()).observe(this, new Observer<OnOffStatus>() {
            @Override
            public void onChanged(OnOffStatus vibAuto) {
                // The isChecked test calls setChecked only when the switch disagrees with vibAuto,
                // so a matching state leaves the switch untouched.
                if (vibAuto == OnOffStatus.ON) {
                    if (!vibrationSwB.isChecked()) {
                        vibrationSwB.setChecked(true);
                    }
                } else {
                    if (vibrationSwB.isChecked()) {
                        vibrationSwB.setChecked(false);
                    }
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getFootAuto()).observe(this, new Observer<OnOffStatus>() {
            @Override
            public void onChanged(OnOffStatus footAuto) {
                Log.d(getLocalClassName(), "footAuto: "+footAuto);
                // Same guard for the kneading switch: setChecked is called only when the switch
                // disagrees with footAuto.
                if (footAuto == OnOffStatus.ON) {
                    if (!kneadingSwB.isChecked()) {
                        Log.d(getLocalClassName(), "knead ON");
                        kneadingSwB.setChecked(true);
                    }
                } else {
                    if (kneadingSwB.isChecked()) {
                        Log.d(getLocalClassName(), "knead OFF");
                        kneadingSwB.setChecked(false);
                    }
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getProgramRunning()).observe(this, new Observer<YesNoStatus>() {
            @Override
            public void onChanged(YesNoStatus programRunning) {
                // A program that stops closes the screen; allMassageFeaturesOff is raised on the
                // shared globalVariables before finish().
                if (programRunning == YesNoStatus.NO) {
                    globalVariables.allMassageFeaturesOff = true;
                    finish();
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getTapMotor()).observe(this, new Observer<OnOffStatus>() {
            @Override
            public void onChanged(OnOffStatus tapMotorStatus) {
                // Caches tapMotor for the kneading tab handlers and checkBackBodyOn, then
                // highlights the tapping tab.
                tapMotor = tapMotorStatus;
                if (tapMotorStatus == OnOffStatus.ON) {
                    tappingCV.setActive(1);
                    SharePref.setTappingOn(ctx, true);
                } else {
                    tappingCV.setActive(0);
                    // When tapping stops while kneading is OFF too, the stored tapping preference
                    // keeps its last value. It is cleared only when kneading is ON or has no value
                    // yet.
                    if (deviceVm.getKneadMotor().getValue() != OnOffStatus.OFF) {
                        SharePref.setTappingOn(ctx, false);
                    }
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getKneadMotor()).observe(this, new Observer<OnOffStatus>() {
            @Override
            public void onChanged(OnOffStatus kneadMotorStatus) {
                // Caches kneadMotor for the tapping tab handlers. Roller width is locked while
                // kneading runs and released when it stops.
                kneadMotor = kneadMotorStatus;
                if (kneadMotorStatus == OnOffStatus.ON) {
                    kneadingCV.setActive(1);
                    SharePref.setKneadingOn(ctx, true);
                    disableRollerWidth();
                } else {
                    kneadingCV.setActive(0);
                    // Mirrors the tapping observer: with tapping also OFF, the kneading preference
                    // keeps its last value.
                    if (deviceVm.getTapMotor().getValue() != OnOffStatus.OFF) {
                        SharePref.setKneadingOn(ctx, false);
                    }
                    enableRollerWidth();
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getFootHigh()).observe(this, new Observer<OnOffStatus>() {
            @Override
            public void onChanged(OnOffStatus footHighStatus) {
                footHigh = footHighStatus;
                // Each foot level observer moves the highlight only when its level turns ON: high
                // selects tab 3, low tab 2 and manual tab 1. An OFF value leaves the tab as it is.
                if (footHighStatus == OnOffStatus.ON) {
                    legsKneadingCV.setActive(3);
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getFootLow()).observe(this, new Observer<OnOffStatus>() {
            @Override
            public void onChanged(OnOffStatus footLowStatus) {
                footLow = footLowStatus;
                if (footLowStatus == OnOffStatus.ON) {
                    legsKneadingCV.setActive(2);
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getFootManual()).observe(this, new Observer<OnOffStatus>() {
            @Override
            public void onChanged(OnOffStatus footManualStatus) {
                footManual = footManualStatus;
                if (footManualStatus == OnOffStatus.ON) {
                    legsKneadingCV.setActive(1);
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getFootManual()).observe(this, new Observer<OnOffStatus>() {
            @Override
            public void onChanged(OnOffStatus footManualStatus) {
                footManual = footManualStatus;
                if (footManualStatus == OnOffStatus.ON) {
                    legsKneadingCV.setActive(1);
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.isManualLegsMassageOff()).observe(this, new Observer<YesNoStatus>() {
            @Override
            public void onChanged(YesNoStatus manualLegsMassageOffStatus) {
                // Manual-off YES selects tab 0; NO leaves the highlight to the level observers.
                if (manualLegsMassageOffStatus == YesNoStatus.YES) {
                    legsKneadingCV.setActive(0);
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getFootAuto()).observe(this, new Observer<OnOffStatus>() {
            @Override
            public void onChanged(OnOffStatus footAuto) {
                if (footAuto == OnOffStatus.ON) {
                    // While the vgrip course runs, automatic foot massage resets the manual leg
                    // tab to 0; for other courses the tab is left alone.
                    if (deviceVm.getAutoCourseNo().getValue() == VGRIP_ON) {
                        legsKneadingCV.setActive(0);
                    }

                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getVibHigh()).observe(this, new Observer<OnOffStatus>() {
            @Override
            public void onChanged(OnOffStatus vibHighStatus) {
                vibHigh = vibHighStatus;
                // Vibration levels follow the foot scheme: high selects tab 3, low tab 2 and
                // manual tab 1, each only on ON.
                if (vibHighStatus == OnOffStatus.ON) {
                    legsVibrationCV.setActive(3);
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getVibLow()).observe(this, new Observer<OnOffStatus>() {
            @Override
            public void onChanged(OnOffStatus vibLowStatus) {
                vibLow = vibLowStatus;
                if (vibLowStatus == OnOffStatus.ON) {
                    legsVibrationCV.setActive(2);
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getVibManual()).observe(this, new Observer<OnOffStatus>() {
            @Override
            public void onChanged(OnOffStatus vibManualStatus) {
                vibManual = vibManualStatus;
                if (vibManualStatus == OnOffStatus.ON) {
                    legsVibrationCV.setActive(1);
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getVibAuto()).observe(this, new Observer<OnOffStatus>() {
            @Override
            public void onChanged(OnOffStatus vibAuto) {
                if (vibAuto == OnOffStatus.ON) {
                    // As with foot massage, automatic vibration during the vgrip course resets the
                    // vibration tab to 0.
                    if (deviceVm.getAutoCourseNo() .getValue() == VGRIP_ON) {
                        legsVibrationCV.setActive(0);
                    }
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.isManualLegsVibrateOff()).observe(this, new Observer<YesNoStatus>() {
            @Override
            public void onChanged(YesNoStatus manualLegsVibrateOffStatus) {
                // Manual vibrate-off YES selects tab 0.
                if (manualLegsVibrateOffStatus == YesNoStatus.YES) {
                    legsVibrationCV.setActive(0);
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getFitUpper()).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer fitUpper) {
                // Copies fitUpper into both the back/body and the head/neck shoulder controls and
                // saves it to SharePref.
                backBodyShoulderICV.setIntensity(fitUpper);

                shoulder3dICV.setIntensity(fitUpper);

                SharePref.setShoulderIntensity(ctx, fitUpper);
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getFitLower()).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer fitLower) {
                // Each back/body intensity observer both shows the value and saves it to
                // SharePref.
                lumbarICV.setIntensity(fitLower);
                SharePref.setLumbarIntensity(ctx, fitLower);
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getBack3D()).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer back3D) {
                backICV.setIntensity(back3D);
                SharePref.setBackIntensity(ctx, back3D);
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getSpeedAuto()).observe(this, new Observer<OnOffStatus>() {
            @Override
            public void onChanged(OnOffStatus speedAuto) {
                // Only ON values change speed; the source that turns ON picks the tab and the
                // stored SpeedTypeState. Example: speedLow ON selects tab 1 and saves
                // SpeedTypeState.LOW, and tapping tab 1 sends speedCmd 2.
                if (speedAuto == OnOffStatus.ON) {
                    speedCV.setActive(0);
                    SharePref.setSpeed(ctx, SpeedTypeState.AUTO.getValue());
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getSpeedHigh()).observe(this, new Observer<OnOffStatus>() {
            @Override
            public void onChanged(OnOffStatus speedHigh) {
                if (speedHigh == OnOffStatus.ON) {
                    speedCV.setActive(2);
                    SharePref.setSpeed(ctx, SpeedTypeState.HIGH.getValue());

                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getSpeedLow()).observe(this, new Observer<OnOffStatus>() {
            @Override
            public void onChanged(OnOffStatus speedLow) {
                if (speedLow == OnOffStatus.ON) {
                    speedCV.setActive(1);
                    SharePref.setSpeed(ctx, SpeedTypeState.LOW.getValue());

                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getPWidthAuto()).observe(this, new Observer<OnOffStatus>() {
            @Override
            public void onChanged(OnOffStatus pWidthAuto) {
                // Width observers both select and deselect: ON selects the tab and saves the
                // RollerWidthState, while OFF calls setInactive on the same tab.
                if (pWidthAuto == OnOffStatus.ON) {
                    rollerWidthCV.setActive(0);
                    SharePref.setRollerWidth(ctx, RollerWidthState.AUTO.getValue());

                } else {
                    rollerWidthCV.setInactive(0);
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getPWide()).observe(this, new Observer<OnOffStatus>() {
            @Override
            public void onChanged(OnOffStatus pWide) {
                if (pWide == OnOffStatus.ON) {
                    rollerWidthCV.setActive(3);
                    SharePref.setRollerWidth(ctx, RollerWidthState.WIDE.getValue());

                } else {
                    rollerWidthCV.setInactive(3);
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getPMid()).observe(this, new Observer<OnOffStatus>() {
            @Override
            public void onChanged(OnOffStatus pMid) {
                if (pMid == OnOffStatus.ON) {
                    rollerWidthCV.setActive(2);
                    SharePref.setRollerWidth(ctx, RollerWidthState.MID.getValue());

                } else {
                    rollerWidthCV.setInactive(2);
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getPNarrow()).observe(this, new Observer<OnOffStatus>() {
            @Override
            public void onChanged(OnOffStatus pNarrow) {
                if (pNarrow == OnOffStatus.ON) {
                    rollerWidthCV.setActive(1);
                    SharePref.setRollerWidth(ctx, RollerWidthState.NARROW.getValue());

                } else {
                    rollerWidthCV.setInactive(1);
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getRollerTypeState()).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer rollerTypeState) {

                Log.d(getLocalClassName(), "rollerTypeState: "+rollerTypeState);

                // Rolling updates apply only while a program runs; otherwise the value is logged
                // and ignored.
                if (deviceVm.getProgramRunning().getValue() == YesNoStatus.YES) {

                    // Rolling value 2 (PARTIAL) selects rollingTypeCV tab 1 and rollingCV tab 1.
                    // Value 1 (FULL) selects rollingTypeCV tab 0 and rollingCV tab 2. Any other
                    // value, 0 included, selects rollingCV tab 0 and dims the rolling type row.
                    if (rollerTypeState == PARAM_ROLLER_TYPE_PARTIAL) {
                        rollingTypeCV.setActive(1);
                        rollingType = PARAM_ROLLER_TYPE_PARTIAL;

                        rollingCV.setActive(1);
                        enableRollingType();
                        // Roller width is released here only when kneading is OFF, so the lock set
                        // by the kneadMotor observer stays in force.
                        if (deviceVm.getKneadMotor().getValue() == OnOffStatus.OFF) {
                            enableRollerWidth();
                        }

                        SharePref.setRollingType(ctx,  RollingTypeState.PARTIAL.getValue());
                        SharePref.setRollingOn(ctx, true);


                    } else if (rollerTypeState == PARAM_ROLLER_TYPE_FULL){
                        rollingTypeCV.setActive(0);
                        rollingType = PARAM_ROLLER_TYPE_FULL;

                        rollingCV.setActive(2);
                        enableRollingType();
                        if (deviceVm.getKneadMotor().getValue() == OnOffStatus.OFF) {
                            enableRollerWidth();
                        }

                        SharePref.setRollingType(ctx,  RollingTypeState.FULL.getValue());
                        SharePref.setRollingOn(ctx, true);

                    } else {
                        // Rolling off dims the rolling type row rather than hiding it, and records
                        // rolling as off in SharePref.
                        rollingCV.setActive(0);
                        Log.d(getLocalClassName(), "Hiding rolling type");
                        disableRollingType();
                        if (deviceVm.getKneadMotor().getValue() == OnOffStatus.OFF) {
                            enableRollerWidth();
                        }

                        SharePref.setRollingType(ctx,  RollingTypeState.OFF.getValue());
                        SharePref.setRollingOn(ctx, false);

                    }
                }
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getAutoCourseNo()).observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer autoCourseNo) {
                // Course 7 (VGRIP_ON) highlights vgrip on and course 0 highlights off; any other
                // course number, such as 3, leaves the vgrip tabs as they were.
                if (autoCourseNo == VGRIP_ON) {
                    vgripCV.setActive(1);
                } else if (autoCourseNo == 0) {
                    vgripCV.setActive(0);
                }
            }
        });
    }

    /**
     * Binds the paged adjustment views and wires every tab, intensity and roller control on the
     * three pages to its command; the page order in adjustmentSV is fixed here.
     */
    private void initMassageOptionsView() {
        legsGroup = findViewById(R.id.legs_group);
        headNeckGroup = findViewById(R.id.head_neck_group);
        massageTypeTV = findViewById(R.id.massage_type_tv);

        ImageView scrollLeft = findViewById(R.id.scroll_left_iv);
        ImageView scrollRight = findViewById(R.id.scroll_right_iv);

        scrollDot1 = findViewById(R.id.scroll_dot_1);
        scrollDot2 = findViewById(R.id.scroll_dot_2);
        scrollDot3 = findViewById(R.id.scroll_dot_3);

        // The order of these adds defines the page index: 0 head/neck, 1 back/body, 2 legs.
        // showAdjustmentPage, the scroll dots and massage_type all rely on it.
        adjustmentSV.add(findViewById(R.id.head_neck_sv));
        adjustmentSV.add(findViewById(R.id.back_body_sv));
        adjustmentSV.add(findViewById(R.id.legs_sv));

        rollerWidthGrp = findViewById(R.id.roller_width_grp);
        rollingTypeGrp = findViewById(R.id.rolling_type_grp);

        RxView.clicks(scrollLeft)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {

                    // The arrows wrap around: left from page 0 goes to MAX_ADJUSTMENT_PAGE - 1,
                    // which is 2, and right from page 2 returns to 0.
                    if (page == 0) page = MAX_ADJUSTMENT_PAGE - 1;
                    else page--;

                    scrollToPage();
                });

        RxView.clicks(scrollRight)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    if (page == MAX_ADJUSTMENT_PAGE - 1) page = 0;
                    else page++;

                    scrollToPage();
                });

        shoulder3dICV = findViewById(R.id.shoulder_3d_icv);

        // Minus's click listener
        RxView.clicks(shoulder3dICV.minusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    int intensity = shoulder3dICV.minusClicked();
                    sendBleCommand(ControlCommand.INSTANCE.shoulder3dIntensityCmd((byte) intensity));

                });

        // Plus's click listener
        RxView.clicks(shoulder3dICV.plusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    int intensity =shoulder3dICV.plusClicked();
                    sendBleCommand(ControlCommand.INSTANCE.shoulder3dIntensityCmd((byte) intensity));
                });

        vgripCV = findViewById(R.id.vgrip_cv);
        RxView.clicks(vgripCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    Log.d(getClass().getName(), "OFF!!!");
                    // Both branches send the same vgrip command, so the warning flags do not
                    // change what this tab sends; tab 1 below behaves the same way with the on
                    // command.
                    if (!globalVariables.doNotShowWarningMassageSettings && initWarning ) {
                        sendBleCommand(ControlCommand.INSTANCE.getVgripOffCmd());
                    } else {
                        sendBleCommand(ControlCommand.INSTANCE.getVgripOffCmd());
                    }
                });

        RxView.clicks(vgripCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    Log.d(getClass().getName(), "ON!!!");
                    if (!globalVariables.doNotShowWarningMassageSettings && initWarning) {
                        sendBleCommand(ControlCommand.INSTANCE.getVgripOnCmd());
                    } else {
                        sendBleCommand(ControlCommand.INSTANCE.getVgripOnCmd());
                    }
                });

        tappingCV = findViewById(R.id.tapping_cv);
        RxView.clicks(tappingCV.getTabButton(SLIDE_SWITCH_OFF))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    // Tapping and kneading share one torso command, chosen from the other motor's
                    // cached state. Turning tapping off keeps kneading if it runs (TorsoKnead) or
                    // otherwise stops the torso (TorsoOff).
                    if (kneadMotor == OnOffStatus.ON) {
                        sendBleCommand(ControlCommand.INSTANCE.getTorsoKneadCmd());
                    } else {
                        sendBleCommand(ControlCommand.INSTANCE.getTorsoOffCmd());
                    }
                });

        // SLIDE_SWITCH_ON
        RxView.clicks(tappingCV.getTabButton(SLIDE_SWITCH_ON))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    // Turning tapping on gives both (TorsoDual) while kneading runs, otherwise
                    // tapping alone (TorsoTap).
                    if (kneadMotor == OnOffStatus.ON) {
                        sendBleCommand(ControlCommand.INSTANCE.getTorsoDualCmd());
                    } else {
                        sendBleCommand(ControlCommand.INSTANCE.getTorsoTapCmd());
                    }
                });

        kneadingCV = findViewById(R.id.kneading_cv);
        RxView.clicks(kneadingCV.getTabButton(SLIDE_SWITCH_OFF))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    // Turning kneading off keeps tapping if it runs, otherwise stops the torso.
                    if (tapMotor == OnOffStatus.ON) {
                        sendBleCommand(ControlCommand.INSTANCE.getTorsoTapCmd());
                    } else {
                        sendBleCommand(ControlCommand.INSTANCE.getTorsoOffCmd());
                    }
                });
        RxView.clicks(kneadingCV.getTabButton(SLIDE_SWITCH_ON))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    // Turning kneading on gives TorsoDual while tapping runs, otherwise kneading
                    // alone.
                    if (tapMotor == OnOffStatus.ON) {
                        sendBleCommand(ControlCommand.INSTANCE.getTorsoDualCmd());
                    } else {
                        sendBleCommand(ControlCommand.INSTANCE.getTorsoKneadCmd());
                    }
                });

        rollingTV = findViewById(R.id.rolling_tv);
        rollingIV = findViewById(R.id.rolling_iv);
        rollingCV = findViewById(R.id.rolling_cv);
        RxView.clicks(rollingCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    // rollingType is stored before sending, so checkBackBodyOn later resends this
                    // choice; tab 0 stores PARAM_ROLLER_TYPE_OFF (0).
                    rollingType = PARAM_ROLLER_TYPE_OFF;
                    sendBleCommand(ControlCommand.INSTANCE.rollingTypeCmd((byte) rollingType));
                });

        // Tab 2 selects full rolling, tab 1 partial rolling
        RxView.clicks(rollingCV.getTabButton(2))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    rollingType = PARAM_ROLLER_TYPE_FULL;
                    sendBleCommand(ControlCommand.INSTANCE.rollingTypeCmd((byte) rollingType));
                });

        RxView.clicks(rollingCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    rollingType = PARAM_ROLLER_TYPE_PARTIAL;
                    sendBleCommand(ControlCommand.INSTANCE.rollingTypeCmd((byte) rollingType));
                });

        backBodyShoulderICV = findViewById(R.id.shoulder_icv);

        // Minus's click listener
        RxView.clicks(backBodyShoulderICV.minusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    int intensity = backBodyShoulderICV.minusClicked();
                    sendBleCommand(ControlCommand.INSTANCE.shoulder3dIntensityCmd((byte) intensity));
                });

        // Plus's click listener
        RxView.clicks(backBodyShoulderICV.plusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    int intensity = backBodyShoulderICV.plusClicked();
                    sendBleCommand(ControlCommand.INSTANCE.shoulder3dIntensityCmd((byte) intensity));
                });

        backICV = findViewById(R.id.back_icv);

        // Minus's click listener
        RxView.clicks(backICV.minusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    int intensity = backICV.minusClicked();
                    sendBleCommand(ControlCommand.INSTANCE.back3dIntensityCmd((byte) intensity));
                });

        // Plus's click listener
        RxView.clicks(backICV.plusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    int intensity = backICV.plusClicked();
                    sendBleCommand(ControlCommand.INSTANCE.back3dIntensityCmd((byte) intensity));
                });

        lumbarICV = findViewById(R.id.lumbar_icv);

        // Minus's click listener
        RxView.clicks(lumbarICV.minusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    int intensity = lumbarICV.minusClicked();
                    sendBleCommand(ControlCommand.INSTANCE.lumbar3dIntensityCmd((byte) intensity));
                });

        // Plus's click listener
        RxView.clicks(lumbarICV.plusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    int intensity = lumbarICV.plusClicked();
                    sendBleCommand(ControlCommand.INSTANCE.lumbar3dIntensityCmd((byte) intensity));
                });

        speedCV = findViewById(R.id.speed_cv);
        RxView.clicks(speedCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    // Speed tabs 0, 1 and 2 send speedCmd values 1, 2 and 3.
                    sendBleCommand(ControlCommand.INSTANCE.speedCmd((byte) 1));
                });

        RxView.clicks(speedCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    sendBleCommand(ControlCommand.INSTANCE.speedCmd((byte) 2));
                });

        RxView.clicks(speedCV.getTabButton(2))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    sendBleCommand(ControlCommand.INSTANCE.speedCmd((byte) 3));
                });

        rollingTypeTV = findViewById(R.id.rolling_type_tv);
        rollingTypeCV = findViewById(R.id.rolling_type_cv);
        RxView.clicks(rollingTypeCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    // Sends the same numbers rollingCV uses, 1 for full and 2 for partial, but
                    // leaves the rollingType field to the rollerTypeState observer.
                    sendBleCommand(ControlCommand.INSTANCE.rollingTypeCmd((byte) 1));
                });

        RxView.clicks(rollingTypeCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    sendBleCommand(ControlCommand.INSTANCE.rollingTypeCmd((byte) 2));
                });

        rollerPositionCV = findViewById(R.id.roller_position_cv);

        // Neither roller position tab starts out pressed.
        rollerPositionCV.setUnpressed();

        // Roller position works by touch rather than clicks: a press starts a repeated command and
        // a release stops it. Returning true consumes every event, so no click or default touch
        // handling runs on this tab.
        rollerPositionCV.getTabButton(0).setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent m) {
                Log.d(getClass().getName(), "Left touch!!!");
                Log.d(getClass().getName(), "Left motion: " + m.getAction());
                // Only press, release and cancel are handled; moves and other actions fall through
                // with no effect.
                switch (m.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        rollerPositionCV.setPressed(0);

                        // Starts the long press with the rollers up command from cmdClass.
                        cmdClient.initLongpress(cmdClass.getRollersUpCmd(), true);

                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Cancel is handled like release, so a gesture taken over by a parent view
                        // still stops the rollers.
                        rollerPositionCV.setUnpressed();

                        // Stop the long press only if it is still sending the rollers-up command
                        if(cHexConver.byteArr2HexStr(cmdClient.getCmdQueue().get().getCommand()).equals(cHexConver.byteArr2HexStr(ControlCommand.INSTANCE.getRollersUpCmd())))
                        {
                            // The arrays are compared through their hex strings because byte[]
                            // equality in Java is by identity. On a match the queue is cleared and
                            // a single keep-alive ByteCommand is queued in place of the repeated
                            // command.
                            cmdClient.clear();
                            cmdClient.getCmdQueue().add(new ByteCommand(ControlCommand.INSTANCE.getKeepAlive(), true));

                        }

                }

                return true;
            }
        });

        rollerPositionCV.getTabButton(1).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent m) {
                Log.d(getClass().getName(), "Right touch!!!");
                Log.d(getClass().getName(), "Right motion: " + m.getAction());
                switch (m.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        rollerPositionCV.setPressed(1);

                        // Mirrors the up tab, using the rollers down command from cmdClass.
                        cmdClient.initLongpress(cmdClass.getRollersDownCmd(), true);

                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        rollerPositionCV.setUnpressed();
                        // Stop the long press only if it is still sending the rollers-down command
                        if(cHexConver.byteArr2HexStr(cmdClient.getCmdQueue().get().getCommand()).equals(cHexConver.byteArr2HexStr(ControlCommand.INSTANCE.getRollersDownCmd())))
                        {
                            cmdClient.clear();
                            cmdClient.getCmdQueue().add(new ByteCommand(ControlCommand.INSTANCE.getKeepAlive(), true));
                        }
                }

                return true;
            }
        });

        rollerWidthCV = findViewById(R.id.roller_width_cv);

        rollerWidthTV = findViewById(R.id.roller_width_tv);
        RxView.clicks(rollerWidthCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    // Width tabs 0 to 3 send 4, 1, 2 and 3; tab 0 is the one the pWidthAuto
                    // observer selects.
                    sendBleCommand(ControlCommand.INSTANCE.rollerWidthCmd((byte) 4));
                });

        RxView.clicks(rollerWidthCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    sendBleCommand(ControlCommand.INSTANCE.rollerWidthCmd((byte) 1));
                });

        RxView.clicks(rollerWidthCV.getTabButton(2))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    sendBleCommand(ControlCommand.INSTANCE.rollerWidthCmd((byte) 2));
                });

        RxView.clicks(rollerWidthCV.getTabButton(3))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    sendBleCommand(ControlCommand.INSTANCE.rollerWidthCmd((byte) 3));
                });

        legsKneadingCV = findViewById(R.id.legs_kneading_cv);
        RxView.clicks(legsKneadingCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    // Leg kneading tabs 0 to 3 send 0, 2, 3 and 4. Example: tab 2, the tab the
                    // footLow observer highlights, sends legsKneadingCmd 3.
                    sendBleCommand(ControlCommand.INSTANCE.legsKneadingCmd((byte) 0));
                });
        RxView.clicks(legsKneadingCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    sendBleCommand(ControlCommand.INSTANCE.legsKneadingCmd((byte) 2));
                });

        RxView.clicks(legsKneadingCV.getTabButton(2))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    sendBleCommand(ControlCommand.INSTANCE.legsKneadingCmd((byte) 3));
                });

        RxView.clicks(legsKneadingCV.getTabButton(3))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    sendBleCommand(ControlCommand.INSTANCE.legsKneadingCmd((byte) 4));
                });

        legsVibrationCV = findViewById(R.id.legs_vibration_cv);
        RxView.clicks(legsVibrationCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    // Leg vibration tabs use the same scheme, sending 0, 2, 3 and 4 for tabs 0 to
                    // 3.
                    sendBleCommand(ControlCommand.INSTANCE.legsVibrationCmd((byte) 0));
                });
        RxView.clicks(legsVibrationCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    sendBleCommand(ControlCommand.INSTANCE.legsVibrationCmd((byte) 2));
                });

        RxView.clicks(legsVibrationCV.getTabButton(2))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    sendBleCommand(ControlCommand.INSTANCE.legsVibrationCmd((byte) 3));
                });

        RxView.clicks(legsVibrationCV.getTabButton(3))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    sendBleCommand(ControlCommand.INSTANCE.legsVibrationCmd((byte) 4));
                });
    }

    /**
     * Seeds the leg kneading and vibration tabs from values DeviceVm already holds, before the
     * observers are registered. Precedence is manual, then low, then high, then manual-off; if
     * none applies, the tab selection is left untouched.
     */
    private void initSettings() {
        Log.d(getClass().getName(), "initSettings...");
        Log.d(getClass().getName(), "=> "+deviceVm.getFootManual().getValue());
        if (deviceVm.getFootManual().getValue() == OnOffStatus.ON) {
            legsKneadingCV.setActive(1);
        } else {
            if (deviceVm.getFootLow().getValue() == OnOffStatus.ON) {
                legsKneadingCV.setActive(2);
            } else {
                if (deviceVm.getFootHigh().getValue() == OnOffStatus.ON) {
                    legsKneadingCV.setActive(3);
                } else if (deviceVm.isManualLegsMassageOff().getValue() == YesNoStatus.YES) {
                    legsKneadingCV.setActive(0);
                }
            }
        }

        // Same precedence for vibration. Comparing a possibly empty getValue() with == on an enum
        // tolerates null, so missing values simply fall through.
        if (deviceVm.getVibManual().getValue() == OnOffStatus.ON) {
            legsVibrationCV.setActive(1);
        } else {
            if (deviceVm.getVibLow().getValue() == OnOffStatus.ON) {
                legsVibrationCV.setActive(2);
            } else {
                if (deviceVm.getVibHigh().getValue() == OnOffStatus.ON) {
                    legsVibrationCV.setActive(3);
                } else if (deviceVm.isManualLegsVibrateOff().getValue() == YesNoStatus.YES) {
                    legsVibrationCV.setActive(0);
                }
            }
        }
    }

    /**
     * Redraws the pager for page. It resets the three dots, hides every scroll view and shows the
     * current one, and applies the page's enable rules. It then highlights the matching dot and
     * sets the title from the massage_type string array.
     */
    private void scrollToPage() {
        scrollDot1.setImageDrawable(getResources().getDrawable(R.drawable.oval, null));
        scrollDot2.setImageDrawable(getResources().getDrawable(R.drawable.oval, null));
        scrollDot3.setImageDrawable(getResources().getDrawable(R.drawable.oval, null));

        // The page-dependent block sits inside the loop and runs on each pass; it reads only page
        // and DeviceVm values, so every pass gives the same result.
        for (int i = 0; i < MAX_ADJUSTMENT_PAGE; i++) {
            adjustmentSV.get(i).setVisibility(View.INVISIBLE);

            // Legs page: manual legs are usable only while footFrontLimit is ON and version is
            // OFF.
            if (page == 2) {
                legsGroup.setVisibility(View.VISIBLE);
                if (deviceVm.getFootFrontLimit().getValue() == OnOffStatus.ON &&
                        deviceVm.getVersion().getValue() == OnOffStatus.OFF) {
                    enableManualLegs();
                } else {
                    disableManualLegs();
                }
            } else {

                if (page == 0) {
                    headNeckGroup.setVisibility(View.VISIBLE);

                    // Head/neck page: posPassMid ON locks the vgrip tabs and the shoulder control.
                    if (deviceVm.getPosPassMid().getValue() == OnOffStatus.ON) {
                        vgripCV.disableControls();
                        shoulder3dICV.disableControls();
                    } else {
                        vgripCV.enableControls();
                        shoulder3dICV.enableControls();
                    }

                    // Manual legs are locked while backrestLimit and posPassMid are both ON.
                    if (deviceVm.getBackrestLimit().getValue() == OnOffStatus.ON && deviceVm.getPosPassMid().getValue() == OnOffStatus.ON) {
                        disableManualLegs();
                    } else {
                        enableManualLegs();
                    }

                    // Runs after the posPassMid check, so it decides shoulder3dICV's final state.
                    // For example, with posPassMid ON and autoCourseNo 7 the control ends up
                    // enabled.
                    if (deviceVm.getAutoCourseNo().getValue() == VGRIP_ON) {
                        shoulder3dICV.enableControls();
                    } else {
                        shoulder3dICV.disableControls();
                    }


                } else {
                    // Back/body page hides the legs group; rolling is locked while backrestLimit
                    // and posPassMid are both ON.
                    legsGroup.setVisibility(View.INVISIBLE);

                    if (deviceVm.getBackrestLimit().getValue() == OnOffStatus.ON && deviceVm.getPosPassMid().getValue() == OnOffStatus.ON) {
                        disableRolling();
                    } else {
                        enableRolling();
                    }
                }
            }

            // Only the current page's scroll view becomes visible; the others stay INVISIBLE and
            // keep their layout space.
            if (i == page) {
                adjustmentSV.get(page).setVisibility(View.VISIBLE);
            }
        }

        // scrollDot1 to scrollDot3 mark pages 0 to 2.
        switch (page) {
            case 0:
                scrollDot1.setImageDrawable(getResources().getDrawable(R.drawable.oval_hl, null));
                break;
            case 1:
                scrollDot2.setImageDrawable(getResources().getDrawable(R.drawable.oval_hl, null));
                break;
            case 2:
                scrollDot3.setImageDrawable(getResources().getDrawable(R.drawable.oval_hl, null));
                break;

        }

        // The title array is indexed by page, so massage_type needs at least MAX_ADJUSTMENT_PAGE
        // entries in page order.
        String[] massageTypeString = getResources().getStringArray(R.array.massage_type);
        massageTypeTV.setText(massageTypeString[page]);
    }

    /**
     * Hides the rolling type label and tabs with GONE, which frees their layout space, unlike
     * disableRollingType, which only dims them.
     */
    private void hideRollingType() {
        rollingTypeTV.setVisibility(View.GONE);
        rollingTypeCV.setVisibility(View.GONE);
    }

    /**
     * Rolling, roller width and rolling type each have an enable/disable pair; the device,
     * kneadMotor and rollerTypeState observers and scrollToPage choose which one to call.
     */
    private void disableRolling() {
        rollingCV.disableControls();
    }

    private void enableRolling() {
        rollingCV.enableControls();
    }

    private void disableRollerWidth() {
        rollerWidthCV.disableControls();
    }

    private void enableRollerWidth() {
        rollerWidthCV.enableControls();
    }

    /**
     * Dims both views with Constants.VAL_ALPHA_OFF and disables only the tab view; the label is
     * just dimmed.
     */
    private void disableRollingType() {
        rollingTypeTV.setAlpha(Constants.VAL_ALPHA_OFF);
        rollingTypeCV.setAlpha(Constants.VAL_ALPHA_OFF);

        rollingTypeCV.setEnabled(false);
    }

    /**
     * Restores full opacity and re-enables the tabs.
     */
    private void enableRollingType() {
        rollingTypeTV.setAlpha(1f);
        rollingTypeCV.setAlpha(1f);

        rollingTypeCV.setEnabled(true);
    }

    /**
     * Counterpart of hideRollingType.
     */
    private void showRollingType() {
        rollingTypeTV.setVisibility(View.VISIBLE);
        rollingTypeCV.setVisibility(View.VISIBLE);
    }

    /**
     * Works out what turning one back/body feature off (tapping, kneading or rolling) sends. If
     * another back/body feature stays on, the matching command goes out at once. If the feature is
     * the last one running, the outcome depends on posPassMid and the warning flags.
     */
    private void checkBackBodyOff(String type) {
        int type_val = 0;
        boolean is_no_massage_on = false;

        // Example: tapping with kneading ON sends TorsoKnead. With kneading, rollerAll and
        // rollerSport all OFF, tapping is the last feature, so is_no_massage_on becomes true with
        // type_val 0.
        if (type.equals("tapping")) {
            if (deviceVm.getKneadMotor().getValue() == OnOffStatus.OFF &&
                    deviceVm.getRollerAll().getValue() == OnOffStatus.OFF &&
                    deviceVm.getRollerSport().getValue() == OnOffStatus.OFF) {
                is_no_massage_on = true;
                type_val = 0;
            } else {
                if (kneadMotor == OnOffStatus.ON) {
                    sendBleCommand(ControlCommand.INSTANCE.getTorsoKneadCmd());

                } else {
                    sendBleCommand(ControlCommand.INSTANCE.getTorsoOffCmd());

                }
            }

        } else if (type.equals("kneading")) {
            if (deviceVm.getTapMotor().getValue() == OnOffStatus.OFF &&
                    deviceVm.getRollerAll().getValue() == OnOffStatus.OFF &&
                    deviceVm.getRollerSport().getValue() == OnOffStatus.OFF) {
                is_no_massage_on = true;
                type_val = 1;
            } else {
                if (tapMotor == OnOffStatus.ON) {
                    sendBleCommand(ControlCommand.INSTANCE.getTorsoTapCmd());
                } else {
                    sendBleCommand(ControlCommand.INSTANCE.getTorsoOffCmd());
                }
            }

        } else if (type.equals("rolling")) {
            // For rolling, only the tapping and kneading motors count as other features; if either
            // is not OFF, rolling is turned off with rollingTypeCmd 0.
            if (deviceVm.getTapMotor().getValue() == OnOffStatus.OFF &&
                    deviceVm.getKneadMotor().getValue() == OnOffStatus.OFF) {
                is_no_massage_on = true;
                type_val = 2;
            } else {
                sendBleCommand(ControlCommand.INSTANCE.rollingTypeCmd((byte) 0));

            }
        }

        // Last feature, posPassMid OFF: the method sends the vgrip on command and opens page 0,
        // after a warning dialog when warnings are enabled. Last feature, posPassMid ON: it sends
        // TorsoOff, or rollingTypeCmd 0 when type_val is 2.
        if (is_no_massage_on == true) {
            if (!globalVariables.doNotShowWarningMassageSettings && initWarning) {
                if (deviceVm.getPosPassMid().getValue() == OnOffStatus.OFF) {
                    // Nothing is sent until the dialog's button is pressed; the method returns
                    // right after show().
                    final InfoDialogFragment infoDialogFragment = new InfoDialogFragment(
                            ctx,
                            R.drawable.change_in_adj,
                            getString(R.string.back_body_turn_off),
                            "",
                            getString(R.string.do_not_this_show_again),
                            getString(R.string.btn_ok),
                            "",
                            "",
                            R.color.warning_text_color,
                            false,
                            true);

                    infoDialogFragment.onSingleButtonClick = new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Ticking the checkbox sets the shared flag, which also silences the
                            // checkBackBodyOn warning from then on.
                            if (infoDialogFragment.isChecked()) // check if notshow again
                                globalVariables.doNotShowWarningMassageSettings = true;

                            sendBleCommand(ControlCommand.INSTANCE.getVgripOnCmd());
                            showAdjustmentPage(0);
                            infoDialogFragment.dismiss();

                        }
                    };

                    infoDialogFragment.show(getSupportFragmentManager(), InfoDialogFragment.TAG);

                    return;
                } else {
                    // type_val 0 and 1 both send TorsoOff; only rolling (2) sends rollingTypeCmd
                    // 0.
                    if (type_val != 2) {
                        sendBleCommand(ControlCommand.INSTANCE.getTorsoOffCmd());
                    } else {
                        sendBleCommand(ControlCommand.INSTANCE.rollingTypeCmd((byte) 0));
                    }
                }
            } else {
                if (deviceVm.getPosPassMid().getValue() == OnOffStatus.OFF) {
                    sendBleCommand(ControlCommand.INSTANCE.getVgripOnCmd());
                    showAdjustmentPage(0);

                    return;
                } else {
                    if (type_val != 2) {
                        sendBleCommand(ControlCommand.INSTANCE.getTorsoOffCmd());
                    } else {
                        sendBleCommand(ControlCommand.INSTANCE.rollingTypeCmd((byte) 0));
                    }
                }
            }
        }
    }

    /**
     * Sends the command for turning one back/body feature on. Outside the vgrip course it goes out
     * at once; during vgrip a warning dialog comes first unless warnings are silenced. Example:
     * kneading with tapMotor ON sends TorsoDual, and rolling resends the cached rollingType.
     */
    private void checkBackBodyOn(String type) {
        // getProgramType reads live DeviceVm values rather than the programType extra, so a vgrip
        // course that started after launch is caught too.
        if (!getProgramType().equals("vgrip")) {
            if (type.equals("tapping")) {
                if (kneadMotor == OnOffStatus.ON) {
                    sendBleCommand(ControlCommand.INSTANCE.getTorsoDualCmd());
                } else {
                    sendBleCommand(ControlCommand.INSTANCE.getTorsoTapCmd());
                }

            } else if (type.equals("kneading")) {
                if (tapMotor == OnOffStatus.ON) {
                    sendBleCommand(ControlCommand.INSTANCE.getTorsoDualCmd());
                } else {
                    sendBleCommand(ControlCommand.INSTANCE.getTorsoKneadCmd());
                }
            } else if (type.equals("rolling")) {
                sendBleCommand(ControlCommand.INSTANCE.rollingTypeCmd((byte) rollingType));
            }
        } else {
            if (!globalVariables.doNotShowWarningMassageSettings && initWarning) {
                final InfoDialogFragment infoDialogFragment = new InfoDialogFragment(
                        ctx,
                        R.drawable.change_in_adj,
                        getString(R.string.back_body_turn_on),
                        "",
                        getString(R.string.do_not_this_show_again),
                        getString(R.string.btn_ok),
                        "",
                        "",
                        R.color.warning_text_color,
                        false,
                        true);

                infoDialogFragment.onSingleButtonClick = new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The button repeats the tapping, kneading or rolling choice of the direct
                        // branches, reading kneadMotor, tapMotor and rollingType at the moment it
                        // is pressed.
                        if (infoDialogFragment.isChecked()) // check if notshow again
                            globalVariables.doNotShowWarningMassageSettings = true;

                        if (type.equals("tapping")) {
                            if (kneadMotor == OnOffStatus.ON) {
                                sendBleCommand(ControlCommand.INSTANCE.getTorsoDualCmd());
                            } else {
                                sendBleCommand(ControlCommand.INSTANCE.getTorsoTapCmd());
                            }

                        } else if (type.equals("kneading")) {
                            if (tapMotor == OnOffStatus.ON) {
                                sendBleCommand(ControlCommand.INSTANCE.getTorsoDualCmd());
                            } else {
                                sendBleCommand(ControlCommand.INSTANCE.getTorsoKneadCmd());
                            }
                        } else if (type.equals("rolling")) {
                            sendBleCommand(ControlCommand.INSTANCE.rollingTypeCmd((byte) rollingType));
                        }

                        infoDialogFragment.dismiss();
                    }
                };

                infoDialogFragment.show(getSupportFragmentManager(), InfoDialogFragment.TAG);
            } else {
                if (type.equals("tapping")) {
                    if (kneadMotor == OnOffStatus.ON) {
                        sendBleCommand(ControlCommand.INSTANCE.getTorsoDualCmd());
                    } else {
                        sendBleCommand(ControlCommand.INSTANCE.getTorsoTapCmd());
                    }

                } else if (type.equals("kneading")) {
                    if (tapMotor == OnOffStatus.ON) {
                        sendBleCommand(ControlCommand.INSTANCE.getTorsoDualCmd());
                    } else {
                        sendBleCommand(ControlCommand.INSTANCE.getTorsoKneadCmd());
                    }
                } else if (type.equals("rolling")) {
                    sendBleCommand(ControlCommand.INSTANCE.rollingTypeCmd((byte) rollingType));
                }
            }
        }
    }

    /**
     * Classifies the current course from DeviceVm. A non-zero downloadCourseNo wins; otherwise
     * autoCourseNo 1 to 6 is auto, 7 (VGRIP_ON) is vgrip and anything else is manual. Examples:
     * download 0 with auto 3 gives auto, download 0 with auto 0 gives manual, download 2 gives
     * download. Both values are unboxed to int, so both LiveData must already hold values.
     */
    private String getProgramType() {
        int autoCourseNo = deviceVm.getAutoCourseNo().getValue();
        int downloadCourseNo = deviceVm.getDownloadCourseNo().getValue();

        if (downloadCourseNo == 0) {
            if (autoCourseNo > 0 && autoCourseNo <= 6) {
                return "auto";
            } else if (autoCourseNo == VGRIP_ON) {
                return "vgrip";
            } else {
                return "manual";
            }
        } else {
            return "download";
        }
    }

    /**
     * Dims the automatic leg card and sets both switches unchecked and disabled.
     */
    private void disableLegs() {
        legControlCV.setAlpha(Constants.VAL_ALPHA_OFF);
        legCardTV.setAlpha(Constants.VAL_ALPHA_OFF);

        kneadingSwB.setChecked(false);
        kneadingSwB.setEnabled(false);

        vibrationSwB.setChecked(false);
        vibrationSwB.setEnabled(false);
    }

    /**
     * Restores opacity and re-enables both switches but leaves them unchecked until something
     * checks them, such as the footAuto or vibAuto observer.
     */
    private void enableLegs() {

        legControlCV.setAlpha(1f);
        legCardTV.setAlpha(1f);

        kneadingSwB.setEnabled(true);
        vibrationSwB.setEnabled(true);
    }

    /**
     * Dims the manual legs block and disables legsKneadingCV; this method does not change the
     * enabled state of legsVibrationCV.
     */
    private void disableManualLegs() {
        legsManualCL.setAlpha(Constants.VAL_ALPHA_OFF);
        legsManualTV.setAlpha(Constants.VAL_ALPHA_OFF);

        legsKneadingCV.setEnabled(false);
    }

    /**
     * Undoes disableManualLegs; scrollToPage and the version and foot position observers call it.
     */
    private void enableManualLegs() {
        legsManualCL.setAlpha(1f);
        legsManualTV.setAlpha(1f);

        legsKneadingCV.setEnabled(true);
    }
}
