/*
 * Application subclass that holds app-wide mutable state as public fields: playback, program
 * selection, warning flags, tracking and favourites. It also configures shared services once at
 * startup. onCreate gets the audio manager and a media player, picks the cloud SDK environment
 * from a stored region code, installs an RxJava error handler, starts App Center analytics and
 * crash reporting, and starts a monitor service. Other code reaches this state through
 * getmInstance, which is set only in onCreate. Fonts follow the device locale through
 * getSystemLanguage. requestForAudioFocus registers afChangeListener, which pauses or resumes the
 * shared mediaPlayer according to playState.
 */
package com.quaritec.udiva3.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;
import com.quaritec.cloud.api.OsimCloudSdk;
import com.quaritec.cloud.data.model.OsimApiConfig;
import com.quaritec.cloud.data.model.TrackingData;
import com.quaritec.cloud.state.Environment;
import com.quaritec.core.extensions.util.LocaleUtil;
import com.quaritec.erp.ErpMonitorService;
import com.quaritec.identityui.OsimIdentityUi;

import dagger.hilt.android.HiltAndroidApp;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import timber.log.Timber;

@HiltAndroidApp
public class globalPool extends  Hilt_globalPool {

    public int playNo = 0;
    public PLAY_MODE playMode = PLAY_MODE.Single;
    /**
     * afChangeListener reads this on focus regain, and only Play resumes the player. The listener
     * never writes it, so after a transient loss it still reads Play and playback can restart.
     */
    public PLAY_STATE playState = PLAY_STATE.Stop;
    public long musicPauseTime = 0;
    public boolean gotMusicDuration = false;
    /**
     * Sized from TOTAL_SONGS when the object is built, so three slots. Changing TOTAL_SONGS later
     * does not resize an existing array.
     */
    public int duration[] = new int[TOTAL_SONGS];

    public boolean dontShowOttomanWarning = false;
    public int programMap = 0;

    public enum PLAY_MODE {
        Single,
        Single_Repeat,
        Repeat_All
    }


    public enum PLAY_STATE {
        Stop,
        Pause,

        Play
    }
    public interface Constants {
        int Regular = 1;
        int Bold = 2;
        int Light = 3;

    }
    public String displayName = "";


    /**
     * These are static but not final, so any code can reassign them for every user at once.
     */
    public static int AUTO_PROGRAM_SIZE = 7;
    public static int TOTAL_SONGS = 3;


    /**
     * Assigned in onCreate and returned by getmInstance, so it is null until the application has
     * been created.
     */
    private static globalPool mInstance;
    /**
     * Assigned in the constructor, so it is set before onCreate runs. No getter returns it.
     */
    private static globalPool instance;
    public MediaPlayer mediaPlayer;
    public String macId;
    /**
     * Holds the raw Locale string, such as "zh_TW". getSystemLanguage overwrites it on every call.
     */
    public String SystemLanguage = Locale.getDefault().toString();
    public int programNo = 0;
    public boolean doNotShowWarning = false;
    public boolean doNotShowWarningPreMassage = false;
    public boolean doNotShowWarningMassageSettings = false;
    public String path = "";
    public boolean isPaired = false;
    /**
     * initFavourite swaps in a new empty list rather than clearing this one, so callers still
     * holding the old list keep its entries.
     */
    public List<Favourite> favouriteMassageList = new ArrayList<>();
    public boolean isBeta = false;
    public TypeFactory typeFactory;

    public OsimIdentityUi osimIdentityUi;

    /**
     * Set in onCreate. requestForAudioFocus dereferences it, so calling that method before
     * onCreate throws a NullPointerException.
     */
    public AudioManager am;
    @Inject
    public globalPool() {
        instance = this;
    }

    public TrackingData tracking = new TrackingData();
    public int trackingProgramNo = -1;
    public String trackingProgramType = "";

    public boolean trackingStarted = false;
    public String ipAddress = "";

    public static synchronized globalPool getmInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        // Both objects must exist before the audio focus listener or requestForAudioFocus can run,
        // because they use them without null checks.
        am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mediaPlayer=new MediaPlayer();
        LocaleUtil.INSTANCE.initialize(getApplicationContext());

        if ("global".equals("china")) {
            isBeta = "prod".equals("beta");
            OsimCloudSdk.Instance.init(this,
                    new OsimApiConfig(
                            "com.quaritec.udiva3",
                            "prod".equals("beta") ? Environment.CHINA_DEVELOPMENT : Environment.CHINA_PRODUCTION,
                            "osimudiva3://signin-callback",
                            "prod".equals("beta")
                    )
            );
            osimIdentityUi = OsimIdentityUi.Instance.init();
        } else {
            isBeta = "prod".equals("beta");

           // A missing preference yields "", which does not equal "CN", so a fresh install takes
           // the global environment.
           String regionCode = getSharedPreferences("app_settings", MODE_PRIVATE).getString("region_code", "");
            Log.d(getClass().getName(), ">>> region: " + regionCode);

            if (regionCode.equals("CN")) {
                OsimCloudSdk.Instance.init(this,
                        new OsimApiConfig(
                                "com.quaritec.udiva3",
                                "prod".equals("beta") ? Environment.CHINA_DEVELOPMENT : Environment.CHINA_PRODUCTION,
                                "osimudiva3://signin-callback",
                                "prod".equals("beta")
                        )
                );
                osimIdentityUi = OsimIdentityUi.Instance.init();
            } else {
                OsimCloudSdk.Instance.init(this,
                        new OsimApiConfig(
                                "com.quaritec.udiva3",
                                "prod".equals("beta") ? Environment.GLOBAL_DEVELOPMENT : Environment.GLOBAL_PRODUCTION,
                                "osimudiva3://signin-callback",
                                "prod".equals("beta")
                        )
                );
                OsimIdentityUi.Instance.init();
            }
        }

        // Undeliverable errors, which arrive after a stream has already ended, are only logged and
        // swallowed. Any other error goes to the current thread's uncaught-exception handler, as
        // if it had been thrown there.
        RxJavaPlugins.setErrorHandler(
                throwable -> {
                    if (throwable instanceof UndeliverableException) {
                        Log.d(getClass().getName(), "RxJavaPlugins.setErrorHandler: UndeliverableException");
                        throwable.printStackTrace();
                    } else {
                        Thread currentThread = Thread.currentThread();
                        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, throwable);
                    }
                }
        );

        AppCenter.start(
                this,
                "<APPCENTER_APP_SECRET>",
                Analytics.class, Crashes.class
        );

        // Uses mInstance as the context, so it has to stay after the assignment at the top of
        // onCreate.
        startService(new Intent(mInstance, ErpMonitorService.class));

    }

    public void initFavourite() {
        favouriteMassageList = new ArrayList<>();
    }

    /**
     * TypeFactory is created lazily on the first call and then reused. Each style picks the en, tc
     * or sc face from getSystemLanguage, and English is the fallback. Light returns the regular
     * faces. An unknown type value returns regular English.
     */
    public Typeface getTypeFace(int type) {
        Typeface mTypeface;
        if (typeFactory == null) {
            typeFactory = new TypeFactory(this);
        }

        switch (type) {
            case Constants.Regular:
                if (Objects.equals(getSystemLanguage(), "en")) {
                    mTypeface = typeFactory.getRegular_en();
                } else if (Objects.equals(getSystemLanguage(), "tc")) {
                    mTypeface = typeFactory.getRegular_tc();
                } else if (Objects.equals(getSystemLanguage(), "sc")) {
                    mTypeface = typeFactory.getRegular_sc();
                } else {
                    mTypeface = typeFactory.getRegular_en();
                }

                break;
            case Constants.Bold:
                if (Objects.equals(getSystemLanguage(), "en")) {
                    mTypeface = typeFactory.getBold_en();
                } else if (Objects.equals(getSystemLanguage(), "tc")) {
                    mTypeface = typeFactory.getBold_tc();
                } else if (Objects.equals(getSystemLanguage(), "sc")) {
                    mTypeface = typeFactory.getBold_sc();
                } else {
                    mTypeface = typeFactory.getBold_en();
                }
                break;
            case Constants.Light:
                Log.d(getClass().getName(), "object: " + getSystemLanguage());
                if (Objects.equals(getSystemLanguage(), "en")) {
                    mTypeface = typeFactory.getRegular_en();
                } else if (Objects.equals(getSystemLanguage(), "tc")) {
                    mTypeface = typeFactory.getRegular_tc();
                } else if (Objects.equals(getSystemLanguage(), "sc")) {
                    mTypeface = typeFactory.getRegular_sc();
                } else {
                    mTypeface = typeFactory.getRegular_en();
                }
                break;

            default:
                mTypeface = typeFactory.getRegular_en();
        }
        return mTypeface;
    }
    /**
     * Checks for substrings of Locale.toString() in a fixed order, and "en" comes first. For
     * example "en_SG" gives "en", "zh_HK" gives "tc", "zh_CN" gives "sc", and "ja_JP" falls
     * through to "en".
     */
    public String getSystemLanguage() {
        SystemLanguage = Locale.getDefault().toString();
        if(SystemLanguage.contains("en")) {
            return "en";
        } else if(SystemLanguage.contains("TW") || SystemLanguage.contains("HK") || SystemLanguage.contains("MO")) {
            return "tc";
        } else if(SystemLanguage.contains("CN") || SystemLanguage.contains("SG")) {
            return "sc";
        } else {
            return "en";
        }
    }

    public boolean allMassageFeaturesOff = false;


    /**
     * A transient or permanent focus loss only pauses the player. A focus gain restarts it only
     * when playState is Play and a new focus request returns 1, which AudioManager defines as
     * AUDIOFOCUS_REQUEST_GRANTED.
     */
    public AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            Timber.d("In AudioFocusChange....");
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                // Pause playback
                Timber.d("To pause playback...");
               mediaPlayer.pause();
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                Timber.d("To resume playback...");
                if (playState == PLAY_STATE.Play && playState != PLAY_STATE.Pause) {
                    // Resume playback
                    if(requestForAudioFocus() == 1)
                        mediaPlayer.start();
                }
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // Stop playback
                Timber.d("To stop playback...");
                mediaPlayer.pause();
            }
        }
    };

    /**
     * Builds a gain request with game and speech attributes. It accepts delayed gain, so the
     * result can be "delayed" rather than granted, and in that case afChangeListener receives
     * AUDIOFOCUS_GAIN later. It returns the raw AudioManager result code.
     */
    public int requestForAudioFocus() {
        Timber.d("requestForAudioFocus...");
        AudioFocusRequest audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build())
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(afChangeListener)
                .build();
        return am.requestAudioFocus(audioFocusRequest);
    }
}
