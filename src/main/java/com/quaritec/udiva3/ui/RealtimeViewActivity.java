/*
 * Drives the screen shown while a massage program runs on the connected device. onCreate works out
 * which program is running, from the launch extras or from the device view model, and opens or
 * keeps the usage-tracking record in the shared globalPool. It then builds the views and
 * subscribes to the device LiveData, whose observers refresh the timer, the pause overlay and a
 * body-zone animation, and leave for the dashboard once no program is running. Music playback
 * state (player, track index, play mode, play state) is kept on the application object, so the
 * screen reads it back whenever it is rebuilt. When the launch carries a preset, a fixed sequence
 * of command byte arrays is built and sent to the device on startup.
 */
package com.quaritec.udiva3.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding4.view.RxView;
import com.quaritec.cloud.data.model.TrackingData;
import com.quaritec.udiva3.BuildConfig;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ble.enumerators.MassageDurations;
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
import com.quaritec.udiva3.utils.Favourite;
import com.quaritec.udiva3.utils.ProgramNameMappingKt;
import com.quaritec.udiva3.utils.SharePref;
import com.quaritec.udiva3.utils.globalPool;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

@AndroidEntryPoint
public class RealtimeViewActivity extends Hilt_RealtimeViewActivity implements DeviceMovementControlFragment.OnChairAdjustmentFragmentRemovedListener {
    @Inject DeviceVm deviceVm;
    @Inject SimpleBleClass simpleBleClass;
    @Inject CHexConver cHexConver;
    @Inject Cmd cmdClass;
    @Inject CmdClient cmdClient;
    @Inject globalPool globalVariables;
    /**
     * Follows the device's key-pause status: the keyPause observer sets it false while paused and
     * true otherwise, and the pause button only sends its command while it is true.
     */
    boolean isMassaging = true;

    Device device;

    LinearLayout musicInfoLL;
    View infoSpaceV;
    ImageView likeIV, infoIV;

    Group musicControlsGroup;
    ImageView musicPlayIV, musicPlayPauseIV, musicPreviousIV, musicNextIV;
    TextView musicNameTV;
    String[] musicTitle, musicName;

    ConstraintLayout chairAdjustmentViewCL, chairAdjustmentsCL, massageAdjustmentsCL;
    ConstraintLayout shouldersPosAdjustmentCL;
    CardView shouldersPosAdjustmentCV;

    ConstraintLayout massagePauseCL;
    ImageView massageResumeIV;

    ImageView rollerMoveIV, tappingIV, kneadingIV, vgripIV, ottomanIV, neckIV, upperBackIV, lowerBackIV,
            footIV, calfIV, leftShoulderIV, rightShoulderIV, footVibrateIV1, footVibrateIV2;

    /**
     * Per-zone activity flags rebuilt on every device update, keyed "vibrate", "foot_kneading",
     * "position_back", "position_waist", "position_shoulders", "position_neck", "position_vgrip",
     * "kneading", "tapping", "rolling", "vgrip" and "ottoman"; the live-animation runnable reads
     * them on each tick.
     */
    private final HashMap<String, Boolean> programStatus = new HashMap<>();
    private final boolean programStarted = false;
    private final boolean init = false;

    TextView programTitleTV;
    TextView timerTV;
    ImageView timerRingIV;
    private int programNo;
    private String programType;

    /**
     * Track index last chosen with the previous or next buttons; the Stop branch of the completion
     * listener set in playMusic refreshes the music UI from it.
     */
    int currentPosition = 0;
    /**
     * Playback position in milliseconds saved on pause; playMusic resumes from it with seekTo when
     * it is above zero, so every path that starts a new track resets it to 0 first.
     */
    int length = 0;
    /**
     * Number of bundled tracks; wrap-around arithmetic for previous, next and Repeat_All uses it,
     * as does the duration loop in onCreate.
     */
    private static final int TOTAL_SONGS = 3;

    /**
     * Preset values read from the launch extras; the defaults below apply when an extra is
     * missing, and they feed both the pre-massage command list and the SharePref values saved by
     * queuePreMassagesettings.
     */
    private boolean isPreset = false;
    private int tapKneadCmd = 3;
    private int rollingTypeCmd = 1;
    private int shoulders3dCmd = 2;
    private int back3dCmd = 2;
    private int lumbar3dCmd = 2;
    private int speedCmd = 1;
    private int rollerWidthCmd = 4;
    private int footkneadingCmd = 0;
    private int footVibrationCmd = 0;
    private boolean sofaFootMassageOnly = false;

    /**
     * Makes sure the dashboard redirect runs at most once, since the device LiveData can report
     * "not running" many times before this activity is gone.
     */
    private boolean finishIssued = false;

    List<String> allProgramNameList;

    /**
     * Created the first time showLiveAnimation runs; onDestroy clears its pending callbacks so the
     * self-reposting runnable stops.
     */
    Handler liveAnimationHandler = null;
    /**
     * liveAnimationHandlerRunning keeps showLiveAnimation from starting a second loop; blinkFlag
     * flips on every tick so active zones alternate between their on and off images.
     */
    boolean liveAnimationHandlerRunning = false, blinkFlag = false;

    /**
     * Command byte arrays sent in list order for a preset; the list is only built when
     * sofaFootMassageOnly is false and is otherwise left null.
     */
    private ArrayList<byte[]> preMassageSettings;
    private Executor preMassageSettingsExecutor;
    private int preMassageSettingsIndex = 0;
    private final ArrayList<Boolean> preMassageSettingsAck = new ArrayList<>();

    @Override
    public void OnChairAdjustmentFragmentRemoved() {
        // Slides the chair-adjustment panel down by its own height over 200 ms, then hides it so
        // it stops taking touches.
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, chairAdjustmentViewCL.getHeight());
        anim.setDuration(200);
        chairAdjustmentViewCL.startAnimation(anim);
        chairAdjustmentViewCL.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_realtime_view);
        ctx = this;

        // Program names indexed by program number; download programs sit 8 places further on, so
        // download program 2 is read at index 10.
        allProgramNameList = Arrays.asList(getResources().getStringArray(R.array.all_program_name));

        // Extras present means a launch from a program screen; without them the running program is
        // read back from the device view model.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            programNo = extras.getInt("program_no", 0);
            programType = extras.getString("program_type", "manual");
            sofaFootMassageOnly = extras.getBoolean("sofa_foot_massage_only", false);
            isPreset = extras.getBoolean("preset", false);
            tapKneadCmd = extras.getInt("tap_knead", 3);
            rollingTypeCmd = extras.getInt("rolling_type", 1);
            shoulders3dCmd = extras.getInt("shoulders_3d", 2);
            back3dCmd = extras.getInt("back_3d", 2);
            lumbar3dCmd = extras.getInt("lumbar_3d", 2);
            speedCmd = extras.getInt("speed", 1);
            rollerWidthCmd = extras.getInt("roller_width", 4);
            footkneadingCmd = extras.getInt("foot_kneading", 0);
            footVibrationCmd = extras.getInt("foot_vibration", 0);
            // A vgrip launch always uses the vgrip constant as its program number, whatever
            // "program_no" carried.
            if (programType.equals("vgrip")) {programNo = Constants.VGRIP_PROGRAM_NO;}
        }else{
            int autoCourseNo = deviceVm.getAutoCourseNo().getValue();
            int downloadCourseNo = deviceVm.getDownloadCourseNo().getValue();
            // A nonzero download course number takes priority over the auto course number; the
            // program is manual (number 0) when neither is set or the auto number is outside 1..6
            // and is not the vgrip number.
            if (downloadCourseNo == 0) {
                if (autoCourseNo > 0 && autoCourseNo <= 6) {
                    programNo = autoCourseNo;
                    programType = "auto";
                } else if (autoCourseNo == Constants.VGRIP_PROGRAM_NO) {
                    programNo = autoCourseNo;
                    programType = "vgrip";
                } else {
                    programNo = 0;
                    programType = "manual";
                }
            } else {
                programType = "download";
                // Download numbers from the device are one-based while programNo is zero-based, so
                // a device value of 3 becomes programNo 2.
                programNo = downloadCourseNo - 1;
            }
        }

        Timber.d("====> programType: " + programType);
        Timber.d("isPreset: " + isPreset);

        // Tracking is only touched when nothing is tracked yet or the program differs from the
        // tracked one, so reopening this screen for the same program keeps the current record.
        if (globalVariables.trackingProgramNo == -1 ||
                globalVariables.trackingProgramType.isEmpty() ||
                globalVariables.trackingProgramNo != programNo ||
                !globalVariables.trackingProgramType.equalsIgnoreCase(programType)) {
            // A new TrackingData, with its start timestamp, is created only if no tracking session
            // is open; switching program while one is open only updates the tracked number and
            // type.
            if (!globalVariables.trackingStarted) {
                globalVariables.tracking = new TrackingData();
                Log.d(getLocalClassName(), "Init usage data logging...");
                globalVariables.trackingStarted = true;

                // The start timestamp is written in UTC in ISO 8601 form with milliseconds and a
                // literal Z suffix.
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                df.setTimeZone(timeZone);
                String dt = df.format(new Date());
                globalVariables.tracking.setStart_timestamp(dt);
            }
            globalVariables.trackingProgramNo = programNo;
            globalVariables.trackingProgramType = programType;
        }

        // toolbar_main, toolbar and ctx are inherited from the base activity.
        toolbar_main = findViewById(R.id.toolbar_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);

        // The order below matters: initViews must run first, because the observers, the completion
        // listener and getMusicDuration use views and the musicName array that it sets up.
        initViews();

        observeDeviceLiveData();

        // Builds the command list every time, but it is only sent when the launch carried a
        // preset.
        initPreMassageSettings();

        if (isPreset) {
            Log.d(getLocalClassName(), "Got preset settings...");
            queuePreMassagesettings();
        }

        ((globalPool) getApplicationContext()).mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                Log.d(getLocalClassName(), "onCompletion...");
                // Acts on the end of a track only when audio focus is granted. Single_Repeat
                // restarts the same track, Repeat_All moves to the next one, and any other mode
                // stops and shows the play icon.
                if (((globalPool) getApplicationContext()).requestForAudioFocus() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    if (((globalPool) getApplicationContext()).playMode == globalPool.PLAY_MODE.Single_Repeat) {
                        ((globalPool) getApplicationContext()).playState = globalPool.PLAY_STATE.Play;
                        updatePlayStateUI(((globalPool) getApplicationContext()).playNo);
                        length = 0;
                        playMusic(((globalPool) getApplicationContext()).playNo, true);
                    } else if (((globalPool) getApplicationContext()).playMode == globalPool.PLAY_MODE.Repeat_All) {
                        ((globalPool) getApplicationContext()).playState = globalPool.PLAY_STATE.Play;
                        // Wraps past the last track, so with 3 tracks playNo 2 goes to 0.
                        int pos = (((globalPool) getApplicationContext()).playNo + 1) % TOTAL_SONGS;
                        ((globalPool) getApplicationContext()).playNo = pos;
                        length = 0;
                        playMusic(((globalPool) getApplicationContext()).playNo, true);
                    } else {
                        erpRefresh();
                        ((globalPool) getApplicationContext()).playState = globalPool.PLAY_STATE.Stop;
                        length = 0;
                        musicPlayPauseIV.setImageDrawable(getDrawable(R.drawable.play));
                    }
                }
            }
        });

        // Track durations are read once per application process and cached in globalPool.duration;
        // the loop uses the shared media player, which getMusicDuration resets after each read.
        if (!((globalPool) getApplicationContext()).gotMusicDuration) {
            ((globalPool) getApplicationContext()).gotMusicDuration = true;
            for (int i = 0; i < TOTAL_SONGS; i++ ) {
                ((globalPool) getApplicationContext()).duration[i] = getMusicDuration(i);
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onResume() {
        super.onResume();

        // Refreshes the heart icon on every resume, since favourites may have been changed on
        // another screen; manual and vgrip programs have no heart to update.
        if (programType.equals("auto")) {

            if (isFavourite(allProgramNameList.get(programNo))) {
                likeIV.setImageDrawable(getDrawable(R.drawable.heart_red));
            } else {
                likeIV.setImageDrawable(getDrawable(R.drawable.heart));
            }

        } else if (programType.equals("download")) {
            // Download programs are looked up with the +8 offset into the name list.
            if (isFavourite(allProgramNameList.get(programNo + 8))) {
                likeIV.setImageDrawable(getDrawable(R.drawable.heart_red));
            } else {
                likeIV.setImageDrawable(getDrawable(R.drawable.heart));
            }
        }
        updatePlayStateUI(((globalPool) getApplicationContext()).playNo);
    }

    @Override
    public void onDestroy() {
        // Removing every callback and message stops the 350 ms animation loop, so it no longer
        // touches views after destruction.
        if (liveAnimationHandler != null) {
            liveAnimationHandler.removeCallbacksAndMessages(null);
        }
        liveAnimationHandlerRunning = false;
        super.onDestroy();
    }

    @SuppressLint("CheckResult")
    private void initViews() {
        infoSpaceV = findViewById(R.id.info_space_v);
        likeIV = findViewById(R.id.like_iv);
        // The heart and its spacer are hidden for the manual program (number 0) and for vgrip, so
        // neither can be made a favourite.
        int massageNo = programNo;
        if (programType.equals("download")) {
            massageNo = programNo + 8;
        }
        if (massageNo != 0 && massageNo != Constants.VGRIP_PROGRAM_NO) {
            likeIV.setVisibility(View.VISIBLE);
            infoSpaceV.setVisibility(View.VISIBLE);
        } else {
            likeIV.setVisibility(View.GONE);
            infoSpaceV.setVisibility(View.GONE);
        }
        // throttleFirst keeps the first click and drops any others within 500 ms. A click removes
        // the favourite if it exists, otherwise adds it when fewer than 3 are stored and shows a
        // limit dialog when 3 already are; the list is then saved to SharePref.
        RxView.clicks(likeIV).throttleFirst(500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(unit -> {
            int idx = programNo;
            if (programType.equals("download")) {
                idx = programNo + 8;
            }
            if (isFavourite(allProgramNameList.get(idx))) {
                deleteFavourite(allProgramNameList.get(idx));
                likeIV.setImageDrawable(getDrawable(R.drawable.heart));

                SharePref.setFavouriteMassages(ctx, globalVariables.favouriteMassageList);
            } else {
                if (globalVariables.favouriteMassageList.size() < 3) {
                    boolean isDownload = false;
                    if (programType.equals("download")) {
                        isDownload = true;
                    }
                    // The Favourite records the drawable mapped to the index, the name, the index
                    // and the download flag.
                    Favourite tmp = new Favourite(ProgramNameMappingKt.getALL_PROGRAM_DRAWABLE_IDX_RES_ID_MAPPING().get(idx), allProgramNameList.get(idx), idx, isDownload, true, isDownload);
                    Log.d(getLocalClassName(), "name:: " + tmp.getName());
                    globalVariables.favouriteMassageList.add(tmp);
                    Log.d(getLocalClassName(), "-> favouriteMassageList size: " + globalVariables.favouriteMassageList.size());
                    likeIV.setImageDrawable(getDrawable(R.drawable.heart_red));

                    SharePref.setFavouriteMassages(ctx, globalVariables.favouriteMassageList);
                } else {
                    InfoDialogFragment dialog = new InfoDialogFragment(ctx, R.drawable.alert, getString(R.string.max_program_limit),getString(R.string.max_program_limit_desc),  "", getString(R.string.btn_ok), "", "", R.color.text_color, true, true);
                    dialog.onSingleButtonClick = new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    };
                    dialog.show(getSupportFragmentManager(), InfoDialogFragment.TAG);
                }
            }
            // Sent after every heart click, including the case where the limit dialog was shown.
            cmdClient.send(ControlCommand.INSTANCE.getAllProgramLoad());
        });

        infoIV = findViewById(R.id.info_iv);
        RxView.clicks(infoIV).throttleFirst(500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(unit -> {
            Log.d(getLocalClassName(), "program_type: " + programType);
            Log.d(getLocalClassName(), "program_no: " + programNo);
            Intent intent = new Intent(ctx, InfoActivity.class);
            intent.putExtra("program_type", programType);
            // InfoActivity gets program number 0 for vgrip and the real program number otherwise.
            if (programNo==Constants.VGRIP_PROGRAM_NO) {intent.putExtra("program_no", 0);} else {intent.putExtra("program_no", programNo);}
            startActivity(intent);
        });

        musicControlsGroup = findViewById(R.id.music_controls_group);
        musicPlayIV = findViewById(R.id.music_play_iv);
        // The full control group is shown and the single play button hidden.
        musicControlsGroup.setVisibility(View.VISIBLE);
        musicPlayIV.setVisibility(View.GONE);
        musicTitle = getResources().getStringArray(R.array.music_title);
        musicName = getResources().getStringArray(R.array.music_name);

        // Music state lives on the application object, so the screen starts from whatever track
        // was last selected there.
        currentPosition = ((globalPool) getApplicationContext()).playNo;

        musicPreviousIV = findViewById(R.id.previous_iv);
        musicNextIV = findViewById(R.id.next_iv);
        musicPlayPauseIV = findViewById(R.id.play_pause_iv);
        musicNameTV = findViewById(R.id.music_name_tv);

        // Toggles between Play and Pause on the shared state, then calls playMusic with replay
        // false so it either pauses (storing the position) or resumes from the stored position.
        RxView.clicks(musicPlayPauseIV).throttleFirst(200, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(unit -> {
            int clickPos = ((globalPool) getApplicationContext()).playNo;
            Log.d(getLocalClassName(), "Click pos; " + clickPos);
            if (((globalPool) getApplicationContext()).playState == globalPool.PLAY_STATE.Play) {
                if (((globalPool) getApplicationContext()).playNo == clickPos) {
                    ((globalPool) getApplicationContext()).playState = globalPool.PLAY_STATE.Pause;
                    playMusic(clickPos, false);
                } else {
                    ((globalPool) getApplicationContext()).playNo = clickPos;
                    length = 0;
                    playMusic(clickPos, true);
                }
            } else {
                ((globalPool) getApplicationContext()).playState = globalPool.PLAY_STATE.Play;
                if (((globalPool) getApplicationContext()).playNo == clickPos) {
                    playMusic(clickPos, false);
                } else {
                    ((globalPool) getApplicationContext()).playNo = clickPos;
                    length = 0;
                    playMusic(clickPos, true);
                }
            }
            updatePlayStateUI(clickPos);
        });

        RxView.clicks(musicPreviousIV).throttleFirst(200, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(unit -> {
            int clickPos = ((globalPool) getApplicationContext()).playNo;
            // Java's % keeps the sign of the dividend, so 0 - 1 gives -1; the check below turns
            // that into the last track (2 with 3 tracks), and 2 becomes 1 as usual.
            int pos = (clickPos - 1) % TOTAL_SONGS;
            if (clickPos == 0) {
                pos = TOTAL_SONGS - 1;
            }
            Log.d(getLocalClassName(), "New position: " + pos);
            // A new track starts playing only when music was already playing; otherwise only the
            // index changes, with the position cleared, and play starts on the next press.
            if (((globalPool) getApplicationContext()).playState == globalPool.PLAY_STATE.Play &&
                    ((globalPool) getApplicationContext()).playNo == clickPos) {
                ((globalPool) getApplicationContext()).playNo = pos;
                length = 0;
                playMusic(pos, true);
            } else {
                length = 0;
                ((globalPool) getApplicationContext()).playNo = pos;
            }
            Log.d(getLocalClassName(), "New playNo: " + ((globalPool) getApplicationContext()).playNo);
            currentPosition = pos;
            updatePlayStateUI(pos);
        });

        RxView.clicks(musicNextIV).throttleFirst(200, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(unit -> {
            int clickPos = ((globalPool) getApplicationContext()).playNo;
            // Next wraps forward, for example 2 becomes 0 with 3 tracks.
            int pos = (clickPos + 1) % TOTAL_SONGS;
            if (((globalPool) getApplicationContext()).playState == globalPool.PLAY_STATE.Play &&
                    ((globalPool) getApplicationContext()).playNo == clickPos) {
                ((globalPool) getApplicationContext()).playNo = pos;
                length = 0;
                playMusic(pos, true);
            } else {
                length = 0;
                ((globalPool) getApplicationContext()).playNo = pos;
            }
            Log.d(getLocalClassName(), "New playNo: " + ((globalPool) getApplicationContext()).playNo);
            currentPosition = pos;
            updatePlayStateUI(pos);
        });

        updatePlayStateUI(((globalPool) getApplicationContext()).playNo);

        rollerMoveIV = findViewById(R.id.roller_move_iv);
        tappingIV = findViewById(R.id.tapping_iv);
        kneadingIV = findViewById(R.id.kneading_iv);
        vgripIV = findViewById(R.id.vgrip_iv);
        ottomanIV = findViewById(R.id.ottoman_iv);
        neckIV = findViewById(R.id.neck_iv);
        upperBackIV = findViewById(R.id.upper_back_iv);
        lowerBackIV = findViewById(R.id.lower_back_iv);
        leftShoulderIV = findViewById(R.id.left_shoulder_iv);
        rightShoulderIV = findViewById(R.id.right_shoulder_iv);
        calfIV = findViewById(R.id.calf_iv);
        footIV = findViewById(R.id.foot_iv);
        footVibrateIV1 = findViewById(R.id.foot_vibrate_1_iv);
        footVibrateIV2 = findViewById(R.id.foot_vibrate_2_iv);

        // Every zone starts in its off image until the live-animation loop begins.
        neckIV.setImageDrawable(getDrawable(R.drawable.neck_anim_off));
        upperBackIV.setImageDrawable(getDrawable(R.drawable.upper_back_anim_off));
        lowerBackIV.setImageDrawable(getDrawable(R.drawable.lower_back_anim_off));
        leftShoulderIV.setImageDrawable(getDrawable(R.drawable.left_shoulder_anim_off));
        rightShoulderIV.setImageDrawable(getDrawable(R.drawable.right_shoulder_anim_off));
        calfIV.setImageDrawable(getDrawable(R.drawable.calf_anim_off));
        footIV.setImageDrawable(getDrawable(R.drawable.foot_anim_off));
        footVibrateIV1.setImageDrawable(getDrawable(R.drawable.foot_vibrate_off_1));
        footVibrateIV2.setImageDrawable(getDrawable(R.drawable.foot_vibrate_off_2));

        programTitleTV = findViewById(R.id.program_title_tv);
        Log.d(getLocalClassName(), "programNo::: " + programNo);
        Log.d(getLocalClassName(), "programType::: " + programType);

        // Title index: download programs are offset by 8 and vgrip is mapped to index 0 before the
        // mapping gives the string resource.
        int tempProgNo = programNo;
        if (programType.equals("download")) {tempProgNo = tempProgNo + 8;}
        if (tempProgNo == Constants.VGRIP_PROGRAM_NO) {tempProgNo = 0;}
        programTitleTV.setText(getString(ProgramNameMappingKt.getPROGRAM_IDX_RES_ID_MAPPING().get(tempProgNo)));

        // Mark the favourite matching the running program as started
        for (int i = 0; i < globalVariables.favouriteMassageList.size(); i++) {
            Log.d(getLocalClassName(), "realtime pgmNo: " +  globalVariables.favouriteMassageList.get(i).getProgramNumber());

            // Each favourite's started flag is set true exactly when its program number equals the
            // title index, so a favourite whose number does not match is cleared; the list is then
            // saved.
            globalVariables.favouriteMassageList.get(i).setStarted(globalVariables.favouriteMassageList.get(i).getProgramNumber() == tempProgNo);
        }
        SharePref.setFavouriteMassages(ctx, globalVariables.favouriteMassageList);

        timerTV = findViewById(R.id.timer_tv);
        timerRingIV = findViewById(R.id.timer_ring_iv);

        CardView cardView = findViewById(R.id.massage_adjustments_cv);
        // Massage and shoulder adjustment screens receive the current program type and number so
        // they can show that program's settings.
        RxView.clicks(cardView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(unit -> {
            Intent intent = new Intent(this, MassageAdjustmentsActivity.class);
            intent.putExtra("program_type", programType);
            intent.putExtra("program_no", programNo);
            startActivity(intent);
        });
        // Gives the card a pressed colour; the shoulder card has none because it is disabled and
        // dimmed from the device observer instead.
        cardviewButtonPress(cardView, getColor(R.color.light_button_bg), getColor(R.color.card_bg_color3));

        cardView = findViewById(R.id.shoulders_pos_cv);
        shouldersPosAdjustmentCV = cardView;
        RxView.clicks(cardView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(unit -> {
            Intent intent = new Intent(this, ShoulderAdjustmentActivity.class);
            intent.putExtra("program_type", programType);
            intent.putExtra("program_no", programNo);
            intent.putExtra("shoulder_mode", "none");
            startActivity(intent);
        });

        chairAdjustmentViewCL = findViewById(R.id.chair_adjustment_view_cl);

        cardView = findViewById(R.id.chair_adjustments_cv);
        RxView.clicks(cardView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(unit -> {
            // The chair-adjustment fragment opens in "normal" mode with program type "none";
            // closing it calls back OnChairAdjustmentFragmentRemoved.
            DeviceMovementControlFragment deviceMovementControlFragment = new DeviceMovementControlFragment();
            Bundle bundle = new Bundle();
            bundle.putString("adjust_mode", "normal");
            bundle.putString("program_type", "none");
            deviceMovementControlFragment.setArguments(bundle);
            deviceMovementControlFragment.show(getSupportFragmentManager(), "DeviceMovementControl");
        });
        cardviewButtonPress(cardView, getColor(R.color.light_button_bg), getColor(R.color.card_bg_color3));

        massageResumeIV = findViewById(R.id.massage_resume_iv);
        massagePauseCL = findViewById(R.id.massage_pause_cl);
        // The pause overlay starts hidden; the keyPause observer shows it while the device reports
        // pause ON.
        massagePauseCL.setVisibility(View.GONE);

        ConstraintLayout pauseCL = findViewById(R.id.pause_cl);
        CardView pauseCV = findViewById(R.id.pause_cv);
        ImageView pauseIV = findViewById(R.id.pause_iv);
        cardviewButtonPress(pauseCV, getColor(R.color.light_button_bg), getColor(R.color.card_bg_color3));
        // Pause is sent only while isMassaging is true, so taps while already paused send nothing.
        RxView.clicks(pauseCV).throttleFirst(500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(unit -> {
            if (isMassaging) {
                sendBleCommand(ControlCommand.INSTANCE.getPauseCmd());
            }
        });

        // Resume comes from the overlay's button; sending it changes no local state, and the
        // overlay hides only once the device reports pause OFF.
        RxView.clicks(massageResumeIV).throttleFirst(500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(unit -> {
            sendBleCommand(ControlCommand.INSTANCE.getResumeCmd());
        });

        ConstraintLayout stopCL = findViewById(R.id.stop_cl);
        CardView stopCV = findViewById(R.id.stop_cv);
        cardviewButtonPress(stopCV, getColor(R.color.light_button_bg), getColor(R.color.card_bg_color3));
        // Stop changes no local state here; the device observer leaves for the dashboard once the
        // device reports no program running.
        RxView.clicks(stopCV).throttleFirst(500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(unit -> {
            sendBleCommand(ControlCommand.INSTANCE.getStopCmd());
        });

        musicInfoLL = findViewById(R.id.music_info_ll);
        // Opens the music activity, which shares the same application-level player.
        RxView.clicks(musicInfoLL).throttleFirst(500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread()).subscribe(unit -> {
            startActivity(new Intent(this, OsimMusicActivity.class));
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the base class's default back handling; false is returned for every key, so
        // other key events are not marked as consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            super.onBackPressed();
        }
        return false;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void observeDeviceLiveData() {

        // First device observer: handles leaving the screen once the program has ended and enables
        // or disables the shoulder card.
        deviceVm.getDeviceLiveData().observe(this, device1 -> {
            if (device1 != null) {
                device = device1;
                // Auto navigate to dashboard if not program running
                if (device.getProgramRunning() == YesNoStatus.NO) {
                    if (BuildConfig.isBypass) {
                        // In bypass builds, "in progress" means one of the inherited long-press
                        // handlers for comfort, sofa, chair raise, chair recline or footrest
                        // retract has started.
                        if (!comfortLongPressHandler.getStarted() &&
                                !sofaLongPressHandler.getStarted() &&
                                !chairRaiseLongPressHandler.getStarted() &&
                                !chairReclineLongPressHandler.getStarted() &&
                                !footrestRetractLongPressHandler.getStarted()) {

                            // finish() runs before startActivity; the flags clear the task so the
                            // dashboard becomes the only activity.
                            if (!finishIssued) {
                                finishIssued = true;
                                finish();
                                Intent intent = new Intent(this, DashBoardActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        }
                    } else {
                        // In normal builds, the command currently held by cmdClient's queue is
                        // compared with the sofa, comfort and footrest-retract commands as hex
                        // strings; if it matches any of them the screen stays open.
                        if (!cHexConver.byteArr2HexStr(cmdClient.getCmdQueue().get().getCommand()).equals(cHexConver.byteArr2HexStr(ControlCommand.INSTANCE.getSofaCmd())) &&
                                !cHexConver.byteArr2HexStr(cmdClient.getCmdQueue().get().getCommand()).equals(cHexConver.byteArr2HexStr(ControlCommand.INSTANCE.getComfortCmd())) &&
                                !cHexConver.byteArr2HexStr(cmdClient.getCmdQueue().get().getCommand()).equals(cHexConver.byteArr2HexStr(ControlCommand.INSTANCE.getFootRestRetractCmd()))) {
                            if (!finishIssued) {
                                finishIssued = true;
                                finish();

                                Intent intent = new Intent(this, DashBoardActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        }
                    }
                }

                // Shoulder adjustment is blocked (disabled and dimmed to 30%) only when both the
                // backrest-limit and position-pass-mid flags are ON.
                if (device.getBackrestLimit() == OnOffStatus.ON && device.getPosPassMid() == OnOffStatus.ON) {
                    shouldersPosAdjustmentCV.setEnabled(false);
                    shouldersPosAdjustmentCV.setAlpha(0.3F);
                } else {
                    shouldersPosAdjustmentCV.setEnabled(true);
                    shouldersPosAdjustmentCV.setAlpha(1.0F);
                }
            }
        });
        // distinctUntilChanged drops repeat values, so the display only updates when the elapsed
        // value changes. The remaining value is the work time minus it; for example 9 on a
        // 15-minute setting shows 6.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getTimer()).observe(this, value -> {
            MassageDurations massageDurations = (MassageDurations) deviceVm.getWorkTimeSetting().getValue();
            // Only the 15-minute setting gives 15; every other work-time setting, including null,
            // counts as 30.
            int workTime = 30;
            if (massageDurations == MassageDurations.MINUTES15) {
                workTime = 15;
            } else {
                workTime = 30;
            }
            timerTV.setText(String.format("%d", workTime - value));

            // The ring image follows the used fraction, cut at 0.3, 0.6 and 0.9. With 9 of 15 the
            // fraction is 0.6, which picks timer_ring_5; 3 of 30 is 0.1, which picks
            // timer_ring_15.
            double percentage = value / ((double)workTime);
            if (percentage < 0.3) {
                timerRingIV.setImageDrawable(getDrawable(R.drawable.timer_ring_15));
            } else if (percentage >= 0.3 && percentage < 0.6) {
                timerRingIV.setImageDrawable(getDrawable(R.drawable.timer_ring_10));
            } else if (percentage >= 0.6 && percentage < 0.9) {
                timerRingIV.setImageDrawable(getDrawable(R.drawable.timer_ring_5));
            } else {
                timerRingIV.setImageDrawable(getDrawable(R.drawable.timer_ring_0));
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getProgramNoForTitle()).observe(this, value -> {
            Log.d(getLocalClassName(), "init:: " + false);
            Log.d(getLocalClassName(), "programType:: " + programType);
            Log.d(getLocalClassName(), "programNoForTitle:: " + value);
        });

        // Pause ON stops isMassaging and shows the overlay; any other value hides it.
        LiveDataExtKt.distinctUntilChanged(deviceVm.getKeyPause()).observe(this, value -> {
            if (value == OnOffStatus.ON) {
                isMassaging = false;
                massagePauseCL.setVisibility(View.VISIBLE);
            } else {
                isMassaging = true;
                massagePauseCL.setVisibility(View.GONE);
            }
        });

        LiveDataExtKt.distinctUntilChanged(deviceVm.getProgramRunning()).observe(this, yesNoStatus -> {

        });

        // Second device observer: turns the raw status flags into the programStatus map that the
        // animation loop reads.
        deviceVm.getDeviceLiveData().observe(this, device -> {
            if (device != null) {
                Log.d(getLocalClassName(), "In observeDeviceLiveData...");

                // The expression is true when all vibration sources are off, and the map stores
                // its negation. An active auto-vibration flag is ignored while the vgrip course
                // runs.
                boolean vibrate = ((device.getVibAuto() == OnOffStatus.OFF || device.getAutoCourseNo() == Constants.VGRIP_PROGRAM_NO) &&
                        device.getVibHigh() == OnOffStatus.OFF &&
                        device.getVibLow() == OnOffStatus.OFF &&
                        device.getVibManual() == OnOffStatus.OFF);
                // Foot kneading below follows the same rule as vibrate: the "all off" result is
                // computed and its negation stored.
                programStatus.put("vibrate", !vibrate);

                boolean foot_kneading = ((device.getFootAuto() == OnOffStatus.OFF || device.getAutoCourseNo() == Constants.VGRIP_PROGRAM_NO) &&
                        device.getFootHigh() == OnOffStatus.OFF &&
                        device.getFootLow() == OnOffStatus.OFF &&
                        device.getFootManual() == OnOffStatus.OFF);
                programStatus.put("foot_kneading", !foot_kneading);

                // Back and waist need the rollers at that position plus tap or knead motor
                // activity, or roller movement outside the vgrip course; for back and waist the
                // vgrip exclusion applies only to the roller part.
                boolean position_back = (device.getPosAtBack() == OnOffStatus.ON && (device.getTapMotor() == OnOffStatus.ON
                        || device.getKneadMotor() == OnOffStatus.ON
                        || device.getNowTapMotor() == OnOffStatus.ON
                        || device.getNowKneadMotor() == OnOffStatus.ON
                        || device.getNowTapKnead() == OnOffStatus.ON
                        || ((device.getNowRollerAll() == OnOffStatus.ON
                        || device.getRollerAll() == OnOffStatus.ON
                        || device.getRollerSport() == OnOffStatus.ON) && device.getAutoCourseNo() != Constants.VGRIP_PROGRAM_NO)));
                programStatus.put("position_back", position_back);

                boolean position_waist = (device.getPosAtWaist()== OnOffStatus.ON && (device.getTapMotor() == OnOffStatus.ON
                        || device.getKneadMotor() == OnOffStatus.ON
                        || device.getNowTapMotor() == OnOffStatus.ON
                        || device.getNowKneadMotor() == OnOffStatus.ON
                        || device.getNowTapKnead() == OnOffStatus.ON
                        || ((device.getNowRollerAll() == OnOffStatus.ON
                        || device.getRollerAll() == OnOffStatus.ON
                        || device.getRollerSport() == OnOffStatus.ON) && device.getAutoCourseNo() != Constants.VGRIP_PROGRAM_NO)));
                programStatus.put("position_waist", position_waist);

                // For shoulders and neck the vgrip exclusion covers the whole motor check, so
                // during vgrip these two are always false.
                boolean position_shoulders = (device.getPosAtShoulders() == OnOffStatus.ON && ((device.getTapMotor() == OnOffStatus.ON
                        || device.getKneadMotor() == OnOffStatus.ON
                        || device.getNowTapMotor() == OnOffStatus.ON
                        || device.getNowKneadMotor() == OnOffStatus.ON
                        || device.getNowTapKnead() == OnOffStatus.ON
                        || device.getNowRollerAll() == OnOffStatus.ON
                        || device.getRollerAll() == OnOffStatus.ON
                        || device.getRollerSport() == OnOffStatus.ON) && device.getAutoCourseNo() != Constants.VGRIP_PROGRAM_NO));
                programStatus.put("position_shoulders", position_shoulders);

                boolean position_neck = (device.getPosAtHome() == OnOffStatus.ON && ((device.getTapMotor() == OnOffStatus.ON
                        || device.getKneadMotor() == OnOffStatus.ON
                        || device.getNowTapMotor() == OnOffStatus.ON
                        || device.getNowKneadMotor() == OnOffStatus.ON
                        || device.getNowTapKnead() == OnOffStatus.ON
                        || device.getNowRollerAll() == OnOffStatus.ON
                        || device.getRollerAll() == OnOffStatus.ON
                        || device.getRollerSport() == OnOffStatus.ON) && device.getAutoCourseNo() != Constants.VGRIP_PROGRAM_NO));
                programStatus.put("position_neck", position_neck);

                // During vgrip the neck image is lit from this flag instead of from the position
                // checks.
                boolean position_vgrip = device.getAutoCourseNo() == Constants.VGRIP_PROGRAM_NO ;
                programStatus.put("position_vgrip", position_vgrip);

                // Kneading, tapping and rolling each need one of their motor or roller flags ON
                // and the course not to be vgrip.
                boolean kneading = ((device.getNowTapKnead() == OnOffStatus.ON || device.getNowKneadMotor() == OnOffStatus.ON || device.getKneadMotor() == OnOffStatus.ON) && device.getAutoCourseNo() != Constants.VGRIP_PROGRAM_NO);
                programStatus.put("kneading", kneading);

                boolean tapping = ((device.getNowTapKnead() == OnOffStatus.ON || device.getNowTapMotor() == OnOffStatus.ON || device.getTapMotor() == OnOffStatus.ON) && device.getAutoCourseNo() != Constants.VGRIP_PROGRAM_NO) ;
                programStatus.put("tapping", tapping);

                boolean rolling = ((device.getNowRollerAll() == OnOffStatus.ON || device.getRollerAll() == OnOffStatus.ON || device.getRollerSport() == OnOffStatus.ON) && device.getAutoCourseNo() != Constants.VGRIP_PROGRAM_NO);
                programStatus.put("rolling", rolling);

                boolean vgrip = device.getAutoCourseNo() == Constants.VGRIP_PROGRAM_NO;
                programStatus.put("vgrip", vgrip);

                // When the device's version flag is ON the ottoman image set is used; otherwise
                // the foot-massage image set is.
                boolean ottoman = device.getVersion() == OnOffStatus.ON;
                programStatus.put("ottoman", ottoman);

                // The animation loop starts once the shoulder-detect sequence value equals 8, or
                // straight away for manual programs; later calls do nothing while it is running.
                if (device.getShoulderDetectFullSeq() == 8 || programType.equals("manual")) {
                    showLiveAnimation();
                }
            }
        });
    }

    /**
     * Runs a self-reposting runnable every 350 ms on the main thread; each tick either draws every
     * zone from programStatus or draws all of them off, so active zones blink with a 700 ms
     * period.
     */
    private void showLiveAnimation() {
        if (!liveAnimationHandlerRunning) {
            liveAnimationHandlerRunning = true;

            // A handler left from an earlier run has its queue cleared; otherwise the no-argument
            // Handler binds to the calling thread's looper, which is the main thread here.
            if (liveAnimationHandler != null) {
                liveAnimationHandler.removeCallbacksAndMessages(null);
            } else {
                liveAnimationHandler = new Handler();
            }
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    // Zones are drawn from their status only on "on" ticks while not paused; while
                    // paused, every tick takes the all-off branch and nothing blinks.
                    if (blinkFlag && device.getKeyPause() != OnOffStatus.ON) {

                        Drawable vibrate1 = programStatus.get("vibrate")? getDrawable(R.drawable.foot_vibrate_on_1) :
                                getDrawable(R.drawable.foot_vibrate_off_1);
                        footVibrateIV1.setImageDrawable(vibrate1);

                        Drawable vibrate2 = programStatus.get("vibrate")? getDrawable(R.drawable.foot_vibrate_on_2) :
                                getDrawable(R.drawable.foot_vibrate_off_2);
                        footVibrateIV2.setImageDrawable(vibrate2);

                        Drawable foot = programStatus.get("foot_kneading")? getDrawable(R.drawable.foot_anim_on) :
                                getDrawable(R.drawable.foot_anim_off);
                        footIV.setImageDrawable(foot);

                        Drawable calf = programStatus.get("foot_kneading")? getDrawable(R.drawable.calf_anim_on) :
                                getDrawable(R.drawable.calf_anim_off);
                        calfIV.setImageDrawable(calf);

                        Drawable upperBack = programStatus.get("position_back")? getDrawable(R.drawable.upper_back_anim_on) :
                                getDrawable(R.drawable.upper_back_anim_off);
                        upperBackIV.setImageDrawable(upperBack);

                        Drawable lowerBack = programStatus.get("position_waist")? getDrawable(R.drawable.lower_back_anim_on) :
                                getDrawable(R.drawable.lower_back_anim_off);
                        lowerBackIV.setImageDrawable(lowerBack);

                        // The neck is lit for either vgrip or neck position.
                        Drawable neck;
                        if (programStatus.get("position_vgrip")) {
                            neck = getDrawable(R.drawable.neck_anim_on);
                        } else if (programStatus.get("position_neck")) {
                            neck = getDrawable(R.drawable.neck_anim_on);
                        } else {
                            neck = getDrawable(R.drawable.neck_anim_off);
                        }
                        neckIV.setImageDrawable(neck);

                        Drawable shoulderLeft = programStatus.get("position_shoulders")? getDrawable(R.drawable.left_shoulder_anim_on) :
                                getDrawable(R.drawable.left_shoulder_anim_off);
                        leftShoulderIV.setImageDrawable(shoulderLeft);

                        Drawable shoulderRight = programStatus.get("position_shoulders")? getDrawable(R.drawable.right_shoulder_anim_on) :
                                getDrawable(R.drawable.right_shoulder_anim_off);
                        rightShoulderIV.setImageDrawable(shoulderRight);

                        // In the ottoman set the image follows the ottoman flag alone; in the
                        // foot-massage set it lights when vibration or foot kneading is active.
                        Drawable ottoman;
                        if (programStatus.get("ottoman")) {
                            ottoman = getDrawable(R.drawable.ottoman_anim_on);
                        } else {
                            if (programStatus.get("vibrate") || programStatus.get("foot_kneading")) {
                                ottoman = getDrawable(R.drawable.foot_massage_anim_on);
                            } else {
                                ottoman = getDrawable(R.drawable.foot_massage_anim_off);
                            }
                        }
                        ottomanIV.setImageDrawable(ottoman);

                        Drawable vgrip = programStatus.get("vgrip")? getDrawable(R.drawable.grip) :
                                getDrawable(R.drawable.grip_off);
                        vgripIV.setImageDrawable(vgrip);

                        Drawable kneading = programStatus.get("kneading")? getDrawable(R.drawable.kneading) :
                                getDrawable(R.drawable.kneading_off);
                        kneadingIV.setImageDrawable(kneading);

                        Drawable tapping = programStatus.get("tapping")? getDrawable(R.drawable.tapping) :
                                getDrawable(R.drawable.tapping_off);
                        tappingIV.setImageDrawable(tapping);

                        Drawable rollr = programStatus.get("rolling")? getDrawable(R.drawable.roller_move) :
                                getDrawable(R.drawable.roller_move_off);
                        rollerMoveIV.setImageDrawable(rollr);

                    } else {
                        // Off tick: every zone uses its off image, and the ottoman view keeps the
                        // image set chosen by the version flag.
                        footVibrateIV1.setImageDrawable(getDrawable(R.drawable.foot_vibrate_off_1));
                        footVibrateIV2.setImageDrawable(getDrawable(R.drawable.foot_vibrate_off_2));
                        footIV.setImageDrawable(getDrawable(R.drawable.foot_anim_off));
                        calfIV.setImageDrawable(getDrawable(R.drawable.calf_anim_off));
                        upperBackIV.setImageDrawable(getDrawable(R.drawable.upper_back_anim_off));
                        lowerBackIV.setImageDrawable(getDrawable(R.drawable.lower_back_anim_off));
                        neckIV.setImageDrawable(getDrawable(R.drawable.neck_anim_off));
                        leftShoulderIV.setImageDrawable(getDrawable(R.drawable.left_shoulder_anim_off));
                        rightShoulderIV.setImageDrawable(getDrawable(R.drawable.right_shoulder_anim_off));
                        if (programStatus.get("ottoman")) {
                            ottomanIV.setImageDrawable(getDrawable(R.drawable.ottoman_anim_off));
                        } else {
                            ottomanIV.setImageDrawable(getDrawable(R.drawable.foot_massage_anim_off));
                        }
                        vgripIV.setImageDrawable(getDrawable(R.drawable.grip_off));
                        kneadingIV.setImageDrawable(getDrawable(R.drawable.kneading_off));
                        tappingIV.setImageDrawable(getDrawable(R.drawable.tapping_off));
                        rollerMoveIV.setImageDrawable(getDrawable(R.drawable.roller_move_off));
                    }

                    // Flipping the flag makes the next tick take the other branch; the loop only
                    // ends when onDestroy clears the handler's callbacks.
                    blinkFlag = !blinkFlag;
                    liveAnimationHandlerRunning = true;
                    liveAnimationHandler.postDelayed(this, 350);
                }
            };
            liveAnimationHandler.post(r);
        }
    }

    /**
     * Plays, pauses or resumes track pos on the shared player, and only when audio focus is
     * granted. replay false toggles the current track; replay true (with length reset to 0 by the
     * caller) starts pos from the beginning.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void playMusic(int pos, boolean replay) {
        if (((globalPool) getApplicationContext()).requestForAudioFocus() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            try {

                // Pausing saves the current position into length so a later call can seek back to
                // it.
                if (((globalPool) getApplicationContext()).mediaPlayer.isPlaying() && !replay) {
                    ((globalPool) getApplicationContext()).mediaPlayer.pause();
                    length = ((globalPool) getApplicationContext()).mediaPlayer.getCurrentPosition();
                    erpRefresh();
                    Log.d(getLocalClassName(), "###^^^### Pausing " + musicName[pos].toLowerCase() + ".mp3");
                    return;
                } else {
                    erpCancel();
                    // Each start or resume appends the track index to the tracking session's music
                    // list, creating the list first if it is missing.
                    if (globalVariables.tracking.getMusic() != null) {
                        globalVariables.tracking.getMusic().add(String.valueOf(pos));
                    } else {
                        globalVariables.tracking.setMusic(new ArrayList<>());
                        globalVariables.tracking.getMusic().add(String.valueOf(pos));
                    }
                    // A saved position means resume: seek, start and return without reloading the
                    // file.
                    if (length > 0) {
                        ((globalPool) getApplicationContext()).mediaPlayer.seekTo(length);
                        ((globalPool) getApplicationContext()).mediaPlayer.start();
                        Log.d(getLocalClassName(), "###^^^### Resuming " + musicName[pos].toLowerCase() + ".mp3");
                        return;
                    }

                    // A fresh MediaPlayer replaces the released one, so it needs its own
                    // completion listener; the one set in onCreate was attached to the player
                    // released here.
                    if (((globalPool) getApplicationContext()).mediaPlayer != null) {
                        ((globalPool) getApplicationContext()).mediaPlayer.release();
                        ((globalPool) getApplicationContext()).mediaPlayer = new MediaPlayer();
                        ((globalPool) getApplicationContext()).mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mediaPlayer) {
                                Log.d(getLocalClassName(), "onCompletion...");
                                if (((globalPool) getApplicationContext()).playMode == globalPool.PLAY_MODE.Single_Repeat) {
                                    ((globalPool) getApplicationContext()).playState = globalPool.PLAY_STATE.Play;
                                    updatePlayStateUI(((globalPool) getApplicationContext()).playNo);
                                    length = 0;
                                    playMusic(((globalPool) getApplicationContext()).playNo, true);
                                } else if (((globalPool) getApplicationContext()).playMode == globalPool.PLAY_MODE.Repeat_All) {
                                    ((globalPool) getApplicationContext()).playState = globalPool.PLAY_STATE.Play;
                                    // Repeat_All here advances from the captured pos rather than
                                    // from globalPool.playNo.
                                    int pos2 = (pos + 1) % TOTAL_SONGS;
                                    ((globalPool) getApplicationContext()).playNo = pos2;
                                    length = 0;
                                    playMusic(((globalPool) getApplicationContext()).playNo, true);
                                } else {
                                    erpRefresh();
                                    ((globalPool) getApplicationContext()).playState = globalPool.PLAY_STATE.Stop;
                                    length = 0;
                                    updatePlayStateUI(currentPosition);
                                }
                            }
                        });
                    }

                    Log.d(getLocalClassName(), "###^^^### Playing " + musicName[pos].toLowerCase() + ".mp3");
                    // Tracks are bundled assets named after the lower-cased musicName entry under
                    // "mp3/".
                    AssetFileDescriptor descriptor = getAssets().openFd("mp3/" + musicName[pos].toLowerCase() + ".mp3");
                    long start = descriptor.getStartOffset();
                    // An asset descriptor can point into the package file, so the start offset and
                    // length must both be passed to setDataSource for only the track bytes to be
                    // read.
                    long end = descriptor.getLength();
                    ((globalPool) getApplicationContext()).mediaPlayer.setDataSource(descriptor.getFileDescriptor(), start, end);
                    // The descriptor is closed after setDataSource and before the synchronous
                    // prepare; any exception in the load sequence is only printed.
                    descriptor.close();
                    ((globalPool) getApplicationContext()).mediaPlayer.prepare();
                    ((globalPool) getApplicationContext()).mediaPlayer.start();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the title of track playNo and shows the pause icon only when playback is in Play state
     * on that same track; otherwise the play icon is shown.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void updatePlayStateUI(int playNo) {
        Log.d(getLocalClassName(), ">> position: " + playNo);
        musicNameTV.setText(musicTitle[playNo]);
        if (((globalPool) getApplicationContext()).playState == globalPool.PLAY_STATE.Play) {
            if (((globalPool) getApplicationContext()).playNo == playNo) {
                Log.d(getLocalClassName(), "Set pic to show pause");
                musicPlayPauseIV.setImageDrawable(getDrawable(R.drawable.pause));
            } else {
                musicPlayPauseIV.setImageDrawable(getDrawable(R.drawable.play));
            }
        } else {
            musicPlayPauseIV.setImageDrawable(getDrawable(R.drawable.play));
        }
    }

    /**
     * Resets the send index and acknowledgement list and, unless this is a sofa foot-massage-only
     * session, builds the ordered preset command list from the current preset fields.
     */
    private void initPreMassageSettings() {
        preMassageSettingsExecutor = ContextCompat.getMainExecutor(this);
        preMassageSettingsIndex = 0;
        preMassageSettingsAck.clear();

        if (!sofaFootMassageOnly) {
            // The double-brace initializer is an anonymous ArrayList subclass whose instance
            // initializer runs add() in this order and reads the activity's fields at that moment.
            preMassageSettings = new ArrayList<byte[]>() {{
                // Three orderings: with rolling type and tap/knead both 0, a torso-knead command
                // comes first and legs settings go before tap/knead and rolling; with only
                // tap/knead 0, rolling goes before tap/knead; otherwise tap/knead goes first.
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
                    // getPhCmd is inserted between most setting commands, so it appears several
                    // times in the list.
                    if (tapKneadCmd == 0) {
                        add(cmdClass.rollingTypeCmd((byte) rollingTypeCmd));
                        add(cmdClass.getPhCmd());
                        add(cmdClass.tapKneadCmd((byte) tapKneadCmd));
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
                // The shared tail: 3D intensities for shoulders, back and lumbar sent back to
                // back, then speed and roller width, each group preceded by getPhCmd.
                add(cmdClass.getPhCmd());
                add(cmdClass.shoulder3dIntensityCmd((byte) shoulders3dCmd));
                add(cmdClass.back3dIntensityCmd((byte) back3dCmd));
                add(cmdClass.lumbar3dIntensityCmd((byte) lumbar3dCmd));
                add(cmdClass.getPhCmd());
                add(cmdClass.speedCmd((byte) speedCmd));
                add(cmdClass.getPhCmd());
                add(cmdClass.rollerWidthCmd((byte) rollerWidthCmd));
            }};
        }
    }

    /**
     * Sends the entry at index count after a 500 ms delay on a handler bound to the calling
     * thread; a bad index or a missing list throws inside run and is only printed.
     */
    private void bgPreMassageSettings(int count) {
        Timber.d("In bgPreMassageSettings, count: " + count);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    sendBleCommand(preMassageSettings.get(count));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }

    /**
     * Switches the card colour on press and back on release or cancel, without handling the click
     * itself.
     */
    @SuppressLint("CheckResult")
    private void cardviewButtonPress(CardView cv, int defaultBg, int pressBg) {
        cv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        cv.setCardBackgroundColor(pressBg);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        cv.setCardBackgroundColor(defaultBg);
                        break;
                }
                // Returning false lets the view keep processing the touch, so the click listener
                // installed by RxView.clicks still fires.
                return false;
            }
        });
    }

    /**
     * Sends every preset command in list order with no delay between them, then stores the same
     * values in SharePref so the adjustment screens start from them. Nothing is sent for sofa
     * foot-massage-only sessions.
     */
    private void queuePreMassagesettings() {

        if (!sofaFootMassageOnly) {
            for (int j = 0; j < preMassageSettings.size(); j++) {
                sendBleCommand(preMassageSettings.get(j));
            }
            // tapKneadCmd 1 or 3 turns tapping on and 2 or 3 turns kneading on, so 3 stores both
            // as on and 0 stores both as off.
            SharePref.setTappingOn(ctx, (tapKneadCmd == 1 || tapKneadCmd == 3));
            SharePref.setKneadingOn(ctx, (tapKneadCmd == 2 || tapKneadCmd == 3));
            SharePref.setRollingType(ctx, rollingTypeCmd);
            SharePref.setShoulderIntensity(ctx, shoulders3dCmd);
            SharePref.setBackIntensity(ctx, back3dCmd);
            SharePref.setLumbarIntensity(ctx, lumbar3dCmd);
            SharePref.setSpeed(ctx, speedCmd);
            SharePref.setRollerWidth(ctx, rollerWidthCmd);
            // Foot kneading and vibration are stored as on for any nonzero level.
            SharePref.setFootKneadingOn(ctx, footkneadingCmd != 0);
            SharePref.setFootVibrationOn(ctx, footVibrationCmd != 0);
        }
    }

    private void vgripPresetForFoot() {
    }

    /**
     * Matches by exact name against the shared favourites list; any exception during the scan is
     * printed and the result is false.
     */
    @Override
    public boolean isFavourite(String Oldnamecurr) {
        try {
            for (int i = 0; i < globalVariables.favouriteMassageList.size(); i++) {
                if (globalVariables.favouriteMassageList.get(i).getName().equals(Oldnamecurr)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Loads track i into the shared player only to read its duration in milliseconds, returning -1
     * if any step throws.
     */
    private int getMusicDuration(int i) {
        try {
            // musicName must already be set by initViews, or the lookup throws and the duration
            // comes back as -1.
            AssetFileDescriptor descriptor = getAssets().openFd("mp3/" + musicName[i].toLowerCase() + ".mp3");
            long start = descriptor.getStartOffset();
            long end = descriptor.getLength();
            ((globalPool) getApplicationContext()).mediaPlayer.setDataSource(descriptor.getFileDescriptor(), start, end);
            ((globalPool) getApplicationContext()).mediaPlayer.prepare();
            // The player is reset after the read so the next track, or a later playMusic call, can
            // give it a new data source.
            int d = ((globalPool) getApplicationContext()).mediaPlayer.getDuration();
            ((globalPool) getApplicationContext()).mediaPlayer.reset();
            descriptor.close();
            Log.d(getLocalClassName(), "duration -> " + d);
            return d;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
}
