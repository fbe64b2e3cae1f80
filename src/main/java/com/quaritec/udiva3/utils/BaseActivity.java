/*
 * A base activity that the app's screens extend to share BLE connection handling, massage-session
 * tracking, toolbar and options-menu state, and favourites storage. On create it keeps the screen
 * on, registers two local broadcast receivers for connection timeouts and disconnects, caches a
 * command from the injected Cmd, and starts LiveData observers on response timeouts and device
 * state. The device observer fills the shared pool's tracking record while a program runs and,
 * once the program stops after at least five minutes, stamps the end data and passes the record to
 * saveTracking. Options-menu visibility is chosen by matching the running subclass's simple name,
 * with menu items 0 and 1 swapped between the normal and the emergency-stop state. Static
 * long-press handlers are built by initLongPressHandler and cancelled with the cached command on
 * destroy or by callers.
 */
package com.quaritec.udiva3.utils;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quaritec.cloud.data.model.Tracking;
import com.quaritec.cloud.data.model.TrackingData;
import com.quaritec.devicesui.ScanDeviceActivity;
import com.quaritec.udiva3.BuildConfig;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ble.enumerators.OnOffStatus;
import com.quaritec.udiva3.ble.enumerators.YesNoStatus;
import com.quaritec.udiva3.ble.model.Device;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.LiveDataExtKt;
import com.quaritec.udiva3.ble.util.LongPressHandler;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;
import com.quaritec.udiva3.client.CmdClient;
import com.quaritec.udiva3.client.command.ControlCommand;
import com.quaritec.udiva3.ui.BottomControlsFragment;
import com.quaritec.udiva3.ui.DashBoardActivity;
import com.quaritec.udiva3.ui.DeviceListActivity;
import com.quaritec.udiva3.ui.InfoDialogFragment;
import com.quaritec.udiva3.ui.PreProgramChairAdjustmentFragment;
import com.quaritec.udiva3.ui.ShoulderAdjustmentActivity;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

/**
 * BaseActivity - base activity class for all activities to inherit common functionalities
 */
@AndroidEntryPoint
public class BaseActivity extends Hilt_BaseActivity {

    public static final int TOTAL_DOWNLOAD_PROGRAMS = 12;
    public static boolean testing = true;
    /**
     * Static, so all instances share the same nine handlers; they stay null until
     * initLongPressHandler runs, and longPressStarted dereferences each of them without a null
     * check.
     */
    public static LongPressHandler comfortLongPressHandler;
    public static LongPressHandler sofaLongPressHandler;
    public static LongPressHandler loungeLongPressHandler;
    public static LongPressHandler rollerUpLongPressHandler;
    public static LongPressHandler rollerDownLongPressHandler;
    public static LongPressHandler footrestExtendLongPressHandler;
    public static LongPressHandler footrestRetractLongPressHandler;
    public static LongPressHandler chairReclineLongPressHandler;
    public static LongPressHandler chairRaiseLongPressHandler;
    /**
     * Both flags are read in onCreateOptionsMenu, so a subclass must set them before the options
     * menu is created for them to affect the toolbar buttons.
     */
    public boolean hide_home_flag = true;
    public boolean hide_menu_button_flag = true;

    /**
     * Looked up from the toolbar in onResume only when a subclass has set toolbar; otherwise they
     * stay null and onCreateOptionsMenu leaves them alone.
     */
    public LinearLayout menu_button = null;
    public ImageView home_button = null;
    public Toolbar toolbar;
    public ConstraintLayout home_main_ll;
    public LinearLayout toolbar_main;
    /**
     * Kept from onCreateOptionsMenu; showEstopButton and hideEstopButton rely on item 0 being the
     * normal entry and item 1 the stop entry in menu_main.
     */
    public Menu options_menu;
    /**
     * The application context, used for local broadcasts and shared preferences, set in onCreate.
     */
    public Context ctx;
    @Inject
    Cmd cmdClass;
    @Inject
    SimpleBleClass simpleBleClass;
    /**
     * Static and overwritten on every onCreate, so the most recently created activity's value is
     * the one the static cancelLongPressHandlers passes to cancelThread.
     */
    private static byte[] phCmd;
    @Inject
    DeviceVm deviceVm;
    @Inject
    CmdClient cmdClient;
    /**
     * App-wide store that holds the tracking record, its started flag and program number, the
     * favourites list, the program map and the IP address used here.
     */
    @Inject
    globalPool pool;
    private final OnOffStatus isSofa = OnOffStatus.ON;
    private final OnOffStatus isFootErrorPos = OnOffStatus.OFF;

    /**
     * Listens on the same action that erpRefresh, erpCancel and the device observer send to, but
     * acts only on the disconnect extra; the refresh and cancel extras default to false here and
     * are ignored.
     */
    private final BroadcastReceiver erpConnectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean bleDisconnect  = intent.getBooleanExtra("erp_monitor_ble_disconnect", false);

            if(bleDisconnect) {
                // Closes then disconnects the link, stops music and opens the scan screen;
                // finishAffinity finishes every activity below this one in the task so Back cannot
                // return to a screen tied to the lost connection.
                cmdClient.getRxBtClient().closeConnection();
                cmdClient.getRxBtClient().disconnect();
                stopMusic();
                Intent i = new Intent(BaseActivity.this, ScanDeviceActivity.class);
                startActivity(i);
                finishAffinity();
            }
        }
    };

    /**
     * Reacts only when the timeout extra is true: it cancels simpleBleClass's broadcast and
     * disposes its BLE subscription before restarting at DeviceListActivity.
     */
    private final BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(getLocalClassName(), "onReceive: ConnectionReceiver");
            boolean n = intent.getBooleanExtra("ble_connection_timeout_err", false);
            if (n) {
                simpleBleClass.cancelBroadcast();
                simpleBleClass.getBleSubscription().dispose();
                Intent i = new Intent(BaseActivity.this, DeviceListActivity.class);
                // CLEAR_TASK with NEW_TASK drops the whole existing back stack, so the device list
                // becomes the only activity.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                BaseActivity.this.finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = getApplicationContext();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registration here is paired with unregistration in onDestroy, so each instance listens
        // only while it exists.
        LocalBroadcastManager.getInstance(this).registerReceiver(connectionReceiver, new IntentFilter("ConnectionBroadcast"));
        LocalBroadcastManager.getInstance(this).registerReceiver(erpConnectionReceiver, new IntentFilter("erp_monitor_broadcast"));
        // Must run before any long-press handler is cancelled, because cancelLongPressHandlers
        // passes this value to each started handler.
        phCmd = cmdClass.getPhCmd();
        // Both observers are bound to this activity's lifecycle, so they stop when it is
        // destroyed; observeDeviceLiveData is not started here and must be called by subclasses
        // that need it.
        observeBleConnection();
        observeMassageSettings();
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("In onResume...");

        // A subclass sets toolbar before onResume; the buttons are looked up again on each resume
        // so that onCreateOptionsMenu sees the current views.
        if (toolbar != null) {
            menu_button = toolbar.findViewById(R.id.menu_button);
            home_button = toolbar.findViewById(R.id.home_button);

        }

        // On every resume an unpaired client notifies the coordinator and stops music, so a link
        // lost while paused is handled when the user returns.
        if(!cmdClient.getRxBtClient().isPaired()) {
            this.getCoordinator().bleDisconnected();
            stopMusic();
        }
    }

    private void resolveOptionsMenu() {
        if(deviceVm.getProgramRunning().getValue() == YesNoStatus.YES) {
            showEstopButton();
        } else {
            hideEstopButton();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        Log.d(getLocalClassName(), "In onCreateOptionsMenu...");

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_main, menu);
        options_menu = menu;

        // The menu button is shown only when its hide flag is false and SharePref reports a
        // logged-in user; in every other case it is gone.
        if (menu_button != null) {
            Log.d(getLocalClassName(), "In menu_button...");
            if (hide_menu_button_flag) {
                menu_button.setVisibility(View.GONE);
            } else {
                if (SharePref.get_is_logged_in(this)) {
                    menu_button.setVisibility(View.VISIBLE);
                }else{
                    menu_button.setVisibility(View.GONE);
                }
            }
        }
        if (home_button != null) {
            Log.d(getLocalClassName(), "In home_button...");
            if (hide_home_flag) {
                home_button.setVisibility(View.GONE);
            } else {
                home_button.setVisibility(View.VISIBLE);
            }
        }


        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Requires the bottom-controls fragment in the layout, since the cast result is used without a
     * null check; it slides in from its own height to 0 over 200 ms, e.g. from 180 px below to its
     * place, and does nothing when the fragment already reports it is showing.
     */
    public void showBottomControls() {
        BottomControlsFragment fragment = (BottomControlsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_bottom_controls);
        if(!fragment.isShowing()) {
            TranslateAnimation anim = new TranslateAnimation(0,0, fragment.getView().getHeight(), 0);
            anim.setDuration(200);
            fragment.getView().startAnimation(anim);
            fragment.getView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the show path this checks for a missing fragment, then slides the view down by its
     * height over 200 ms and marks it gone whether or not it was visible.
     */
    public void hideBottomControls() {

        BottomControlsFragment fragment = (BottomControlsFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_bottom_controls);
        if(fragment != null) {
            TranslateAnimation anim = new TranslateAnimation(0,0, 0, fragment.getView().getHeight());
            anim.setDuration(200);
            fragment.getView().startAnimation(anim);
            fragment.getView().setVisibility(View.GONE);
        }

    }

    /**
     * The fragment must exist in the layout; the view slides down by its own height over 300 ms
     * before being set gone.
     */
    public void hidePreProgramChairAdjustments() {
        PreProgramChairAdjustmentFragment fragment = (PreProgramChairAdjustmentFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_pre_program_chair_adjustment);
        TranslateAnimation anim = new TranslateAnimation(0,0, 0, fragment.getView().getHeight());
        anim.setDuration(300);
        fragment.getView().startAnimation(anim);
        fragment.getView().setVisibility(View.GONE);
    }

    /**
     * Each call replaces all nine static handlers, each bound to the shared command queue of
     * simpleBleClass and its own movement command from cmdClass.
     */
    public void initLongPressHandler() {
        comfortLongPressHandler = new LongPressHandler(simpleBleClass.getCmdQueue(), cmdClass.getComfortCmd(), 1);
        sofaLongPressHandler = new LongPressHandler(simpleBleClass.getCmdQueue(), cmdClass.getSofaCmd(), 1);
        loungeLongPressHandler = new LongPressHandler(simpleBleClass.getCmdQueue(), cmdClass.getLoungeCmd(), 1);
        rollerUpLongPressHandler = new LongPressHandler(simpleBleClass.getCmdQueue(), cmdClass.getRollerUpCmd(), 1);
        rollerDownLongPressHandler = new LongPressHandler(simpleBleClass.getCmdQueue(), cmdClass.getRollerDownCmd(), 1);
        footrestExtendLongPressHandler = new LongPressHandler(simpleBleClass.getCmdQueue(), cmdClass.getFootRestExtendCmd(), 1);
        footrestRetractLongPressHandler = new LongPressHandler(simpleBleClass.getCmdQueue(), cmdClass.getFootRestRetractCmd(), 1);
        chairReclineLongPressHandler = new LongPressHandler(simpleBleClass.getCmdQueue(), cmdClass.getChairReclineCmd(), 1);
        chairRaiseLongPressHandler = new LongPressHandler(simpleBleClass.getCmdQueue(), cmdClass.getChairRaiseCmd(), 1);
    }

    /**
     * Each null check lets this run before initLongPressHandler; only handlers that report started
     * are cancelled, each given the cached phCmd.
     */
    public static void cancelLongPressHandlers() {
        if(comfortLongPressHandler != null && comfortLongPressHandler.getStarted()) {
            comfortLongPressHandler.cancelThread(phCmd);
        }

        if(sofaLongPressHandler != null && sofaLongPressHandler.getStarted()) {
            sofaLongPressHandler.cancelThread(phCmd);

        }

        if(loungeLongPressHandler != null &&  loungeLongPressHandler.getStarted()) {
            loungeLongPressHandler.cancelThread(phCmd);

        }

        if(rollerUpLongPressHandler != null && rollerUpLongPressHandler.getStarted()) {
            rollerUpLongPressHandler.cancelThread(phCmd);

        }

        if(rollerDownLongPressHandler != null && rollerDownLongPressHandler.getStarted()) {
            rollerDownLongPressHandler.cancelThread(phCmd);

        }

        if(footrestExtendLongPressHandler != null && footrestExtendLongPressHandler.getStarted()) {
            footrestExtendLongPressHandler.cancelThread(phCmd);

        }

        if(footrestRetractLongPressHandler != null && footrestRetractLongPressHandler.getStarted()) {
            footrestRetractLongPressHandler.cancelThread(phCmd);
        }

        if(chairReclineLongPressHandler != null && chairReclineLongPressHandler.getStarted()) {
            chairReclineLongPressHandler.cancelThread(phCmd);
        }

        if(chairRaiseLongPressHandler != null && chairRaiseLongPressHandler.getStarted()) {
            chairRaiseLongPressHandler.cancelThread(phCmd);
        }
    }

    /**
     * True if any of the nine handlers reports started; every handler must already exist, since
     * none is checked for null.
     */
    public static boolean longPressStarted() {
        if(comfortLongPressHandler.getStarted() ||
                sofaLongPressHandler.getStarted() || loungeLongPressHandler.getStarted() || rollerUpLongPressHandler.getStarted() ||
                rollerDownLongPressHandler.getStarted() || footrestExtendLongPressHandler.getStarted() ||
                footrestRetractLongPressHandler.getStarted() || chairRaiseLongPressHandler.getStarted() || chairReclineLongPressHandler.getStarted()) {
            return true;
        }

        return false;
    }

    /**
     * Runs on every device update: a chair in motion triggers an ERP refresh broadcast, a running
     * program refreshes the pool's tracking record, and a stopped program may upload that record
     * and then resets the tracking state.
     */
    public void observeMassageSettings() {
        deviceVm.getDeviceLiveData().observe(this, (Device device) -> {
            if(device != null) {

                if(device.getChairInAction()) {
                    Intent localIntent = new Intent("erp_monitor_broadcast");
                    localIntent.putExtra("erp_monitor_refresh", true);
                    LocalBroadcastManager.getInstance(ctx).sendBroadcast(localIntent);
                }

                if(device.getProgramRunning() == YesNoStatus.YES) {
                    this.getCoordinator().setMassageProgramRunning(true);

                    int isAuto = 0;
                    boolean isVGripCourse = false;
                    // Download courses are tracked after an offset of 7, e.g. download course 3
                    // gives program id "10"; any download course counts as an automatic session.
                    if(device.getDownloadCourseNo() > 0) {
                        pool.tracking.setProgramid(String.valueOf(7+device.getDownloadCourseNo()));
                        isAuto = 1;
                    } else {
                        pool.tracking.setProgramid(String.valueOf(device.getAutoCourseNo()));
                        // With no download course, auto course 0 means a manual session; auto
                        // course 7 (v-grip) is tracked separately and skips the back, lumbar and leg-auto
                        // fields below.
                        isAuto = device.getAutoCourseNo() == 0 ? 0 : 1;
                        isVGripCourse = device.getAutoCourseNo() == Constants.VGRIP_PROGRAM_NO;
                    }


                    int position = 0;
                    // Back position is 0 whenever posPassMid is ON; otherwise 2 at the backrest
                    // limit, 1 at the comfort position, and 3 for any other position.
                    if(device.getPosPassMid() == OnOffStatus.OFF) {
                        position = device.getBackrestLimit() == OnOffStatus.ON ? 2 : (device.getPosAtComfort() == OnOffStatus.ON ? 1 : 3);
                    }
                    pool.tracking.setChairPositionBack(position);

                    position = 0;
                    // Leg position is 2 when getVersion is ON, else 1 at the foot front limit,
                    // else 0.
                    position = device.getVersion() == OnOffStatus.ON ? 2 : (device.getFootFrontLimit() == OnOffStatus.ON ? 1 : 0);
                    pool.tracking.setChairPositionLeg(position);

                    pool.tracking.setShoulderPosition(device.getShoulderPos());
                    // Intensities are stored one above the device value, e.g. fitUpper 0 is
                    // tracked as 1.
                    pool.tracking.setIntensityShoulder(device.getFitUpper()+1);
                    if (!isVGripCourse) {
                        pool.tracking.setIntensityBack(device.getBack3D()+1);
                        pool.tracking.setIntensityLumbar(device.getFitLower()+1);
                    }

                    // Only manual sessions record the method, rolling, speed and width fields.
                    if(isAuto == 0) {
                        pool.tracking.setMethodTapping(device.getTapMotor() == OnOffStatus.ON ? 1 : 0);
                        pool.tracking.setMethodKneading(device.getKneadMotor() == OnOffStatus.ON ? 1 : 0);
                        position = 0;
                        position = device.getRollerAll() == OnOffStatus.ON ? 2 : (device.getRollerSport() == OnOffStatus.ON ? 1 : 0);
                        pool.tracking.setMethodRolling(position);

                        position = 0;
                        // Speed states are remapped: 2 becomes 1, 3 becomes 2, 1 becomes 3, and 0
                        // or any other value becomes 0.
                        if(device.getSpeedState() != 0) {
                            if(device.getSpeedState() == 2) position = 1;
                            else if(device.getSpeedState() == 3) position = 2;
                            else if(device.getSpeedState() == 1) position = 3;
                        }
                        pool.tracking.setSpeed(position);

                        position = 0;
                        // Roller width states 1 to 4 are kept as they are; any other value is
                        // tracked as 0.
                        if(device.getRollerWidthState() != 0) {
                            if(device.getRollerWidthState() == 1) position = 1;
                            else if(device.getRollerWidthState() == 2) position = 2;
                            else if(device.getRollerWidthState() == 3) position = 3;
                            else if(device.getRollerWidthState() == 4) position = 4;
                        }
                        pool.tracking.setRollingWidth(position);
                    }

                    // Automatic non-v-grip sessions record leg kneading and vibration as 1 or 0
                    // from the auto flags, forced to 0 when getVersion is ON; manual and v-grip
                    // sessions record a level checked in order manual 1, low 2, high 3, else 0.
                    if(isAuto == 1 && !isVGripCourse) {
                        pool.tracking.setLegKneading(device.getVersion() == OnOffStatus.ON ? 0 : (device.getFootAuto() == OnOffStatus.ON ? 1 : 0));
                        pool.tracking.setLegVibration(device.getVersion() == OnOffStatus.ON ? 0 : (device.getVibAuto() == OnOffStatus.ON ? 1 : 0));
                    } else {
                        position = 0;
                        position = device.getFootManual() == OnOffStatus.ON ? 1 : (device.getFootLow() == OnOffStatus.ON ? 2 : (device.getFootHigh() == OnOffStatus.ON ? 3 : 0));
                        pool.tracking.setLegKneading(position);

                        position = 0;
                        position = device.getVibManual() == OnOffStatus.ON ? 1 : (device.getVibLow() == OnOffStatus.ON ? 2 : (device.getVibHigh() == OnOffStatus.ON ? 3 : 0));
                        pool.tracking.setLegVibration(position);
                    }

                    // A null vGripOn, rather than 0, is set for every session that is not the
                    // v-grip course.
                    if(isVGripCourse) {
                        pool.tracking.setVGripOn(1);
                    } else {
                        pool.tracking.setVGripOn(null);
                    }

                } else {
                    this.getCoordinator().setMassageProgramRunning(false);
                    // Uploads only if tracking was started and the session lasted at least 300000
                    // ms, i.e. five minutes; a session of four minutes skips the upload but is
                    // still reset below.
                    if(pool.trackingStarted && getMilliElapsedTime(pool.tracking.getStart_timestamp()) >= 300000) {
                        Log.d(getLocalClassName(), "Uploading of tracking data: ");
                        TimeZone tz = TimeZone.getTimeZone("UTC");
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"); // Quoted "Z" to indicate UTC, no timezone offset
                        df.setTimeZone(tz);
                        // One UTC timestamp string serves as both the end timestamp and the
                        // recorded date.
                        String nowAsISO = df.format(new Date());
                        pool.tracking.setEnd_timestamp(nowAsISO);
                        pool.tracking.setEmail(this.getSettings().get("email", "").toString());
                        pool.tracking.setProductType("8211");
                        pool.tracking.setBluetoothid(this.getCoordinator().getDeviceInfo().getConnectedBluetoothCDC());
                        pool.tracking.setProductSn(this.getCoordinator().getDeviceInfo().getConnectedProductCDC());
                        pool.tracking.setRecordedDate(nowAsISO);
                        pool.tracking.setFavourite(0);

                        Timber.i("pgmId: "+pool.tracking.getProgramid());
                        // Marks the session as a favourite when any saved favourite's program
                        // number equals the tracked program id; Integer.valueOf throws
                        // NumberFormatException if the id is not numeric.
                        for(Favourite fav : pool.favouriteMassageList) {
                            if(fav.getProgramNumber() == Integer.valueOf(pool.tracking.getProgramid()).intValue()) {
                                pool.tracking.setFavourite(1);
                                break;
                            }
                        }

                        HashMap<String, String> deviceInfo = new HashMap<>();
                        deviceInfo.put("device_os", "Android "+Build.VERSION.RELEASE);
                        deviceInfo.put("device_type", Build.BRAND+", "+Build.MODEL);
                        deviceInfo.put("device_ipaddress", pool.ipAddress);
                        pool.tracking.setDeviceInfo(deviceInfo);


                        // The single record is wrapped in a one-element array because the Tracking
                        // payload holds an array of records.
                        Tracking tracking = new Tracking();
                        TrackingData[]trackingData = {pool.tracking};
                        tracking.setTracking(trackingData);
                        tracking.setProductType("8211");
                        saveTracking(tracking);
                    }
                    // Reset whether or not an upload happened, so the next running update starts
                    // from a cleared state.
                    pool.trackingProgramNo = -1;
                    pool.trackingStarted = false;

                }
            }
        });
    }

    /**
     * Not called from onCreate, so only subclasses that call it get these observers;
     * distinctUntilChanged skips repeated values.
     */
    public void observeDeviceLiveData() {
        LiveDataExtKt.distinctUntilChanged(deviceVm.getProgramRunning()).observe(this, programRunning -> {
            Log.d(this.getClass().getName(), "programmRunning: "+programRunning);
            // The bottom controls exist only on the dashboard, so any class whose lower-cased name
            // lacks "dashboardactivity" ignores program changes.
            if(!this.getClass().getName().toLowerCase().contains("dashboardactivity")) {
                return;
            }

            if(programRunning == YesNoStatus.YES) {
                showBottomControls();
            } else {
                hideBottomControls();
            }
        });

        // Copies each new program map into the pool so other screens read the latest one.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getProgramMap()).observe(this, progMap -> {
            this.pool.programMap = progMap;
        });
    }

    public void observeBleConnection() {
        // A true timeout opens a dialog whose single button disconnects, stops music, opens the
        // scan screen and finishes every activity in the task.
        LiveDataExtKt.distinctUntilChanged(cmdClient.getResponseTimeout()).observe(this, n -> {
            if(n) {
                InfoDialogFragment infoDialogFragment = new InfoDialogFragment(ctx, R.drawable.unpair
                        , getString(R.string.bluetooth_connection_failed)
                        , String.format("%s %s", getString(com.quaritec.devicesui.R.string.device_name), getString(R.string.disconnected))
                        , ""
                        , getString(R.string.btn_ok)
                        , ""
                        , ""
                        , R.color.text_color
                        , true
                        , true);

                infoDialogFragment.onSingleButtonClick = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cmdClient.getRxBtClient().disconnect();
                        stopMusic();
                        Intent i = new Intent(BaseActivity.this, ScanDeviceActivity.class);
                        startActivity(i);
                        finishAffinity();
                        infoDialogFragment.dismiss();
                    }
                };
                infoDialogFragment.show(getSupportFragmentManager(), InfoDialogFragment.TAG);
            }
        });

        // When a program stops, every favourite's started flag is cleared and the whole list is
        // persisted through SharePref.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getProgramRunning()).observe(this, isRunning -> {
            if(isRunning == YesNoStatus.NO) {
                for (int i=0; i<pool.favouriteMassageList.size(); i++) {
                    pool.favouriteMassageList.get(i).setStarted(false);
                }
                SharePref.setFavouriteMassages(ctx, pool.favouriteMassageList);
            }
        });

    }

    /**
     * Sends the same refresh extra as the device observer on the shared ERP action.
     */
    public void erpRefresh() {
        Intent localIntent = new Intent("erp_monitor_broadcast");
        localIntent.putExtra("erp_monitor_refresh", true);
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(localIntent);
    }

    /**
     * The cancel extra is not read by this class's own receiver.
     */
    public void erpCancel() {
        Intent localIntent = new Intent("erp_monitor_broadcast");
        localIntent.putExtra("erp_monitor_cancel", true);
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(localIntent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(connectionReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(erpConnectionReceiver);

        // The handlers are static, so this cancels long presses started from any screen, not only
        // this one.
        cancelLongPressHandlers();

        // Only a dashboard subclass stops the foreground service, and only if the running-services
        // check finds it.
        if (getClass().getSimpleName().toLowerCase().contains("dashboard")) {
            if(isMyServiceRunning(ForegroundService.class)) {
                Log.d(getLocalClassName(), "Stopping foreground service...");
                stopService(new Intent(getApplicationContext(), ForegroundService.class));
            }

        }
    }

    /**
     * getPreferences uses a file named after the calling activity class, so favourites saved from
     * one subclass are not read back in another.
     */
    public void loadFavourites() {
        SharedPreferences appSharedPrefs = getPreferences(0);
        Gson gson = new Gson();
        String json = appSharedPrefs.getString("FavouriteObject", "");
        Log.d(getLocalClassName(), "read json: "+json);
        Type type = new TypeToken<List<Favourite>>(){}.getType();
        pool.favouriteMassageList.clear();
        // An empty or missing string makes Gson return null, which leaves the list cleared;
        // otherwise the JSON is parsed a second time to replace the list.
        if(gson.fromJson(json, type) != null) {
            pool.favouriteMassageList = gson.fromJson(json, type);
        } else {
            Log.d(getLocalClassName(), "Favourite shared pref is null...");
        }
        Log.d(getLocalClassName(), "End of loadFavourites...");
        Log.d(getLocalClassName(), "favourite size: "+pool.favouriteMassageList.size());
    }

    /**
     * Matches by name against the in-memory list; any exception, such as from a null name, is
     * printed and the result is false.
     */
    public boolean isFavourite(String name) {
        try {
            for (int i = 0; i < pool.favouriteMassageList.size(); i++) {
                if(pool.favouriteMassageList.get(i).getName().equals(name)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Removes only the first favourite with this name and changes only the in-memory list;
     * saveFavourites writes it to preferences.
     */
    public void deleteFavourite(String name) {
        try {
            for (int i = 0; i < pool.favouriteMassageList.size(); i++) {
                if(pool.favouriteMassageList.get(i).getName().equals(name)) {
                    pool.favouriteMassageList.remove(i);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes under the same key that loadFavourites reads; commit writes synchronously on the
     * calling thread.
     */
    public void saveFavourites(List<Favourite> favouriteList) {
        SharedPreferences appSharedPrefs = getPreferences(0);
        SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
        Gson gson = new Gson();

        String json = gson.toJson(favouriteList);
        Log.d(getLocalClassName(), "save json: "+json);
        prefsEditor.putString("FavouriteObject", json);
        prefsEditor.commit();
    }

    /**
     * Walks the whole view tree depth-first, setting every child and grandchild but not viewGroup
     * itself.
     */
    public static void enableDisableViewGroup(ViewGroup viewGroup, boolean enabled) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = viewGroup.getChildAt(i);
            view.setEnabled(enabled);
            if (view instanceof ViewGroup) {
                enableDisableViewGroup((ViewGroup) view, enabled);
            }
        }
    }

    /**
     * Each referenced id is looked up under v and must be a ViewGroup; disabled groups fade to 0.3
     * alpha and enabled ones return to 1.
     */
    public static void setAlphaForGroup(View v, Group group, boolean enabled) {
        int[] allowedForLongConnectivity  = group.getReferencedIds();
        for(int i=0; i<allowedForLongConnectivity.length; i++) {

            ViewGroup viewGroup = v.findViewById(group.getReferencedIds()[i]);
            if(enabled) {
                viewGroup.setAlpha(1f);
                enableDisableViewGroup(viewGroup, true);
            } else {
                viewGroup.setAlpha(.3f);
                enableDisableViewGroup(viewGroup, false);
            }
        }
    }

    /**
     * Realtime screens never show the stop item; elsewhere it swaps item 0 out for item 1, logging
     * instead when the menu is not yet created.
     */
    public void showEstopButton() {
        if(this.getClass().getSimpleName().contains("Realtime")) {
            return;
        }
        if(options_menu != null) {
            Log.d(getLocalClassName(), "Show stop button");
            options_menu.getItem(0).setVisible(false);
            options_menu.getItem(1).setVisible(true);
        } else {
            Log.d(getLocalClassName(), "options_menu is null");
        }
    }

    public void hideEstopButton() {
        if(options_menu != null) {
            Log.d(getLocalClassName(), "Hide stop button");
            options_menu.getItem(1).setVisible(false);
            options_menu.getItem(0).setVisible(true);
        } else {
            Log.d(getLocalClassName(), "options_menu is null...");
        }
    }

    /**
     * Dashboard, AutoReconnect and ShoulderAdjustment screens with a mode other than "none" hide
     * menu group 0; Realtime hides the stop item; ShoulderAdjustment in "none" mode shows it; all
     * other screens show group 0 and pick the item from the program-running state.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        Log.d(getLocalClassName(), "classname: "+this.getClass().getSimpleName());
        if(this.getClass().getSimpleName().contains("DashBoard") || this.getClass().getSimpleName().contains("ShoulderAdjustment") ||
            this.getClass().getSimpleName().contains("Realtime") || this.getClass().getSimpleName().contains("AutoReconnect")) {
            if(this.getClass().getSimpleName().contains("Realtime")) {
                hideEstopButton();
                return true;
            }

            if(this.getClass().getSimpleName().contains("ShoulderAdjustment")) {
                Log.d(getLocalClassName(), "In ShoulderAdjustmentActivity...");
                if(ShoulderAdjustmentActivity.shoulderMode.equals("none")) {
                    showEstopButton();
                } else {
                    menu.setGroupVisible(0, false);
                    if(options_menu != null) {
                        options_menu.setGroupVisible(0, false);
                    }
                    return super.onPrepareOptionsMenu(menu);
                }
                return true;
            }

            Log.d(getLocalClassName(), "In DashBoardActivity...");
            menu.setGroupVisible(0, false);
            if(options_menu != null) {
                options_menu.setGroupVisible(0, false);
            }
            return super.onPrepareOptionsMenu(menu);
        }

        menu.setGroupVisible(0, true);
        if(options_menu != null) {
            options_menu.setGroupVisible(0, true);
            if(deviceVm.getProgramRunning().getValue() == YesNoStatus.YES) {
                showEstopButton();
            } else {
                hideEstopButton();
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home restarts the dashboard as the only activity in a new task.
        if (item.getItemId() == R.id.home_button) {
            Intent intent1 = new Intent(this, DashBoardActivity.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
            finish();
            return true;
        } else if(item.getItemId() == R.id.stop_button) {
            // The emergency-stop command is sent before the dashboard is restarted the same way as
            // for the home item.
            sendBleCommand(ControlCommand.INSTANCE.getEStopCmd());
            Intent intent1 = new Intent(this, DashBoardActivity.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
            finish();
        } else if (item.getItemId() == android.R.id.home) {
            Log.d(getLocalClassName(), "Back clicked!");
            finish();
            return true;
        } else{
            return super.onOptionsItemSelected(item);
        }

        return true;
    }

    /**
     * Since Android 8 getRunningServices returns only the caller's own services, which is enough
     * here because the check is for this app's own service.
     */
    public boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public void sendBleCommand(byte[] cmd) {
        // The build flag chooses between queuing the bytes on simpleBleClass and sending them
        // through cmdClient.
        if(BuildConfig.isBypass) {
            simpleBleClass.getCmdQueue().addCmd(cmd);
        } else {
            cmdClient.send(cmd, true);
        }
    }

    public void stopMusic() {
        // The application context is cast to globalPool; the play state is set to Stop before the
        // player is stopped.
        if(((globalPool)getApplicationContext()).mediaPlayer != null) {
            ((globalPool) this.getApplicationContext()).playState = globalPool.PLAY_STATE.Stop;
            ((globalPool) this.getApplicationContext()).mediaPlayer.stop();
        }
    }

    public long getMilliElapsedTime(String startTimestamp) {
        Date startDate = new Date();
        TimeZone tz = TimeZone.getTimeZone("UTC");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"); // Quoted "Z" to indicate UTC, no timezone offset
        df.setTimeZone(tz);

        try {
            // If parsing fails, startDate keeps the current time, so the result is close to 0 and
            // the five-minute upload check fails.
            startDate = df.parse(startTimestamp);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return new Date().getTime() - startDate.getTime();
    }

}
