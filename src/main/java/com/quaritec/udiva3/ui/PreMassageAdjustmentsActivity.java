/*
 * Lets the user pick a massage area (head and neck, back and body, or none), optionally add legs,
 * and set tapping, kneading, rolling, roller width, speed and three 3D intensities before a
 * massage starts. Each tab or button handler writes a small integer into one of the *Cmd fields.
 * restoreMassageSettings seeds those fields from SharePref, and the start button saves them back.
 * Observers on DeviceVm LiveData enable or dim controls from the chair's reported state. On start,
 * checkOnChairAdjustment reads that state and either sends a BLE command and opens the next
 * activity after START_ACTIVITY_DELAY, or shows DeviceMovementControlFragment with the same fields
 * packed into a Bundle.
 */
package com.quaritec.udiva3.ui;

import static com.quaritec.udiva3.ble.enumerators.OnOffStatus.OFF;
import static com.quaritec.udiva3.ble.enumerators.OnOffStatus.ON;
import static com.quaritec.udiva3.ble.enumerators.YesNoStatus.NO;
import static com.quaritec.udiva3.ble.util.LiveDataExtKt.distinctUntilChanged;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;
import com.jakewharton.rxbinding4.view.RxView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;
import com.quaritec.udiva3.client.CmdClient;
import com.quaritec.udiva3.client.command.ControlCommand;
import com.quaritec.udiva3.utils.Constants;
import com.quaritec.udiva3.utils.SharePref;
import com.quaritec.udiva3.utils.globalPool;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * Hilt injects the fields below. The listener interface lets the movement-control fragment call
 * OnChairAdjustmentFragmentRemoved when it goes away.
 */
@AndroidEntryPoint
public class PreMassageAdjustmentsActivity extends Hilt_PreMassageAdjustmentsActivity implements  DeviceMovementControlFragment.OnChairAdjustmentFragmentRemovedListener {

    @Inject
    Cmd cmdClass;
    @Inject
    CmdClient cmdClient;
    /**
     * Source of every chair status LiveData read here, both by direct getValue() reads and by
     * observers in observeDeviceLiveData.
     */
    @Inject
    DeviceVm deviceVm;
    @Inject
    globalPool globalVariables;
    @Inject
    SimpleBleClass simpleBleClass;

    //Components
    ViewGroup rootView;
    /**
     * Only chairAdjustmentViewCL is assigned here, in initViews; it is slid out in
     * OnChairAdjustmentFragmentRemoved.
     */
    ConstraintLayout chairAdjustmentViewCL, optBackBodyCL;
    /**
     * backBodyGroup is the collapsible back and body settings panel, shown or hidden by the
     * back-body card's click handler.
     */
    Group backBodyGroup, belowBackBodyGrp, rollingGrp, rollerWidthGroup, rollingTypeGrp;
    CheckBox legsOptionCB;
    List<String> massageTypeList;
    TextView noneTV, rollingTV, rollerWidthTV, ottomanModeTV;
    MaterialCardView legsCV, headNeckCV, backBodyCV, startMassageCV, rollerWidthMCV;
    ScrollView backBodySV;
    ImageView backBodyDDIV, rollingIV;

    /**
     * Segmented controls; setActive(n) highlights tab n and getButtonState() reports the current
     * one. The tab index does not always equal the command value, for example roller width tab 0
     * maps to 4.
     */
    TabButtonControlView speedCV, rollingCV, rollingTypeCV, rollerWidthCV, tappingCV, kneadingCV;
    /**
     * Intensity steppers whose plusClicked and minusClicked return the new level, which is stored
     * in the matching 3D command field.
     */
    IntensityControlView shoulder3dICV, back3dICV, lumbar3dICV;

    /**
     * Index order is fixed by initViews: 0 head and neck, 1 back and body, 2 none. Code across the
     * class uses these indexes directly, so the add order must not change.
     */
    List<RadioButton> optButtons = new ArrayList<>();

    /**
     * True while the back-body panel is expanded; it is toggled on each back-body card click and
     * reset by the head-neck card.
     */
    boolean backBodyDDState = false;

    /**
     * init is cleared by the first sofa status emission.
     */
    boolean initWarning = true, init = true;
    /**
     * tapKneadCmd uses bit 0 for tapping and bit 1 for kneading: 0 none, 1 tapping, 2 kneading, 3
     * both. rollingTypeCmd is 0 off, 1 or 2 for a rolling type. speedCmd is 1, 2 or 3, and
     * rollerWidthCmd is 1 to 4 with 4 meaning the first, auto tab.
     */
    private int tapKneadCmd, rollingTypeCmd, shoulders3dCmd, back3dCmd, lumbar3dCmd, speedCmd, rollerWidthCmd;
    /**
     * Either 0 (legs off) or 2 (legs on); both are set together wherever the legs option changes.
     */
    private int footkneadingCmd = 0, footVibrationCmd = 0;
    /**
     * Only ever set to true in this class, never back to false, so once set it stays true for the
     * rest of the activity's life.
     */
    private boolean isPreset = false;
    /**
     * Milliseconds to wait after sending a BLE command before starting the next activity.
     */
    private static final int START_ACTIVITY_DELAY = 1000;

    /**
     * initFootMassage2 is set by the repeating foot-massage runnable and read by the vibration
     * observer to end that loop.
     */
    boolean initFootMassage1=false, initFootMassage2 = false;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so its
     * posts run on the main thread. onDestroy clears it.
     */
    Handler footMassageHandler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById call below, or those calls return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_massage_adjustments2);
        ctx = this;
        // The first child of the content frame is the root of the inflated layout.
        rootView = (ViewGroup) ((ViewGroup) this.findViewById(android.R.id.content)).getChildAt(0);
        // Arrays.asList gives a fixed-size list backed by the resource array.
        massageTypeList = Arrays.asList(getResources().getStringArray(R.array.massage_type));

        toolbar_main = findViewById(R.id.toolbar_main);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar. The title is hidden and a custom back arrow is used
        // for the up button.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);

        // Views must be bound before restoreMassageSettings, because it calls setActive on tab
        // controls that initViews assigns; reversing the order would throw a NullPointerException.
        initViews();
        // Runs after the listeners are attached, but setActive is called directly, so the click
        // handlers do not fire and the start button is not re-evaluated here.
        restoreMassageSettings();

        // Last step, since every observer touches views bound in initViews.
        observeDeviceLiveData();

    }

    @Override
    public void OnChairAdjustmentFragmentRemoved() {
        // Slides the adjustment panel down by its own height over 200 ms and then sets it to GONE.
        TranslateAnimation translateAnimation2 = new TranslateAnimation( 0,0,0,chairAdjustmentViewCL.getHeight());
        translateAnimation2.setDuration(200);
        chairAdjustmentViewCL.startAnimation(translateAnimation2);
        chairAdjustmentViewCL.setVisibility(View.GONE);

    }

    /**
     * restore massage settings that user previously made
     */
    private void restoreMassageSettings(){
        // Debug logging of the stored values about to be restored.
        Log.d(getLocalClassName(), "tapping: " + SharePref.isTappingOn(ctx));
        Log.d(getLocalClassName(), "kneading: " + SharePref.isKneadingOn(ctx));
        Log.d(getLocalClassName(), "lumbar int: " + SharePref.getLumbarIntensity(ctx));
        // Rebuilds the tapping and kneading bit pair from two stored booleans, for example tapping
        // on with kneading off gives 1, and both on gives 3. The start button writes it back as
        // tapping = 1 or 3 and kneading = 2 or 3.
        if (SharePref.isTappingOn(ctx)){
            if(SharePref.isKneadingOn(ctx)){
                tapKneadCmd = 3;
                kneadingCV.setActive(1);
            }else {
                tapKneadCmd = 1;
                kneadingCV.setActive(0);
            }
            tappingCV.setActive(1);
        }else{
            if(SharePref.isKneadingOn(ctx)){
                tapKneadCmd = 2;
                kneadingCV.setActive(1);
            }else {
                tapKneadCmd = 0;
                kneadingCV.setActive(0);
            }
            tappingCV.setActive(0);
        }
        // When both backrest limit and pass-mid are ON, the stored rolling choice is ignored and
        // rolling is forced off. A null value on either fails the check and falls to the stored
        // value.
        if (deviceVm.getBackrestLimit().getValue() == ON
                && deviceVm.getPosPassMid().getValue() == ON
                ) {
            rollingTypeCmd = 0;
            rollingCV.setActive(0);
        }else {
            Log.d(getLocalClassName(), ">rollingtype: " + SharePref.getRollingType(ctx));
            // Rolling type 1 selects rolling tab 2 and type tab 0, and type 2 selects rolling tab
            // 1 and type tab 1. Any other stored value turns rolling off.
            if(SharePref.getRollingType(ctx) == 1){
                rollingTypeCmd = 1;
                rollingTypeCV.setActive(0);
                rollingCV.setActive(2);
            }else if(SharePref.getRollingType(ctx) == 2){
                rollingTypeCmd = 2;
                rollingTypeCV.setActive(1);
                rollingCV.setActive(1);
            }else {
                rollingTypeCmd = 0;
                rollingCV.setActive(0);
            }
        }

        // The stored width maps to tabs as 4 to tab 0, 1 to tab 1, 2 to tab 2 and 3 to tab 3.
        if(SharePref.getRollerWidth(ctx) == 4){
            rollerWidthCmd = 4;
            rollerWidthCV.setActive(0);
        }else if(SharePref.getRollerWidth(ctx) == 3){
            rollerWidthCmd = 3;
            rollerWidthCV.setActive(3);
        }else if(SharePref.getRollerWidth(ctx) == 1){
            rollerWidthCmd = 1;
            rollerWidthCV.setActive(1);
        }else if(SharePref.getRollerWidth(ctx) == 2){
            rollerWidthCmd = 2;
            rollerWidthCV.setActive(2);
        }else{
            // An unknown stored width leaves the width tabs as they are and stores 0, which none
            // of the width tabs produces.
            rollerWidthCmd = 0;
        }

        // Speeds 1, 2 and 3 map to tabs 0, 1 and 2. Any other stored value falls back to speed 1
        // on tab 0.
        if(SharePref.getSpeed(ctx) == 1){
            speedCmd = 1;
            speedCV.setActive(0);
        }else if(SharePref.getSpeed(ctx) == 2){
            speedCmd = 2;
            speedCV.setActive(1);
        }else if(SharePref.getSpeed(ctx) == 3){
            speedCmd = 3;
            speedCV.setActive(2);
        }else {
            speedCmd = 1;
            speedCV.setActive(0);
        }

        // The intensity fields are copied as stored; the stepper views show these levels only once
        // the device observers set them.
        shoulders3dCmd = SharePref.getShoulderIntensity(ctx);
        back3dCmd = SharePref.getBackIntensity(ctx);
        lumbar3dCmd = SharePref.getLumbarIntensity(ctx);
    }

    /**
     * get current massage settings by comparing with current posPassMid
     */
    private void getCurrentMassageSettings(){
        // Builds the settings from live device state instead of SharePref. Pass-mid OFF selects
        // rolling type 1 (rolling tab 2), and anything else, null included, turns rolling off.
        if(deviceVm.getPosPassMid().getValue() == OFF) {
            rollingTypeCmd = 1;
            rollingTypeCV.setActive(0);
            rollingCV.setActive(2);
        }else {
            rollingTypeCmd = 0;
            rollingCV.setActive(0);
        }
        // Tapping and kneading are both switched on (3), so the roller width group is hidden to
        // match the kneading rule applied elsewhere.
        tapKneadCmd = 3;
        rollerWidthGroup.setVisibility(View.GONE);
        tappingCV.setActive(1);
        kneadingCV.setActive(1);

        // Intensities are taken straight from the device values. If one has not been received yet,
        // unboxing its null Integer into the int field throws.
        shoulders3dCmd = deviceVm.getFitUpper().getValue();
        back3dCmd = deviceVm.getBack3D().getValue();
        lumbar3dCmd = deviceVm.getFitLower().getValue();

        // The first speed flag that is ON wins, in the order auto (1), low (2), high (3). If none
        // is ON, auto is used.
        if (deviceVm.getSpeedAuto().getValue() == ON) {
            speedCmd = 1;
            speedCV.setActive(0);
        } else if (deviceVm.getSpeedLow().getValue() == ON) {
            speedCmd = 2;
            speedCV.setActive(1);
        } else if (deviceVm.getSpeedHigh().getValue() == ON) {
            speedCmd = 3;
            speedCV.setActive(2);
        }else {
            speedCmd = 1;
            speedCV.setActive(0);
        }

        // The first width flag that is ON wins, in the order auto 4, wide 3, narrow 1, mid 2. If
        // none is ON, auto 4 on tab 0 is used.
        if (deviceVm.getPWidthAuto().getValue() == ON) {
            rollerWidthCmd = 4;
            rollerWidthCV.setActive(0);
        }else if (deviceVm.getPWide().getValue() == ON) {
            rollerWidthCmd = 3;
            rollerWidthCV.setActive(3);
        }else if(deviceVm.getPNarrow().getValue() == ON) {
            rollerWidthCmd = 1;
            rollerWidthCV.setActive(1);
        }else if(deviceVm.getPMid().getValue() == ON) {
            rollerWidthCmd = 2;
            rollerWidthCV.setActive(2);
        }else {
            rollerWidthCmd = 4;
            rollerWidthCV.setActive(0);
        }
    }

    /**
     * Initialize all the UI components
     */
    private void initViews() {

        chairAdjustmentViewCL = findViewById(R.id.chair_adjustment_view_cl);

        //initialize backBodyGroup
        backBodyGroup = findViewById(R.id.back_body_group);
        // The back-body panel and the rolling type row start hidden. The back-body panel is
        // expanded only by clicking its card.
        backBodyGroup.setVisibility(View.GONE);
        rollingGrp = findViewById(R.id.rolling_grp);
        rollerWidthGroup = findViewById(R.id.roller_width_group);
        rollingTypeGrp = findViewById(R.id.rolling_type_group);
        rollingTypeGrp.setVisibility(View.GONE);

        // initialize legsOptionCB
        legsOptionCB = findViewById(R.id.legs_option_cb);
        ottomanModeTV = findViewById(R.id.ottoman_mode_tv);

        // initialize radio buttons
        optButtons.add((RadioButton) findViewById(R.id.head_neck_rb));
        // The add order sets the indexes used everywhere: head and neck, back and body, none.
        optButtons.add((RadioButton) findViewById(R.id.back_body_rb));
        optButtons.add((RadioButton) findViewById(R.id.opt_none_rb));
        // Checked before any listener is attached, so head and neck starts selected without
        // running the selection logic below.
        optButtons.get(0).setChecked(true);


        // assign colors to radio buttons
        int i=0;
        // All three buttons get the same tint from text_color.
        for(RadioButton rb: optButtons) {
            rb.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(ctx,R.color.text_color)));

            // The tag holds the list index, so the listener can tell which button fired; tag 1 is
            // back and body.
            rb.setTag(i);
            i++;
            // The buttons act as one radio group: each checked event unchecks the others through
            // processOption and recomputes the card colour, the foot commands and the start
            // button.
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Unchecked events, including those caused by processOption, are ignored, so
                    // only the newly selected button does any work.
                    if(b) {
                        Log.d(getLocalClassName(), "");
                        // Clears the other buttons before the start button is re-enabled, so
                        // exactly one option stays checked.
                        processOption(compoundButton);
                        setStartMassageBtn(true);
                        // The back-body card turns white while its button is selected and returns
                        // to bg_color2 otherwise.
                        if((Integer)compoundButton.getTag()==1){
                            backBodyCV.setCardBackgroundColor(getColor(R.color.white));


                        }else {
                            backBodyCV.setCardBackgroundColor(getColor(R.color.bg_color2));

                        }
                        // Syncs the foot commands with the legs box. Without legs, choosing back
                        // and body with no tapping, kneading or rolling turns the start button
                        // back off.
                        if(legsOptionCB.isChecked()){
                            footkneadingCmd = 2;
                            footVibrationCmd = 2;
                        }else{
                            footkneadingCmd = 0;
                            footVibrationCmd = 0;
                            // Example: tapKneadCmd 0 and rollingTypeCmd 0 with back and body
                            // checked and legs unchecked leaves nothing to run, so start is
                            // disabled.
                            if(!getBackBodyMassageSelectionState() && optButtons.get(1).isChecked()) {
                                setStartMassageBtn(false);
                            }
                        }


                    }
                }
            });
        }

        // initialize none text view
        noneTV = findViewById(R.id.opt_none_tv);
        // Tapping the None label selects the none button. throttleFirst keeps only the first click
        // in each 500 ms window, so rapid taps act once; every click handler below uses the same
        // pattern.
        RxView.clicks(noneTV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> optButtons.get(2).setChecked(true));

        // set on click listener for head neck card view
        headNeckCV = findViewById(R.id.opt_head_neck_cv);
        // Choosing head and neck also collapses the back-body panel and resets its arrow and
        // expanded flag, so the next back-body click reopens it.
        RxView.clicks(headNeckCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    optButtons.get(0).setChecked(true);
                    backBodyCV.setCardBackgroundColor(getColor(R.color.transparent));
                    backBodyGroup.setVisibility(View.GONE);
                    backBodyDDIV.setImageDrawable(getDrawable(R.drawable.right_single));
                    backBodyDDState = false;
                });

        belowBackBodyGrp = findViewById(R.id.below_back_body_group);

        backBodySV = findViewById(R.id.back_body_sv);

        backBodyDDIV = findViewById(R.id.opt_back_body_dd_iv);
        // set on click listener for back and body card view
        backBodyCV = findViewById(R.id.opt_back_body_cv);
        // Each click selects back and body and toggles the panel open or closed, using
        // backBodyDDState to pick the colour, visibility and arrow.
        RxView.clicks(backBodyCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    optButtons.get(1).setChecked(true);
                    // When the panel is already open it closes with a transparent card; when
                    // closed it opens with a grey card.
                    if (backBodyDDState) {
                        backBodyCV.setCardBackgroundColor(getColor(R.color.transparent));
                        backBodyGroup.setVisibility(View.GONE);
                        backBodyDDIV.setImageDrawable(getDrawable(R.drawable.right_single));

                    } else {
                        backBodyCV.setCardBackgroundColor(getColor(R.color.button_grey));
                        backBodyGroup.setVisibility(View.VISIBLE);
                        backBodyDDIV.setImageDrawable(getDrawable(R.drawable.down_single));

                    }
                    // The flag is flipped only after the view changes, so the check above uses the
                    // state from before this click.
                    backBodyDDState = !backBodyDDState;
                        // Roller width is disabled while kneading is on, meaning tapKneadCmd is 2
                        // or 3, matching the kneading tab handlers.
                        if(tapKneadCmd == 3 || tapKneadCmd == 2) {
                            disableRollerWidth();
                        }else {
                            enableRollerWidth();
                        }
                        // Start is allowed when any back-body movement is chosen or legs are on.
                        setStartMassageBtn(getBackBodyMassageSelectionState() || legsOptionCB.isChecked());


                });

        // initialize on check listener for legs option
        legsOptionCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Legs on sets both foot commands to 2 and always allows start. Legs off zeroes
                // them, and start then depends only on the back-body selection.
                if (b) {
                    footkneadingCmd = 2;
                    footVibrationCmd = 2;
                    setStartMassageBtn(true);
                } else {
                    footkneadingCmd = 0;
                    footVibrationCmd = 0;
                    setStartMassageBtn(getBackBodyMassageSelectionState());
                }
                // Any change to the legs box resets the back-body card to transparent.
                backBodyCV.setCardBackgroundColor(getColor(R.color.transparent));
            }
        });

        // start the massage and save the selected settings
        startMassageCV = findViewById(R.id.start_massage_cv);
        // Saving happens in the same click, right after checkOnChairAdjustment posts its delayed
        // navigation or shows the fragment, so SharePref is updated before the next screen opens.
        RxView.clicks(startMassageCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    // Sends commands and picks the next screen from the current chair state; see
                    // checkOnChairAdjustment.
                    checkOnChairAdjustment();
                    // Splits tapKneadCmd back into two booleans, for example 3 stores tapping true
                    // and kneading true, and 2 stores tapping false and kneading true.
                    SharePref.setTappingOn(ctx,tapKneadCmd == 1 || tapKneadCmd == 3);
                    SharePref.setKneadingOn(ctx,tapKneadCmd == 2 || tapKneadCmd == 3);

                    SharePref.setRollingType(ctx, rollingTypeCmd);

                    SharePref.setShoulderIntensity(ctx, shoulders3dCmd);
                    SharePref.setBackIntensity(ctx, back3dCmd);
                    SharePref.setLumbarIntensity(ctx, lumbar3dCmd);
                    SharePref.setSpeed(ctx, speedCmd);
                    SharePref.setRollerWidth(ctx, rollerWidthCmd);
                    // Foot settings are stored as on or off only, so the value 2 is saved as true.
                    SharePref.setFootKneadingOn(ctx, footkneadingCmd!=0);
                    SharePref.setFootVibrationOn(ctx, footVibrationCmd!=0);

                });

        // set on click listener for legs card view
        legsCV = findViewById(R.id.opt_legs_cv);
        // Clicking the legs card checks the box, which runs the box listener (foot commands set to
        // 2, start enabled). The assignments after it set the same values again.
        RxView.clicks(legsCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    legsOptionCB.setChecked(true);
                    footkneadingCmd = 2;
                    footVibrationCmd = 2;
                });

        tappingCV = findViewById(R.id.tapping_cv);
        kneadingCV = findViewById(R.id.kneading_cv);
        rollingCV = findViewById(R.id.rolling_cv);
        rollingTV = findViewById(R.id.rolling_tv);
        rollingIV = findViewById(R.id.rolling_iv);
        rollingTypeCV = findViewById(R.id.rolling_type_cv);

        // Tapping off keeps the kneading bit: kneading tab 0 gives 0, otherwise 2. Start is then
        // re-evaluated because nothing may be left selected.
        RxView.clicks(tappingCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    tappingCV.setActive(0);
                    // getButtonState() returns the active tab index, so 0 means kneading is off.
                    if(kneadingCV.getButtonState() == 0)
                        tapKneadCmd = 0;
                    else
                        tapKneadCmd = 2;
                    setStartMassageBtn(getBackBodyMassageSelectionState() || legsOptionCB.isChecked());
                });

        // Tapping on gives 1, or 3 when kneading is also on. Start is always allowed since a
        // movement is now selected.
        RxView.clicks(tappingCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    tappingCV.setActive(1);
                    if(kneadingCV.getButtonState() == 0)
                        tapKneadCmd = 1;
                    else
                        tapKneadCmd = 3;
                    setStartMassageBtn(true);
                });

        // Kneading off re-enables roller width and keeps the tapping bit: 0 or 1.
        RxView.clicks(kneadingCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    kneadingCV.setActive(0);
                    // Roller width is usable only while kneading is off.
                    enableRollerWidth();
                    if(tappingCV.getButtonState() == 0)
                        tapKneadCmd = 0;
                    else
                        tapKneadCmd = 1;
                    setStartMassageBtn(getBackBodyMassageSelectionState() || legsOptionCB.isChecked());
                });

        // Kneading on dims and disables the whole roller width control, and tapKneadCmd becomes 2,
        // or 3 when tapping is on.
        RxView.clicks(kneadingCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    kneadingCV.setActive(1);
                    disableRollerWidth();
                    if(tappingCV.getButtonState() == 0)
                        tapKneadCmd = 2;
                    else
                        tapKneadCmd = 3;
                    setStartMassageBtn(true);

                });

        // Rolling tab 0 turns rolling off (0), so start is re-checked.
        RxView.clicks(rollingCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    rollingCV.setActive(0);
                    rollingTypeCmd = 0;
                    setStartMassageBtn(getBackBodyMassageSelectionState() || legsOptionCB.isChecked());
                });

        // Tab indexes and command values are crossed: tab 2 gives rolling type 1, and tab 1 below
        // gives type 2, matching restoreMassageSettings.
        RxView.clicks(rollingCV.getTabButton(2))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    rollingCV.setActive(2);
                    rollingTypeCmd = 1;
                    setStartMassageBtn(true);

                });

        RxView.clicks(rollingCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    rollingCV.setActive(1);
                    rollingTypeCmd = 2;
                    setStartMassageBtn(true);

                });

        shoulder3dICV = findViewById(R.id.shoulder_icv);
        // Each stepper reports its new level, which is stored for saving and for the extras passed
        // to the next screen.
        RxView.clicks(shoulder3dICV.minusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    shoulders3dCmd = shoulder3dICV.minusClicked();
                });

        RxView.clicks(shoulder3dICV.plusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    shoulders3dCmd = shoulder3dICV.plusClicked();
                });

        back3dICV = findViewById(R.id.back_icv);
        RxView.clicks( back3dICV.minusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    back3dCmd = back3dICV.minusClicked();
                });

        RxView.clicks(back3dICV.plusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    back3dCmd =back3dICV.plusClicked();
                });

        // Lumbar stepper, wired the same way as shoulder and back.
        lumbar3dICV = findViewById(R.id.lumbar_icv);

        RxView.clicks(lumbar3dICV.minusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    lumbar3dCmd = lumbar3dICV.minusClicked();
                });

        RxView.clicks(lumbar3dICV.plusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    lumbar3dCmd = lumbar3dICV.plusClicked();
                });
        // Speed tabs 0, 1 and 2 store speeds 1, 2 and 3.
        speedCV = findViewById(R.id.speed_cv);
        RxView.clicks(speedCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    speedCV.setActive(0);
                    speedCmd = 1;
                });

        RxView.clicks(speedCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    speedCV.setActive(1);
                    speedCmd = 2;
                });
        RxView.clicks(speedCV.getTabButton(2))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    speedCV.setActive(2);
                    speedCmd = 3;
                });

        // The rolling type row stores 1 or 2 directly without touching the rolling tabs; the row
        // starts hidden in initViews.
        RxView.clicks(rollingTypeCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    rollingTypeCV.setActive(0);
                    rollingTypeCmd = 1;
                });
        RxView.clicks(rollingTypeCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    rollingTypeCV.setActive(1);
                    rollingTypeCmd = 2;
                });

        rollerWidthMCV = findViewById(R.id.roller_width_mcv);
        rollerWidthTV = findViewById(R.id.roller_width_tv);
        rollerWidthCV = findViewById(R.id.roller_width_cv);

        // Width tab 0 stores 4, and tabs 1 to 3 store their own index, the same mapping
        // restoreMassageSettings reads back.
        RxView.clicks(rollerWidthCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    rollerWidthCV.setActive(0);
                    rollerWidthCmd  = 4;
                });
        RxView.clicks(rollerWidthCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    rollerWidthCV.setActive(1);
                    rollerWidthCmd  =1;
                });

        RxView.clicks(rollerWidthCV.getTabButton(2))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    rollerWidthCV.setActive(2);
                    rollerWidthCmd  =2;
                });

        RxView.clicks(rollerWidthCV.getTabButton(3))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    rollerWidthCV.setActive(3);
                    rollerWidthCmd  =3;
                });
    }

    /**
     * process the checkboxes to make only one selected at a time
     *
     * @param cb pressed check box for process
     */
    private void processOption(CompoundButton cb) {
        // Compares by reference, so every button except the one passed in is unchecked. Each
        // uncheck fires that button's listener with false, which it ignores.
        for (RadioButton rb : optButtons) {
            if (rb != cb)
                rb.setChecked(false);
        }
    }

    /**
     * this function set start massage button opacity and its state according to the buttons selection
     *
     * @param isEnable if it's true then button is enabled else it's disabled
     */
    private void setStartMassageBtn(boolean isEnable) {
        // Both the alpha and the enabled flag change together, so a dimmed button at 0.4 alpha
        // also ignores clicks.
        if (isEnable) {
            startMassageCV.setAlpha(1.0f);
            startMassageCV.setEnabled(true);
        } else {
            startMassageCV.setAlpha(0.4f);
            startMassageCV.setEnabled(false);
        }
    }


    /**
     * Initialize all valid data observables
     */
    @Override
    public void observeDeviceLiveData() {
        // On each device update, rolling is disabled when backrest limit and pass-mid are both ON,
        // the same rule restoreMassageSettings uses to force rolling off. Null updates are
        // skipped.
        deviceVm.getDeviceLiveData().observe(this, device -> {
            if (device != null) {
                if(device.getBackrestLimit()== ON && device.getPosPassMid()== ON ){
                    disableRolling();
                }else {
                    enableRolling();
                }
            }
        });

            // distinctUntilChanged passes a value only when it differs from the last one, so each
            // stepper is redrawn only on real changes. Only the view is updated; the 3D command
            // fields keep their values until plus or minus is clicked.
            distinctUntilChanged(deviceVm.getFitUpper()).observe(this, integer -> {
                        shoulder3dICV.setIntensity(integer);
                    }
            );

            distinctUntilChanged(deviceVm.getBack3D()).observe(this, integer -> {
                        Timber.d("back3D: " + String.valueOf(integer));
                        back3dICV.setIntensity(integer);
                    }
            );

            distinctUntilChanged(deviceVm.getFitLower()).observe(this, integer -> {
                        lumbar3dICV.setIntensity(integer);
                    }
            );

            // Logs the shoulder detection status with no other effect.
            distinctUntilChanged(deviceVm.getShoulderPosDetected()).observe(this, onOffStatus -> {
                Timber.d("Shoulder position detected: " + String.valueOf(onOffStatus));

            });

        // Clears init on the first sofa status that reaches the observer.
        distinctUntilChanged(deviceVm.getSofa()).observe(this, onOffStatus -> {
            if(init){
                init = false;
            }
        });
            distinctUntilChanged(deviceVm.getFootFrontLimit()).observe(this, onOffStatus -> {
            });

        distinctUntilChanged(deviceVm.getPosPassMid()).observe(this, onOffStatus -> {
        });

            // When manual foot mode turns ON while initFootMassage1 is set, pending foot callbacks
            // are dropped and a runnable starts that sends the legs vibration command right away
            // and then again every 1000 ms.
            distinctUntilChanged(deviceVm.getFootManual()).observe(this, status -> {
                if(status == ON && initFootMassage1) {
                    footMassageHandler.removeCallbacksAndMessages(null);
                    initFootMassage1=false;
                    // The runnable sets initFootMassage2 so the vibration observer knows the loop
                    // is running, then reposts itself; only removeCallbacksAndMessages on
                    // footMassageHandler stops it.
                    Runnable footMassageRunnable = new Runnable() {
                        @Override
                        public void run() {
                            initFootMassage2=true;
                            sendBleCommand(ControlCommand.INSTANCE.legsVibrationCmd((byte) 0x02));
                            footMassageHandler.postDelayed(this, 1000);
                        }
                    };
                    footMassageHandler.post(footMassageRunnable);
                }
            });

            // When vibration reports ON after the loop has run, the repeating command is stopped
            // and the flag is cleared, so the branch runs once. A second after that, the real-time
            // screen opens in manual mode and this activity finishes.
            distinctUntilChanged(deviceVm.getVibManual()).observe(this, status -> {
                if(status == ON && initFootMassage2) {
                        footMassageHandler.removeCallbacksAndMessages(null);
                        initFootMassage2=false;

                        // This is a separate Handler from footMassageHandler, so onDestroy does
                        // not remove this delayed start.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(ctx, RealtimeViewActivity.class);
                                intent.putExtra("program_type", "manual");
                                startActivity(intent);
                                finish();
                            }
                        }, START_ACTIVITY_DELAY);
                }
            });

        // Version ON turns off legs: unchecking the box runs its listener, which zeroes the foot
        // commands and re-checks start. The ottoman notice is shown and the legs group is passed
        // to setAlphaForGroup with false.
        distinctUntilChanged(deviceVm.getVersion()).observe(this, status -> {
            if(status == ON){
                legsOptionCB.setChecked(false);
                ottomanModeTV.setVisibility(View.VISIBLE);

                footkneadingCmd = 0;
                footVibrationCmd = 0;
                // The root passed is the same first child of the content frame that onCreate
                // stores in rootView.
                setAlphaForGroup((ViewGroup)((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), findViewById(R.id.opt_legs_group), false);
            }else{
                // Any other value hides the ottoman notice without freeing its space (INVISIBLE)
                // and passes true for the legs group.
                ottomanModeTV.setVisibility(View.INVISIBLE);

                setAlphaForGroup((ViewGroup)((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), findViewById(R.id.opt_legs_group), true);

            }
        });


    }

    /**
     * enable foot option to make it clickable or disable
     * @param isEnabled  if it is true then true is clickable else not clickable
     */
    private void enableFootOption(boolean isEnabled) {
        // Enabling restores full alpha on the card and re-enables both the card and the checkbox.
        if (isEnabled) {
            legsCV.setEnabled(true);
            legsCV.setAlpha(1.0f);
            legsOptionCB.setEnabled(true);
        }
        else {
            legsCV.setEnabled(false);
            legsOptionCB.setEnabled(false);
            // The dimmed alpha comes from the disable_alpha dimension resource, read through
            // TypedValue as a raw float.
            TypedValue outValue = new TypedValue();
            getResources().getValue(R.dimen.disable_alpha, outValue, true);
            float alpha = outValue.getFloat();
            legsCV.setAlpha(alpha);
        }
    }

    /**
     * enable head neck option to make it clickable or disable
     * @param isEnabled  if it is true then true is clickable else not clickable
     */
    private void enableHeadNeckOption(boolean isEnabled) {
        // Same pattern as enableFootOption, applied to the head-neck card and radio button 0.
        if (isEnabled) {
            headNeckCV.setEnabled(true);
            headNeckCV.setAlpha(1.0f);
            optButtons.get(0).setEnabled(true);
        }
        else {
            headNeckCV.setEnabled(false);
            optButtons.get(0).setEnabled(false);
            TypedValue outValue = new TypedValue();
            getResources().getValue(R.dimen.disable_alpha, outValue, true);
            float alpha = outValue.getFloat();
            headNeckCV.setAlpha(alpha);
        }
    }

    /**
     * enable back option to make it clickable or disable
     * @param isEnabled  if it is true then true is clickable else not clickable
     */
    private void enableBackOption(boolean isEnabled){
        // Same pattern, applied to the back-body card and radio button 1.
        if(isEnabled){
            backBodyCV.setEnabled(true);
            backBodyCV.setAlpha(1.0f);
            optButtons.get(1).setEnabled(true);
        }else{
            backBodyCV.setEnabled(false);
            optButtons.get(1).setEnabled(false);
            TypedValue outValue = new TypedValue();
            getResources().getValue(R.dimen.disable_alpha, outValue, true);
            float alpha = outValue.getFloat();
            backBodyCV.setAlpha(alpha);
        }
    }


    /**
     * this function checkOnChair device hold the user when start massage is pressed
     */
    private void checkOnChairAdjustment() {
        // The outer split is radio 0 (head and neck) against everything else, meaning back and
        // body or none. Each path either sends a command and opens a screen after
        // START_ACTIVITY_DELAY, or shows DeviceMovementControlFragment to move the chair first.
        if(optButtons.get(0).isChecked()){
            // With legs, the command is sent only when pass-mid is OFF and the foot front limit is
            // ON. Any other combination, nulls included, goes to the adjustment fragment.
            if(legsOptionCB.isChecked()) {
                // Pass-mid OFF together with the foot front limit ON is the only
                // head-and-neck-with-legs case that starts right away.
                if(deviceVm.getPosPassMid().getValue() == OFF && deviceVm.getFootFrontLimit().getValue() == ON){
                    sendBleCommand(ControlCommand.INSTANCE.getStartDefaultManualProgramCmd());
                    // Compared with NO, so a null or any other program-running value takes the
                    // else branch and opens the real-time screen.
                    if(deviceVm.getProgramRunning().getValue() == NO) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(ctx, ShoulderAdjustmentActivity.class);
                                intent.putExtra("massage_type", "head and neck");
                                intent.putExtra("leg_type", true);
                                intent.putExtra("program_type", "vgrip");
                                intent.putExtra("shoulder_mode", "auto");
                                startActivity(intent);
                                finish();
                            }
                        }, START_ACTIVITY_DELAY);
                    }else {
                        // With a program already running, the real-time screen opens directly with
                        // the foot values. The extras are read when the runnable runs, a second
                        // later, not when it is posted.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(ctx, RealtimeViewActivity.class);
                                intent.putExtra("program_type", "vgrip");
                                intent.putExtra("foot_kneading", footkneadingCmd);
                                intent.putExtra("foot_vibration", footVibrationCmd);
                                startActivity(intent);
                                finish();
                            }
                        }, START_ACTIVITY_DELAY);
                    }

                }else {
                    Log.d(getLocalClassName(), "Start DeviceMovementControlFragment...");
                    // The fragment gets every command field plus a start position: foot_extended
                    // when pass-mid is OFF, comfort otherwise.
                    Bundle bundle = new Bundle();
                    bundle.putString("massage_type", "head and neck");
                    bundle.putBoolean("leg_type", true);
                    bundle.putString("program_type", "vgrip");
                    bundle.putString("adjust_mode", "pre_massage");
                    if (deviceVm.getPosPassMid().getValue() == OFF) {
                        bundle.putString("adjust_position", "foot_extended");
                    } else {
                        bundle.putString("adjust_position", "comfort");
                    }
                    // isPreset is set only if the back-body button is checked; otherwise the field
                    // keeps whatever earlier taps left in it.
                    if(optButtons.get(1).isChecked()){
                        isPreset = true;
                    }
                    bundle.putBoolean("preset", isPreset);
                    bundle.putInt("tap_knead", tapKneadCmd);
                    bundle.putInt("rolling_type", rollingTypeCmd);
                    bundle.putInt("shoulders_3d", shoulders3dCmd);
                    bundle.putInt("back_3d", back3dCmd);
                    bundle.putInt("lumbar_3d", lumbar3dCmd);
                    bundle.putInt("speed", speedCmd);
                    bundle.putInt("roller_width", rollerWidthCmd);
                    bundle.putInt("foot_kneading", footkneadingCmd);
                    bundle.putInt("foot_vibration", footVibrationCmd);

                    DeviceMovementControlFragment dmcFragment = new DeviceMovementControlFragment();
                    dmcFragment.setArguments(bundle);
                    dmcFragment.show(getSupportFragmentManager(), "DeviceMovementControl");
                }
            } else {
                // Without legs, only pass-mid OFF sends the V-grip command and navigates.
                // Otherwise the fragment is shown with backrest_pass_mid as the start position.
                if(deviceVm.getPosPassMid().getValue() == OFF){
                    sendBleCommand(ControlCommand.INSTANCE.getVgripOnCmd());
                    if(deviceVm.getProgramRunning().getValue() == NO) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(ctx, ShoulderAdjustmentActivity.class);
                                intent.putExtra("massage_type", "head and neck");
                                intent.putExtra("leg_type", false);
                                intent.putExtra("program_type", "vgrip");
                                intent.putExtra("shoulder_mode", "auto");
                                startActivity(intent);
                                finish();
                            }
                        }, START_ACTIVITY_DELAY);
                    }else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent(ctx, RealtimeViewActivity.class);
                                intent.putExtra("program_type", "vgrip");
                                intent.putExtra("foot_kneading", footkneadingCmd);
                                intent.putExtra("foot_vibration", footVibrationCmd);
                                startActivity(intent);
                                finish();
                            }
                        }, START_ACTIVITY_DELAY);
                    }

                }else {
                    Log.d(getLocalClassName(), "Start DeviceMovementControlFragment...");
                    Bundle bundle = new Bundle();
                    bundle.putString("massage_type", "head and neck");
                    bundle.putBoolean("leg_type", false);
                    bundle.putString("program_type", "vgrip");
                    bundle.putString("adjust_mode", "pre_massage");
                    bundle.putString("adjust_position", "backrest_pass_mid");
                    if(optButtons.get(1).isChecked()){
                        isPreset = true;
                    }
                    bundle.putBoolean("preset", isPreset);
                    bundle.putInt("tap_knead", tapKneadCmd);
                    bundle.putInt("rolling_type", rollingTypeCmd);
                    bundle.putInt("shoulders_3d", shoulders3dCmd);
                    bundle.putInt("back_3d", back3dCmd);
                    bundle.putInt("lumbar_3d", lumbar3dCmd);
                    bundle.putInt("speed", speedCmd);
                    bundle.putInt("roller_width", rollerWidthCmd);
                    bundle.putInt("foot_kneading", footkneadingCmd);
                    bundle.putInt("foot_vibration", footVibrationCmd);

                    DeviceMovementControlFragment dmcFragment = new DeviceMovementControlFragment();
                    dmcFragment.setArguments(bundle);
                    dmcFragment.show(getSupportFragmentManager(), "DeviceMovementControl");
                }
            }
        }else {
            // For back and body or none, the chair must not report backrest limit, pass-mid and
            // syuno all ON. In that case only a dialog is shown and nothing starts.
            if(deviceVm.getBackrestLimit().getValue() == ON
                    && deviceVm.getPosPassMid().getValue() == ON
                    && deviceVm.getSyuno().getValue() == ON) {
                InfoDialogFragment infoDialogFragment = new InfoDialogFragment(ctx, R.drawable.alert,
                        getString(R.string.please_wait),
                        getString(R.string.rollers_moving),
                        "",
                        getString(R.string.btn_ok),
                        "",
                        "",
                        R.color.warning_text_color,
                        true, true);

                // The dialog's single button sends the rollers-home command and closes the dialog.
                // The user has to press start again afterwards.
                infoDialogFragment.onSingleButtonClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        sendBleCommand(ControlCommand.INSTANCE.getRollersHomeCmd());
                        infoDialogFragment.dismiss();

                    }
                };
                infoDialogFragment.show(getSupportFragmentManager(), InfoDialogFragment.TAG);

            }else {
                 // From here the recline error status decides between starting now and showing the
                 // adjustment fragment. With legs, the foot front limit must also be ON.
                 if(legsOptionCB.isChecked()) {
                     if(deviceVm.getReclineErrorPos().getValue() == OFF) {
                         if(deviceVm.getFootFrontLimit().getValue() == ON) {
                             // Not running (exactly NO): the command and target screen depend on
                             // the back-body selection. For example, tapKneadCmd 1 sends the torso
                             // dual command and opens shoulder adjustment, while 0 with no rolling
                             // sends legs kneading and opens the real-time screen.
                             if(deviceVm.getProgramRunning().getValue() == NO){
                                 final Intent intent;
                                if(getBackBodyMassageSelectionState()) {
                                    Log.d(getLocalClassName(), "Back body with legs...");
                                    sendBleCommand(ControlCommand.INSTANCE.getTorsoDualCmd());
                                    intent = new Intent(ctx, ShoulderAdjustmentActivity.class);
                                }else {
                                    Log.d(getLocalClassName(), "Legs only...");
                                    sendBleCommand(ControlCommand.INSTANCE.legsKneadingCmd((byte) 0x02));
                                    intent = new Intent(ctx, RealtimeViewActivity.class);
                                }

                                 // The intent was chosen above; the extras are added a second
                                 // later, so they carry the field values at that moment, and
                                 // isPreset is forced true.
                                 new Handler().postDelayed(new Runnable() {
                                     @Override
                                     public void run() {
                                         isPreset = true;
                                         intent.putExtra("massage_type", "back_body");
                                         intent.putExtra("leg_type", true);
                                         intent.putExtra("program_type", "manual");
                                         intent.putExtra("shoulder_mode", "auto");
                                         intent.putExtra("preset", isPreset);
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

                             }else {
                                 // Program already running: the real-time screen opens directly,
                                 // with isPreset set only when the back-body button is checked.
                                 new Handler().postDelayed(new Runnable() {
                                     @Override
                                     public void run() {
                                         Intent intent = new Intent(ctx, RealtimeViewActivity.class);
                                         intent.putExtra("massage_type", "back_body");
                                         intent.putExtra("leg_type", true);
                                         intent.putExtra("program_type", "manual");
                                         if(optButtons.get(1).isChecked()){
                                             isPreset = true;
                                         }
                                         intent.putExtra("preset", isPreset);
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
                         }else {
                             // Foot front limit not ON: the fragment moves the chair to
                             // foot_extended before massage.
                             Log.d(getLocalClassName(), "Start DeviceMovementControlFragment...");
                             Bundle bundle = new Bundle();
                             bundle.putString("massage_type", "back_body");
                             bundle.putBoolean("leg_type", true);
                             bundle.putString("program_type", "manual");
                             bundle.putString("adjust_mode", "pre_massage");
                             bundle.putString("adjust_position", "foot_extended");
                             if(optButtons.get(1).isChecked()){
                                 isPreset = true;
                             }
                             bundle.putBoolean("preset", isPreset);
                             bundle.putInt("tap_knead", tapKneadCmd);
                             bundle.putInt("rolling_type", rollingTypeCmd);
                             bundle.putInt("shoulders_3d", shoulders3dCmd);
                             bundle.putInt("back_3d", back3dCmd);
                             bundle.putInt("lumbar_3d", lumbar3dCmd);
                             bundle.putInt("speed", speedCmd);
                             bundle.putInt("roller_width", rollerWidthCmd);
                             bundle.putInt("foot_kneading", footkneadingCmd);
                             bundle.putInt("foot_vibration", footVibrationCmd);

                             DeviceMovementControlFragment dmcFragment = new DeviceMovementControlFragment();
                             dmcFragment.setArguments(bundle);
                             dmcFragment.show(getSupportFragmentManager(), "DeviceMovementControl");
                         }
                     }else {
                         // Recline error not OFF, null included: the fragment moves the chair to
                         // comfort.
                         Log.d(getLocalClassName(), "Start DeviceMovementControlFragment....");
                         Bundle bundle = new Bundle();
                         bundle.putString("massage_type", "back_body");
                         bundle.putBoolean("leg_type", true);
                         bundle.putString("program_type", "manual");
                         bundle.putString("adjust_mode", "pre_massage");
                         bundle.putString("adjust_position", "comfort");
                         if(optButtons.get(1).isChecked()){
                             isPreset = true;
                         }
                         bundle.putBoolean("preset", isPreset);
                         bundle.putInt("tap_knead", tapKneadCmd);
                         bundle.putInt("rolling_type", rollingTypeCmd);
                         bundle.putInt("shoulders_3d", shoulders3dCmd);
                         bundle.putInt("back_3d", back3dCmd);
                         bundle.putInt("lumbar_3d", lumbar3dCmd);
                         bundle.putInt("speed", speedCmd);
                         bundle.putInt("roller_width", rollerWidthCmd);
                         bundle.putInt("foot_kneading", footkneadingCmd);
                         bundle.putInt("foot_vibration", footVibrationCmd);

                         DeviceMovementControlFragment dmcFragment = new DeviceMovementControlFragment();
                         dmcFragment.setArguments(bundle);
                         dmcFragment.show(getSupportFragmentManager(), "DeviceMovementControl");

                     }
                }else {

                     // Without legs, recline error OFF sends the torso tap command. Otherwise the
                     // fragment is shown with backrest_pass_mid.
                     if(deviceVm.getReclineErrorPos().getValue() == OFF) {
                         sendBleCommand(ControlCommand.INSTANCE.getTorsoTapCmd());
                         // NO opens shoulder adjustment; any other value, null included, opens the
                         // real-time screen.
                         if(deviceVm.getProgramRunning().getValue() == NO) {
                             new Handler().postDelayed(new Runnable() {
                                 @Override
                                 public void run() {
                                     // isPreset is forced true here, so the check on the back-body
                                     // button below cannot change the result.
                                     isPreset = true;
                                     Intent intent = new Intent(ctx, ShoulderAdjustmentActivity.class);
                                     intent.putExtra("massage_type", "back_body");
                                     intent.putExtra("leg_type", false);
                                     intent.putExtra("program_type", "manual");
                                     intent.putExtra("shoulder_mode", "auto");
                                     if(optButtons.get(1).isChecked()){
                                         isPreset = true;
                                     }
                                     intent.putExtra("preset", isPreset);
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
                         }else {
                             new Handler().postDelayed(new Runnable() {
                                 @Override
                                 public void run() {
                                     Intent intent = new Intent(ctx, RealtimeViewActivity.class);
                                     intent.putExtra("massage_type", "back_body");
                                     intent.putExtra("program_type", "manual");
                                     intent.putExtra("leg_type", false);
                                     if(optButtons.get(1).isChecked()){
                                         isPreset = true;
                                     }
                                     intent.putExtra("preset", isPreset);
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
                         }                     } else {
                         // The adjustment fragment gets the full settings so it can start the
                         // massage once the chair is in position.
                         Log.d(getLocalClassName(), "Start DeviceMovementControlFragment...");
                         Bundle bundle = new Bundle();
                         bundle.putString("massage_type", "back_body");
                         bundle.putBoolean("leg_type", false);
                         bundle.putString("program_type", "manual");
                         bundle.putString("adjust_mode", "pre_massage");
                         bundle.putString("adjust_position", "backrest_pass_mid");
                         if(optButtons.get(1).isChecked()){
                             isPreset = true;
                         }
                         bundle.putBoolean("preset", isPreset);
                         bundle.putInt("tap_knead", tapKneadCmd);
                         bundle.putInt("rolling_type", rollingTypeCmd);
                         bundle.putInt("shoulders_3d", shoulders3dCmd);
                         bundle.putInt("back_3d", back3dCmd);
                         bundle.putInt("lumbar_3d", lumbar3dCmd);
                         bundle.putInt("speed", speedCmd);
                         bundle.putInt("roller_width", rollerWidthCmd);
                         bundle.putInt("foot_kneading", footkneadingCmd);
                         bundle.putInt("foot_vibration", footVibrationCmd);

                         DeviceMovementControlFragment dmcFragment = new DeviceMovementControlFragment();
                         dmcFragment.setArguments(bundle);
                         dmcFragment.show(getSupportFragmentManager(), "DeviceMovementControl");
                     }

                }
            }
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Stops the repeating foot vibration runnable so it does not keep sending commands after
        // the activity is gone.
        footMassageHandler.removeCallbacksAndMessages(null);
    }

    /**
     * disable roller width
     */
    private void disableRollerWidth() {
        // Dims the card and label to VAL_ALPHA_OFF and disables the tab control along with every
        // view inside it.
        rollerWidthMCV.setAlpha(Constants.VAL_ALPHA_OFF);
        rollerWidthTV.setAlpha(Constants.VAL_ALPHA_OFF);
        enableDisableView(rollerWidthCV, false);
    }

    /**
     * enable roller width
     */
    private void enableRollerWidth() {
        // Restores full alpha and re-enables the whole width control tree.
        rollerWidthMCV.setAlpha(1.0f);
        rollerWidthTV.setAlpha(1.0f);
        enableDisableView(rollerWidthCV, true);
    }

    /**
     * disable roller
     */
    private void disableRolling() {
        // Dims and disables the rolling tabs, label and icon, as called when backrest limit and
        // pass-mid are both ON.
        rollingCV.setAlpha(Constants.VAL_ALPHA_OFF);
        enableDisableView(rollingCV, false);
        rollingTV.setAlpha(Constants.VAL_ALPHA_OFF);
        rollingIV.setAlpha(Constants.VAL_ALPHA_OFF);
    }

    /**
     * enable roller
     */
    private void enableRolling() {
        // Reverses disableRolling: full alpha and enabled tabs.
        rollingCV.setAlpha(1.0f);
        enableDisableView(rollingCV, true);
        rollingTV.setAlpha(1.0f);
        rollingIV.setAlpha(1.0f);
    }

    /**
     * enable and disable view functionality
     * @param view is view
     * @param enabled is enabled or disable
     */
    public static void enableDisableView(View view, boolean enabled) {
        // Sets the flag on the view and then, if it is a group, on each child depth first. For
        // example, a tab control holding buttons that each hold a label is changed at all three
        // levels.
        view.setEnabled(enabled);


        if ( view instanceof ViewGroup ) {
            ViewGroup group = (ViewGroup)view;

            for ( int idx = 0 ; idx < group.getChildCount() ; idx++ ) {
                enableDisableView(group.getChildAt(idx), enabled);
            }
        }
    }

    /**
     * get backbody massage selection state whether any massage selected or not
     */
    private boolean getBackBodyMassageSelectionState(){
        // Counts only tapping, kneading and rolling as a back-body selection; speed, width and
        // intensity alone do not enable start.
        return (tapKneadCmd != 0 || rollingTypeCmd != 0);
    }
}
