/*
 * Shows three swipe-free pages of massage adjustment controls, one ScrollView at a time, and turns
 * taps on them into device commands. Each tab button or plus/minus control enqueues a command
 * built by the injected Cmd into the SimpleBleClass command queue, and DeviceVm LiveData observers
 * push the device's reported state back into the same controls. onCreateView fixes the call order:
 * bind views and listeners, show the starting page, register observers, then seed the legs tabs
 * from current values. Click handlers read state cached by observers (tapMotor, kneadMotor,
 * rollingType), so a command can depend on what the device last reported. The two roller position
 * buttons use raw touch listeners that start and cancel static long-press handlers held by
 * BaseActivity.
 */
package com.quaritec.udiva3.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.jakewharton.rxbinding4.view.RxView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ble.enumerators.OnOffStatus;
import com.quaritec.udiva3.ble.enumerators.YesNoStatus;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.LiveDataExtKt;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;
import com.quaritec.udiva3.utils.BaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MassageAdjustmentOptionsFragment extends Hilt_MassageAdjustmentOptionsFragment {
    ConstraintLayout massageAdjustmentOptionsCL;
    ImageView scrollDot1;
    ImageView scrollDot2;
    ImageView scrollDot3;
    TextView massageTypeTV;
    /**
     * Page ScrollViews in page order, so list index equals page; initViews refills it with exactly
     * MAX_ADJUSTMENT_PAGE entries, which scrollToPage depends on.
     */
    List<ScrollView> adjustmentSV = new ArrayList<>();
    /**
     * Current page, 0 to MAX_ADJUSTMENT_PAGE - 1; starts from the fragment argument and then moves
     * with wrap-around on arrow clicks.
     */
    private int page;
    @Inject
    DeviceVm deviceVm;
    @Inject
    Cmd cmdClass;
    @Inject
    SimpleBleClass simpleBleClass;
    /**
     * Page count; it must match the size of adjustmentSV, the three scroll dots and the entries
     * read from the massage_type string array.
     */
    private final static int MAX_ADJUSTMENT_PAGE = 3;
    TabButtonControlView tappingCV;
    TabButtonControlView kneadingCV;
    TabButtonControlView rollingCV;
    TabButtonControlView rollingTypeCV;
    TextView rollingTypeTV;

    TabButtonControlView vgripCV;
    private Group rollerWidthGrp;
    TabButtonControlView rollerWidthCV;
    /**
     * Last roller type reported by the device (1 or 2), default 1; the rolling "on" tab sends it,
     * so switching rolling back on restores the previous type.
     */
    private int rollingType = 1;

    IntensityControlView backBodyShoulderICV;
    IntensityControlView lumbarICV;
    IntensityControlView backICV;
    TabButtonControlView speedCV;

    /**
     * Cached from the tap motor observer and read by the kneading tabs; null until the first
     * emission, which the == ON checks treat like off.
     */
    private OnOffStatus tapMotor;
    /**
     * Cached from the knead motor observer and read by the tapping tabs; null before the first
     * emission counts as off.
     */
    private OnOffStatus kneadMotor;
    private Group rollingTypeGrp;
    Group legsGroup;

    /**
     * Latest legs vibration and foot statuses, written by the observers in observeDeviceLiveData.
     */
    OnOffStatus vibHigh;
    OnOffStatus vibLow;
    OnOffStatus vibManual;
    OnOffStatus vibAuto;
    OnOffStatus footHigh;
    OnOffStatus footLow;
    OnOffStatus footManual;
    OnOffStatus footAuto;
    TabButtonControlView legsKneadingCV;
    TabButtonControlView legsVibrationCV;
    YesNoStatus legsManualState;
    /**
     * Compared with the auto course number: this value selects vgrip tab 1 and, with foot or
     * vibration auto on, resets the legs tabs to 0.
     */
    private static final int VGRIP_ON = 7;
    private static final int VGRIP_OFF = 0;
    /**
     * SLIDE_SWITCH_OFF is sent as rolling type 0 to turn rolling off.
     */
    private static final int SLIDE_SWITCH_ON = 1;
    private static final int SLIDE_SWITCH_OFF = 0;
    /**
     * Values of the roller type state; FULL and PARTIAL line up with rollingType 1 and 2 and with
     * rolling type tabs 0 and 1.
     */
    private static final int PARAM_ROLLER_TYPE_OFF = 0;
    private static final int PARAM_ROLLER_TYPE_FULL = 1;
    private static final int PARAM_ROLLER_TYPE_PARTIAL = 2;
    YesNoStatus legsVibrateManualState;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set up the main layout.
        massageAdjustmentOptionsCL = (ConstraintLayout) inflater.inflate(R.layout.fragment_massage_adjustment_options, container, false);
        // Arguments must be present; getInt yields 0 when the key is absent, and any value outside
        // 0..2 makes scrollToPage throw on the list and array lookups.
        page = getArguments().getInt("massage_option");
        Log.d(getClass().getName(), "page: " + page);
        // initViews must run first: scrollToPage needs the dots, legsGroup and adjustmentSV, and
        // the observers write to the control views it binds.
        initViews();
        scrollToPage();

        // LiveData only delivers to observers once the view lifecycle is started, so initSettings
        // below sets the legs tabs right away from the current values.
        observeDeviceLiveData();
        initSettings();

        return massageAdjustmentOptionsCL;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Picks one legs kneading tab and one vibration tab from current values in fixed priority:
     * manual (tab 1), then low (2), then high (3), then the off flag (0). Example: footManual OFF
     * and footLow ON gives kneading tab 2 even if footHigh is also ON. If no branch matches,
     * including all values still null, the tab is left as it is.
     */
    private void initSettings() {
        Log.d(getClass().getName(), "initSettings...");

        Log.d(getClass().getName(), "=> " + deviceVm.getFootManual().getValue());
        if (deviceVm.getFootManual().getValue() == OnOffStatus.ON) {
            legsKneadingCV.setActive(1);
        } else if (deviceVm.getFootLow().getValue() == OnOffStatus.ON) {
            legsKneadingCV.setActive(2);
        } else if (deviceVm.getFootHigh().getValue() == OnOffStatus.ON) {
            legsKneadingCV.setActive(3);
        } else if (deviceVm.isManualLegsMassageOff().getValue() == YesNoStatus.YES) {
            legsKneadingCV.setActive(0);
        }

        if (deviceVm.getVibManual().getValue() == OnOffStatus.ON) {
            legsVibrationCV.setActive(1);
        } else if (deviceVm.getVibLow().getValue() == OnOffStatus.ON) {
            legsVibrationCV.setActive(2);
        } else if (deviceVm.getVibHigh().getValue() == OnOffStatus.ON) {
            legsVibrationCV.setActive(3);
        } else if (deviceVm.isManualLegsVibrateOff().getValue() == YesNoStatus.YES) {
            legsVibrationCV.setActive(0);
        }
    }

    private void initViews() {

        legsGroup = massageAdjustmentOptionsCL.findViewById(R.id.legs_group);

        massageTypeTV = massageAdjustmentOptionsCL.findViewById(R.id.massage_type_tv);
        ImageView scrollLeftIV = massageAdjustmentOptionsCL.findViewById(R.id.scroll_left_iv);
        ImageView scrollRightIV = massageAdjustmentOptionsCL.findViewById(R.id.scroll_right_iv);

        scrollDot1 = massageAdjustmentOptionsCL.findViewById(R.id.scroll_dot_1);
        scrollDot2 = massageAdjustmentOptionsCL.findViewById(R.id.scroll_dot_2);
        scrollDot3 = massageAdjustmentOptionsCL.findViewById(R.id.scroll_dot_3);

        // Clearing first keeps the list at three entries when the view is created again, so index
        // still equals page.
        adjustmentSV.clear();
        adjustmentSV.add((ScrollView) massageAdjustmentOptionsCL.findViewById(R.id.head_neck_sv));
        adjustmentSV.add((ScrollView) massageAdjustmentOptionsCL.findViewById(R.id.back_body_sv));
        adjustmentSV.add((ScrollView) massageAdjustmentOptionsCL.findViewById(R.id.legs_sv));

        rollerWidthGrp = massageAdjustmentOptionsCL.findViewById(R.id.roller_width_grp);
        rollingTypeGrp = massageAdjustmentOptionsCL.findViewById(R.id.rolling_type_grp);

        // throttleFirst passes the first click and drops further clicks for 500 ms. Left from page
        // 0 wraps to page 2, otherwise it steps back one.
        RxView.clicks(scrollLeftIV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (page == 0) {
                        page = MAX_ADJUSTMENT_PAGE - 1;
                    } else {
                        page--;
                    }
                    scrollToPage();
                });

        // Right from the last page (2) wraps to page 0, otherwise it steps forward one.
        RxView.clicks(scrollRightIV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (page == MAX_ADJUSTMENT_PAGE - 1) {
                        page = 0;
                    } else {
                        page++;
                    }
                    scrollToPage();
                });

        IntensityControlView shoulder3dICV = massageAdjustmentOptionsCL.findViewById(R.id.shoulder_3d_icv);
        RxView.clicks(shoulder3dICV.minusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    // minusClicked returns the control's new intensity, which is cast to a byte
                    // for the command.
                    int intensity = shoulder3dICV.minusClicked();
                    simpleBleClass.getCmdQueue().addCmd(cmdClass.shoulder3dIntensityCmd((byte) intensity));
                });
        RxView.clicks(shoulder3dICV.plusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    int intensity = shoulder3dICV.plusClicked();
                    simpleBleClass.getCmdQueue().addCmd(cmdClass.shoulder3dIntensityCmd((byte) intensity));
                });

        vgripCV = massageAdjustmentOptionsCL.findViewById(R.id.vgrip_cv);
        // Vgrip tabs only send off (tab 0) or on (tab 1); the highlighted tab is set later by the
        // auto course number observer.
        RxView.clicks(vgripCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    Log.d(getClass().getName(), "OFF!!!");
                    simpleBleClass.getCmdQueue().addCmd(cmdClass.getVgripOffCmd());
                });
        RxView.clicks(vgripCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    Log.d(getClass().getName(), "ON!!!");
                    simpleBleClass.getCmdQueue().addCmd(cmdClass.getVgripOnCmd());
                });

        tappingCV = massageAdjustmentOptionsCL.findViewById(R.id.tapping_cv);
        // The torso command encodes both motors, so the tapping tabs combine the choice with the
        // cached kneading state: tab 0 with kneading on sends knead only, otherwise off.
        RxView.clicks(tappingCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (kneadMotor == OnOffStatus.ON) {
                        simpleBleClass.getCmdQueue().addCmd(cmdClass.getTorsoKneadCmd());
                    } else {
                        simpleBleClass.getCmdQueue().addCmd(cmdClass.getTorsoOffCmd());
                    }
                });
        // Tapping on: kneading already on gives the dual command, otherwise tap alone.
        RxView.clicks(tappingCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (kneadMotor == OnOffStatus.ON) {
                        simpleBleClass.getCmdQueue().addCmd(cmdClass.getTorsoDualCmd());
                    } else {
                        simpleBleClass.getCmdQueue().addCmd(cmdClass.getTorsoTapCmd());
                    }
                });

        kneadingCV = massageAdjustmentOptionsCL.findViewById(R.id.kneading_cv);
        // Mirror of the tapping tabs: kneading off keeps tapping if the tap motor is on, otherwise
        // sends off.
        RxView.clicks(kneadingCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (tapMotor == OnOffStatus.ON) {
                        simpleBleClass.getCmdQueue().addCmd(cmdClass.getTorsoTapCmd());
                    } else {
                        simpleBleClass.getCmdQueue().addCmd(cmdClass.getTorsoOffCmd());
                    }
                });
        // Kneading on: tapping already on gives the dual command, otherwise knead alone.
        RxView.clicks(kneadingCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    if (tapMotor == OnOffStatus.ON) {
                        simpleBleClass.getCmdQueue().addCmd(cmdClass.getTorsoDualCmd());
                    } else {
                        simpleBleClass.getCmdQueue().addCmd(cmdClass.getTorsoKneadCmd());
                    }
                });

        rollingCV = massageAdjustmentOptionsCL.findViewById(R.id.rolling_cv);
        // Rolling off is sent as rolling type 0 (SLIDE_SWITCH_OFF).
        RxView.clicks(rollingCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> simpleBleClass.getCmdQueue().addCmd(cmdClass.rollingTypeCmd((byte) SLIDE_SWITCH_OFF)));
        // Rolling on resends the last reported roller type, 1 before any report arrives.
        RxView.clicks(rollingCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it ->
                        simpleBleClass.getCmdQueue().addCmd(cmdClass.rollingTypeCmd((byte) rollingType)));

        // Both directions send the shoulder 3D intensity command with the value the control
        // returns.
        backBodyShoulderICV = massageAdjustmentOptionsCL.findViewById(R.id.shoulder_icv);
        RxView.clicks(backBodyShoulderICV.minusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    int intensity = backBodyShoulderICV.minusClicked();
                    simpleBleClass.getCmdQueue().addCmd(cmdClass.shoulder3dIntensityCmd((byte) intensity));
                });
        RxView.clicks(backBodyShoulderICV.plusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    int intensity = backBodyShoulderICV.plusClicked();
                    simpleBleClass.getCmdQueue().addCmd(cmdClass.shoulder3dIntensityCmd((byte) intensity));
                });

        backICV = massageAdjustmentOptionsCL.findViewById(R.id.back_icv);
        RxView.clicks(backICV.minusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    int intensity = backICV.minusClicked();
                    simpleBleClass.getCmdQueue().addCmd(cmdClass.back3dIntensityCmd((byte) intensity));
                });
        RxView.clicks(backICV.plusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    int intensity = backICV.plusClicked();
                    simpleBleClass.getCmdQueue().addCmd(cmdClass.back3dIntensityCmd((byte) intensity));
                });

        lumbarICV = massageAdjustmentOptionsCL.findViewById(R.id.lumbar_icv);
        RxView.clicks(lumbarICV.minusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    int intensity = lumbarICV.minusClicked();
                    simpleBleClass.getCmdQueue().addCmd(cmdClass.lumbar3dIntensityCmd((byte) intensity));
                });
        RxView.clicks(lumbarICV.plusCV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    int intensity = lumbarICV.plusClicked();
                    simpleBleClass.getCmdQueue().addCmd(cmdClass.lumbar3dIntensityCmd((byte) intensity));
                });

        speedCV = massageAdjustmentOptionsCL.findViewById(R.id.speed_cv);
        // Speed tab i sends speed value i + 1, so tabs 0, 1, 2 send 1, 2, 3.
        RxView.clicks(speedCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> simpleBleClass.getCmdQueue().addCmd(cmdClass.speedCmd((byte) 1)));
        RxView.clicks(speedCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> simpleBleClass.getCmdQueue().addCmd(cmdClass.speedCmd((byte) 2)));
        RxView.clicks(speedCV.getTabButton(2))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> simpleBleClass.getCmdQueue().addCmd(cmdClass.speedCmd((byte) 3)));

        rollingTypeTV = massageAdjustmentOptionsCL.findViewById(R.id.rolling_type_tv);
        rollingTypeCV = massageAdjustmentOptionsCL.findViewById(R.id.rolling_type_cv);
        // Rolling type tab 0 sends 1 and tab 1 sends 2, matching PARAM_ROLLER_TYPE_FULL and
        // PARAM_ROLLER_TYPE_PARTIAL in the roller type observer.
        RxView.clicks(rollingTypeCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> simpleBleClass.getCmdQueue().addCmd(cmdClass.rollingTypeCmd((byte) 1)));
        RxView.clicks(rollingTypeCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> simpleBleClass.getCmdQueue().addCmd(cmdClass.rollingTypeCmd((byte) 2)));

        TabButtonControlView rollerPositionCV = massageAdjustmentOptionsCL.findViewById(R.id.roller_position_cv);
        // Both position buttons start unpressed; the touch listeners below then drive the pressed
        // look by hand instead of tab selection.
        rollerPositionCV.setUnpressed();
        // Touch rather than click is used so press and release can be told apart for a long press.
        // Any event first cancels a running down handler, so the two directions never run
        // together; ACTION_DOWN starts the up handler and ACTION_UP or ACTION_CANCEL cancels it.
        rollerPositionCV.getTabButton(0).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                int state = motionEvent.getAction();
                Log.d(getClass().getName(), "============");
                Log.d(getClass().getName(), "Left motion: " + state);

                if (BaseActivity.rollerDownLongPressHandler.getStarted()) {
                    BaseActivity.rollerDownLongPressHandler.cancelThread(cmdClass.getPhCmd());
                }

                switch (state) {
                    case MotionEvent.ACTION_DOWN: {
                        Log.d(getClass().getName(), "Left pressed down");
                        rollerPositionCV.setPressed(0);
                        BaseActivity.rollerUpLongPressHandler.initThread();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        Log.d(getClass().getName(), "Left unpressed");
                        rollerPositionCV.setUnpressed(0);
                        if (BaseActivity.rollerUpLongPressHandler.getStarted()) {
                            BaseActivity.rollerUpLongPressHandler.cancelThread(cmdClass.getPhCmd());
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Returning true consumes ACTION_DOWN, which is what makes the later UP or CANCEL
                // events reach this listener.
                return true;
            }
        });

        // Same scheme for the other button with the handlers swapped: any event cancels a running
        // up handler, ACTION_DOWN starts the down handler, release or cancel stops it.
        rollerPositionCV.getTabButton(1).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                int state = motionEvent.getAction();

                Log.d(getClass().getName(), "############");
                Log.d(getClass().getName(), "Right motion: " + state);

                if (BaseActivity.rollerUpLongPressHandler.getStarted()) {
                    BaseActivity.rollerUpLongPressHandler.cancelThread(cmdClass.getPhCmd());
                }

                switch (state) {
                    case MotionEvent.ACTION_DOWN: {
                        Log.d(getClass().getName(), "Right pressed down");
                        rollerPositionCV.setPressed(1);
                        BaseActivity.rollerDownLongPressHandler.initThread();
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        Log.d(getClass().getName(), "Right unpressed");
                        rollerPositionCV.setUnpressed(1);
                        if (BaseActivity.rollerDownLongPressHandler.getStarted()) {
                            BaseActivity.rollerDownLongPressHandler.cancelThread(cmdClass.getPhCmd());
                        }
                        break;
                    }
                    default:
                        break;
                }
                return true;
            }
        });

        rollerWidthCV = massageAdjustmentOptionsCL.findViewById(R.id.roller_width_cv);
        // Width tab 0 sends 4 and tabs 1, 2, 3 send 1, 2, 3; the observers map auto, narrow, mid
        // and wide back onto tabs 0 to 3.
        RxView.clicks(rollerWidthCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> simpleBleClass.getCmdQueue().addCmd(cmdClass.rollerWidthCmd((byte) 4)));
        RxView.clicks(rollerWidthCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> simpleBleClass.getCmdQueue().addCmd(cmdClass.rollerWidthCmd((byte) 1)));
        RxView.clicks(rollerWidthCV.getTabButton(2))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> simpleBleClass.getCmdQueue().addCmd(cmdClass.rollerWidthCmd((byte) 2)));
        RxView.clicks(rollerWidthCV.getTabButton(3))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> simpleBleClass.getCmdQueue().addCmd(cmdClass.rollerWidthCmd((byte) 3)));

        legsKneadingCV = massageAdjustmentOptionsCL.findViewById(R.id.legs_kneading_cv);
        // Legs kneading tab 0 sends 0 and tabs 1, 2, 3 send 2, 3, 4.
        RxView.clicks(legsKneadingCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> simpleBleClass.getCmdQueue().addCmd(cmdClass.legsKneadingCmd((byte) 0)));
        RxView.clicks(legsKneadingCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> simpleBleClass.getCmdQueue().addCmd(cmdClass.legsKneadingCmd((byte) 2)));
        RxView.clicks(legsKneadingCV.getTabButton(2))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> simpleBleClass.getCmdQueue().addCmd(cmdClass.legsKneadingCmd((byte) 3)));
        RxView.clicks(legsKneadingCV.getTabButton(3))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> simpleBleClass.getCmdQueue().addCmd(cmdClass.legsKneadingCmd((byte) 4)));

        legsVibrationCV = massageAdjustmentOptionsCL.findViewById(R.id.legs_vibration_cv);
        // Legs vibration uses the same tab-to-value mapping as legs kneading: 0, 2, 3, 4.
        RxView.clicks(legsVibrationCV.getTabButton(0))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> simpleBleClass.getCmdQueue().addCmd(cmdClass.legsVibrationCmd((byte) 0)));
        RxView.clicks(legsVibrationCV.getTabButton(1))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> simpleBleClass.getCmdQueue().addCmd(cmdClass.legsVibrationCmd((byte) 2)));
        RxView.clicks(legsVibrationCV.getTabButton(2))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> simpleBleClass.getCmdQueue().addCmd(cmdClass.legsVibrationCmd((byte) 3)));
        RxView.clicks(legsVibrationCV.getTabButton(3))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> simpleBleClass.getCmdQueue().addCmd(cmdClass.legsVibrationCmd((byte) 4)));

    }

    /**
     * Resets all dots to the plain drawable, hides every page, shows the one at page and
     * highlights its dot. On page 2 the legs group is shown and BaseActivity.setAlphaForGroup is
     * passed whether foot front limit is ON; on the other pages the group is hidden. Finally the
     * title is taken from massage_type at index page, so that array needs at least three entries.
     */
    private void scrollToPage() {
        scrollDot1.setImageDrawable(getResources().getDrawable(R.drawable.oval, null));
        scrollDot2.setImageDrawable(getResources().getDrawable(R.drawable.oval, null));
        scrollDot3.setImageDrawable(getResources().getDrawable(R.drawable.oval, null));

        for (int i = 0; i < MAX_ADJUSTMENT_PAGE; i++) {
            adjustmentSV.get(i).setVisibility(View.INVISIBLE);
            if (page == 2) {
                legsGroup.setVisibility(View.VISIBLE);
                BaseActivity.setAlphaForGroup(massageAdjustmentOptionsCL, legsGroup, (deviceVm.getFootFrontLimit().getValue() == OnOffStatus.ON));
            } else {
                legsGroup.setVisibility(View.INVISIBLE);
            }
            if (i == page) {
                adjustmentSV.get(page).setVisibility(View.VISIBLE);
            }
        }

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

        String[] massageTypeArray = getResources().getStringArray(R.array.massage_type);
        massageTypeTV.setText(massageTypeArray[page]);
    }

    private void observeDeviceLiveData() {
        // Only logs when device data arrives.
        deviceVm.getDeviceLiveData().observe(getViewLifecycleOwner(), deviceModel -> {
            if (deviceModel != null) {
                Log.d(getClass().getName(), "Got deviceVm data!");
            }
        });

        // Caches the tap status for the kneading tabs and highlights tab 1 when ON, tab 0
        // otherwise, including null.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getTapMotor()).observe(getViewLifecycleOwner(), status -> {
            tapMotor = status;
            if (status == OnOffStatus.ON) {
                tappingCV.setActive(1);
            } else {
                tappingCV.setActive(0);
            }
        });

        // Besides caching the status, kneading ON hides the roller width group with GONE; the
        // roller type observer can show it again, so the later of the two emissions decides.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getKneadMotor()).observe(getViewLifecycleOwner(), status -> {
            kneadMotor = status;
            if (status == OnOffStatus.ON) {
                kneadingCV.setActive(1);
                rollerWidthGrp.setVisibility(View.GONE);
            } else {
                kneadingCV.setActive(0);
                rollerWidthGrp.setVisibility(View.VISIBLE);
            }
        });

        // legs section
        LiveDataExtKt.distinctUntilChanged(deviceVm.getFootHigh()).observe(getViewLifecycleOwner(), status -> {
            // The legs observers only react to ON; an OFF leaves the tab as is until another
            // status turns ON or the off flag reads YES.
            footHigh = status;
            if (status == OnOffStatus.ON) {
                legsKneadingCV.setActive(3);
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getFootLow()).observe(getViewLifecycleOwner(), status -> {
            footLow = status;
            if (status == OnOffStatus.ON) {
                legsKneadingCV.setActive(2);
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getFootManual()).observe(getViewLifecycleOwner(), status -> {
            footManual = status;
            if (status == OnOffStatus.ON) {
                legsKneadingCV.setActive(1);
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getFootManual()).observe(getViewLifecycleOwner(), status -> {
            footManual = status;
            if (status == OnOffStatus.ON) {
                legsKneadingCV.setActive(1);
            }
        });

        // The off flag selects tab 0, the kneading-off tab.
        LiveDataExtKt.distinctUntilChanged(deviceVm.isManualLegsMassageOff()).observe(getViewLifecycleOwner(), status -> {
            if (status == YesNoStatus.YES) {
                legsKneadingCV.setActive(0);
            }
        });

        // This resets the tab only when auto is on and the course is VGRIP_ON.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getFootAuto()).observe(getViewLifecycleOwner(), status -> {
            // Resets to tab 0 only when foot auto turns ON while the current course number equals
            // VGRIP_ON; other courses leave the tab alone.
            if (status == OnOffStatus.ON && deviceVm.getAutoCourseNo().getValue() == VGRIP_ON) {
                legsKneadingCV.setActive(0);
            }
        });


        LiveDataExtKt.distinctUntilChanged(deviceVm.getVibHigh()).observe(getViewLifecycleOwner(), status -> {
            vibHigh = status;
            if (status == OnOffStatus.ON) {
                legsVibrationCV.setActive(3);
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getVibLow()).observe(getViewLifecycleOwner(), status -> {
            vibLow = status;
            if (status == OnOffStatus.ON) {
                legsVibrationCV.setActive(2);
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getVibManual()).observe(getViewLifecycleOwner(), status -> {
            vibManual = status;
            if (status == OnOffStatus.ON) {
                legsVibrationCV.setActive(1);
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getVibAuto()).observe(getViewLifecycleOwner(), status -> {
            // Same rule as foot auto, applied to the vibration tabs.
            if (status == OnOffStatus.ON && deviceVm.getAutoCourseNo().getValue() == VGRIP_ON) {
                legsVibrationCV.setActive(0);
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.isManualLegsVibrateOff()).observe(getViewLifecycleOwner(), status -> {
            if (status == YesNoStatus.YES) {
                legsVibrationCV.setActive(0);
            }
        });

        // Device-reported upper, lower and back values are copied into the intensity controls, so
        // later plus/minus clicks start from the device's value.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getFitUpper()).observe(getViewLifecycleOwner(), shoulderIntensity -> backBodyShoulderICV.setIntensity(shoulderIntensity));
        LiveDataExtKt.distinctUntilChanged(deviceVm.getFitLower()).observe(getViewLifecycleOwner(), lumbarIntensity -> lumbarICV.setIntensity(lumbarIntensity));
        LiveDataExtKt.distinctUntilChanged(deviceVm.getBack3D()).observe(getViewLifecycleOwner(), backIntensity -> backICV.setIntensity(backIntensity));
        // Speed statuses only select on ON: auto tab 0, low tab 1, high tab 2.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getSpeedAuto()).observe(getViewLifecycleOwner(), status -> {
            if (status == OnOffStatus.ON) {
                speedCV.setActive(0);
            }
        });
        LiveDataExtKt.distinctUntilChanged(deviceVm.getSpeedHigh()).observe(getViewLifecycleOwner(), status -> {
            if (status == OnOffStatus.ON) {
                speedCV.setActive(2);
            }
        });
        LiveDataExtKt.distinctUntilChanged(deviceVm.getSpeedLow()).observe(getViewLifecycleOwner(), status -> {
            if (status == OnOffStatus.ON) {
                speedCV.setActive(1);
            }
        });

        // Each width status both sets and clears its own tab (auto 0, narrow 1, mid 2, wide 3), so
        // the highlighted tabs track every reported change.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getPWidthAuto()).observe(getViewLifecycleOwner(), status -> {
            if (status == OnOffStatus.ON) {
                rollerWidthCV.setActive(0);
            } else {
                rollerWidthCV.setInactive(0);
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getPWide()).observe(getViewLifecycleOwner(), status -> {
            if (status == OnOffStatus.ON) {
                rollerWidthCV.setActive(3);
            } else {
                rollerWidthCV.setInactive(3);
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getPMid()).observe(getViewLifecycleOwner(), status -> {
            if (status == OnOffStatus.ON) {
                rollerWidthCV.setActive(2);
            } else {
                rollerWidthCV.setInactive(2);
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getPNarrow()).observe(getViewLifecycleOwner(), status -> {
            if (status == OnOffStatus.ON) {
                rollerWidthCV.setActive(1);
            } else {
                rollerWidthCV.setInactive(1);
            }
        });

        // A reported type of 2 or 1 selects rolling type tab 1 or 0, stores it in rollingType,
        // turns the rolling tab on and shows the type controls and width group. Any other value
        // only turns rolling off and keeps rollingType, so re-enabling sends the previous type.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getRollerTypeState()).observe(getViewLifecycleOwner(), rollerType -> {
            if (rollerType == PARAM_ROLLER_TYPE_PARTIAL) {   // half roller
                rollingTypeCV.setActive(1);
                rollingType = 2;
                rollingCV.setActive(1);
                showRollingType();
                rollerWidthGrp.setVisibility(View.VISIBLE);
            } else if (rollerType == PARAM_ROLLER_TYPE_FULL) {    // full roller
                rollingTypeCV.setActive(0);
                rollingType = 1;
                rollingCV.setActive(1);
                showRollingType();
                rollerWidthGrp.setVisibility(View.VISIBLE);
            } else {
                rollingCV.setActive(0);
            }
        });
        LiveDataExtKt.distinctUntilChanged(deviceVm.getAutoCourseNo()).observe(getViewLifecycleOwner(), courseNo -> {
            // Only the VGRIP_ON and VGRIP_OFF course numbers move the vgrip tab; other numbers
            // leave it as is.
            if (courseNo == VGRIP_ON) {
                vgripCV.setActive(1);
            } else if (courseNo == VGRIP_OFF) {
                vgripCV.setActive(0);
            }
        });

    }

    /**
     * GONE, not INVISIBLE, so the label and tabs take no layout space while hidden.
     */
    private void hideRollingType() {
        rollingTypeTV.setVisibility(View.GONE);
        rollingTypeCV.setVisibility(View.GONE);
    }

    /**
     * Counterpart of hideRollingType; the roller type observer calls it whenever rolling is
     * reported as full or partial.
     */
    private void showRollingType() {
        rollingTypeTV.setVisibility(View.VISIBLE);
        rollingTypeCV.setVisibility(View.VISIBLE);
    }
}
