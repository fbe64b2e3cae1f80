/*
 * Plays a fixed set of three bundled MP3 tracks, one per ViewPager page, through a single
 * MediaPlayer whose playback state (playNo, playMode, playState, per-track durations) lives on the
 * application object cast to globalPool. onCreate sets up the toolbar, the play-mode toggle and
 * the Bluetooth A2DP indicator. onResume installs a CustomSwipeAdapter whose instantiateItem fills
 * the per-page view arrays and wires click handlers. Those handlers change the shared state, call
 * playMusic, then call updatePlayStateUI, which enables or dims each page and starts or stops the
 * updateSeekBar loop that polls the player every 25 ms. Completion listeners pick the next track
 * from the play mode, and an A2DP profile listener updates the speaker icon and decides whether
 * the hint balloon appears.
 */
package com.quaritec.udiva3.ui;

import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding4.view.RxView;
import com.quaritec.udiva3.R;
import com.quaritec.udiva3.ble.enumerators.YesNoStatus;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;
import com.quaritec.udiva3.utils.Constants;
import com.quaritec.udiva3.utils.globalPool;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.OnBalloonClickListener;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

@AndroidEntryPoint
public class OsimMusicActivity extends Hilt_OsimMusicActivity {

    ViewPager viewpager;
    CustomSwipeAdapter adapter;
    TabLayout tabLayout;

    //music
    TextView[] musicTotalTimeTV;
    /**
     * Each of these arrays is indexed by song position and holds views from that song's page; a
     * slot stays null until instantiateItem has built the page for that index.
     */
    TextView[] musicCurrentTimeTV;

    ImageView[] playControlIV;
    ImageView[] musicImageIV;
    ImageView[] musicPreviousIV;
    ImageView[] musicNextIV;
    /**
     * A single icon for the whole activity, not per page; it shows the current play mode.
     */
    ImageView playModeIV;
    /**
     * Speaker icon whose image reflects whether any A2DP device is connected; tapping it opens the
     * system Bluetooth settings.
     */
    ImageView a2dpIV;
    SeekBar[] musicProgressBar;

    /**
     * Created on first play in updatePlayStateUI and stays null until then, so every use is
     * null-checked.
     */
    Handler progressBarHandler;

    /**
     * Drives the pager page count, the sizes of the view arrays and the modulus used for
     * next/previous wrap-around; the string arrays read in onCreate must hold at least this many
     * entries.
     */
    private static final int TOTAL_SONGS = 3;

    int musicMin, musicSec;
    String musicName[], musicTitle[], musicDesc[];

    /**
     * currentPosition is the page on screen. length is the offset in ms to resume from; 0 makes
     * playMusic load the track afresh from its start.
     */
    int currentPosition = 0, length = 0;
    /**
     * Duration in ms of the track currently loaded in the player; the seek bar uses it to turn a
     * percentage into a seek offset.
     */
    int musicDuration;
    /**
     * True while the user drags a seek bar; updateSeekBar skips its UI writes then, so the drag is
     * not overwritten.
     */
    boolean isStartTracking = false;

    //Other
    @Inject
    globalPool globalVariables;
    @Inject
    DeviceVm deviceVm;

    /**
     * Root of the most recently inflated page; each instantiateItem call overwrites it.
     */
    public View item_view;

    /**
     * The A2DP proxy arrives asynchronously through mA2dpListener, replaces any earlier proxy
     * there, and is closed in onDestroy.
     */
    BluetoothAdapter mBtAdapter;
    BluetoothA2dp mA2dpService;

    /**
     * Built only after the first layout pass of a2dpIV.
     */
    Balloon a2dpBalloon;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);

        // Used by the balloon builder and by the display-metrics lookup inside the layout
        // listener.
        ctx = OsimMusicActivity.this;

        // One slot per song; the slots are filled later by the pager adapter.
        musicProgressBar = new SeekBar[TOTAL_SONGS];
        musicTotalTimeTV = new TextView[TOTAL_SONGS];
        musicCurrentTimeTV = new TextView[TOTAL_SONGS];

        playControlIV = new ImageView[TOTAL_SONGS];
        musicPreviousIV = new ImageView[TOTAL_SONGS];
        musicNextIV = new ImageView[TOTAL_SONGS];

        //Get music info
        musicName = getResources().getStringArray(R.array.music_name);
        musicTitle = getResources().getStringArray(R.array.music_title);
        musicDesc = getResources().getStringArray(R.array.music_desc);

        // Starts on the page of the last track the app played, so returning to the screen shows
        // that track.
        currentPosition = ((globalPool) getApplicationContext()).playNo;

        //Init Toolbar
        toolbar_main = findViewById(R.id.toolbar_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.backarrow_dark);

        //Init ViewPager
        viewpager = findViewById(R.id.music_pager);

        //Init TabLayout
        tabLayout = findViewById(R.id.tabDots);
        // Binds the dot indicator to the pager; the true flag keeps the dots in step when the
        // adapter changes.
        tabLayout.setupWithViewPager(viewpager, true);

        //Get Play Mode and Set onClick Event
        playModeIV = findViewById(R.id.music_repeat_iv);

        // Each tap moves the mode Single → Single_Repeat → Repeat_All → Single; any value other
        // than the first two falls through to Single. throttleFirst drops further taps within 200
        // ms.
        RxView.clicks(playModeIV)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o->{
                    if (((globalPool) getApplicationContext()).playMode == globalPool.PLAY_MODE.Single) {
                        ((globalPool) getApplicationContext()).playMode = globalPool.PLAY_MODE.Single_Repeat;

                        playModeIV.setImageDrawable(getDrawable(R.drawable.single_repeat));
                        // Return so that the next check does not see the mode just set and advance
                        // it a second time in the same tap.
                        return;
                    }

                    if (((globalPool) getApplicationContext()).playMode == globalPool.PLAY_MODE.Single_Repeat) {
                        ((globalPool) getApplicationContext()).playMode = globalPool.PLAY_MODE.Repeat_All;

                        playModeIV.setImageDrawable(getDrawable(R.drawable.repeat_all));
                        return;
                    }

                    ((globalPool) getApplicationContext()).playMode = globalPool.PLAY_MODE.Single;

                    playModeIV.setImageDrawable(getDrawable(R.drawable.single));
                });

        // Asks for the A2DP profile proxy; the answer comes later through mA2dpListener. onResume
        // asks again.
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        mBtAdapter.getProfileProxy(this, mA2dpListener, BluetoothProfile.A2DP);

        a2dpIV = findViewById(R.id.a2dp_iv);

        RxView.clicks(a2dpIV)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(o->{
                    // Opens the system Bluetooth settings so the user can connect a speaker;
                    // onResume then asks again for the proxy and refreshes the icon.
                    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                });

        // Defers building the balloon until the icon has been laid out, so that the anchor has a
        // size; the listener removes itself first, so this runs once.
        a2dpIV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            public void onGlobalLayout() {
                a2dpIV.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                float d = getResources().getDisplayMetrics().density;
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
                Point size = new Point();

                display.getSize(size);
                int width = (int) (size.x);

                final float scale = displayMetrics.density;

                // The balloon's arrow sits at the middle of the anchor, and the balloon is tied to
                // this activity's lifecycle.
                a2dpBalloon = new Balloon.Builder(ctx)
                        .setArrowSize(10)
                        .setArrowOrientation(ArrowOrientation.TOP)
                        .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                        .setArrowPosition(0.5f)
                        .setWidth(Integer.MIN_VALUE)
                        .setTextGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT)
                        .setPadding(10)
                        .setMarginRight(10)
                        .setTextSize(15f)
                        .setCornerRadius(8f)
                        .setAlpha(1f)
                        .setIconDrawable(ContextCompat.getDrawable(ctx,R.drawable.ic_lightbulb))
                        .setText(getString(R.string.tap_to_connect_speaker))
                        .setTextColor(ContextCompat.getColor(ctx, R.color.text_color))
                        .setTextIsHtml(true)
                        .setBackgroundColor(ContextCompat.getColor(ctx, R.color.white))
                        .setLifecycleOwner(OsimMusicActivity.this)
                        .build();

                // mIsA2dpReady is still false if the proxy callback has not arrived yet, so in
                // that case the hint is shown as well.
                if(!mIsA2dpReady)
                    a2dpBalloon.showAlignTop(a2dpIV);

                // Tapping the balloon only dismisses it.
                a2dpBalloon.setOnBalloonClickListener(new OnBalloonClickListener() {
                    @Override
                    public void onBalloonClick(@NonNull View view) {
                        a2dpBalloon.dismiss();
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {

        super.onResume();

        // A new adapter on every resume rebuilds all pages, so the view arrays point at the live
        // views.
        adapter = new CustomSwipeAdapter(OsimMusicActivity.this);
        viewpager.setVisibility(View.VISIBLE);
        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(currentPosition);
        // A limit of 3 is at least TOTAL_SONGS - 1, so every page stays instantiated and every
        // array slot stays filled while swiping.
        viewpager.setOffscreenPageLimit(3); //TOTAL_SONGS

        viewpager.addOnPageChangeListener( new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int currentPage) {
                Log.d(getLocalClassName(), "=======> " + currentPage);

                // Only the visible page changes here; playNo stays the same, so swiping alone
                // never switches the track.
                currentPosition = currentPage;

                // Refreshes the new page: pause icon and live progress if it holds the playing
                // track, otherwise dimmed with a play icon.
                updatePlayStateUI(currentPage);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        ((globalPool) getApplicationContext()).mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                Log.d(getLocalClassName(), "onCompletion...");
                try {
                    // Resets the finished track's bar; the try keeps a missing page view from
                    // stopping the rest of the completion handling.
                    musicProgressBar[((globalPool) getApplicationContext()).playNo].setProgress(0);

                } catch (Exception ex) {
                }

                // Continues only when requestForAudioFocus returns 1; otherwise the track just
                // ends and the state is left as it was.
                if (((globalPool) getApplicationContext()).requestForAudioFocus() == 1) {
                    if (((globalPool) getApplicationContext()).playMode == globalPool.PLAY_MODE.Single_Repeat) {
                        //單曲重複播放
                        ((globalPool) getApplicationContext()).playState = globalPool.PLAY_STATE.Play;

                        // The state is set to Play before the UI refresh, so the page keeps its
                        // pause icon and polling.
                        updatePlayStateUI(((globalPool) getApplicationContext()).playNo);

                        // length = 0 makes playMusic release the player and load the track again
                        // from its start.
                        length = 0;
                        playMusic(((globalPool) getApplicationContext()).playNo, true);
                    } else if (((globalPool) getApplicationContext()).playMode == globalPool.PLAY_MODE.Repeat_All) {
                        //循環全播
                        ((globalPool) getApplicationContext()).playState = globalPool.PLAY_STATE.Play;

                        // Wraps around; for example playNo 2 gives (2 + 1) % 3 = 0, the first
                        // track.
                        int newPosition = (((globalPool) getApplicationContext()).playNo + 1) % TOTAL_SONGS;
                        ((globalPool) getApplicationContext()).playNo = newPosition;
                        // Moves the pager along with playback, which fires onPageSelected and
                        // refreshes that page.
                        viewpager.setCurrentItem(newPosition);

                        length = 0;
                        playMusic(((globalPool) getApplicationContext()).playNo, true);
                    } else {
                        //單曲播放
                        erpRefresh();

                        ((globalPool) getApplicationContext()).playState = globalPool.PLAY_STATE.Stop;

                        length = 0;
                        // Refreshes the page on screen, which can differ from the finished track's
                        // page.
                        updatePlayStateUI(currentPosition);
                    }
                }

            }
        });

        //Get Play Mode and Set image
        if (((globalPool) getApplicationContext()).playMode == globalPool.PLAY_MODE.Single) {
            playModeIV.setImageDrawable(getDrawable(R.drawable.single));
        } else if (((globalPool) getApplicationContext()).playMode == globalPool.PLAY_MODE.Single_Repeat) {
            playModeIV.setImageDrawable(getDrawable(R.drawable.single_repeat));
        } else {
            playModeIV.setImageDrawable(getDrawable(R.drawable.repeat_all));
        }

        try {
            // Caches the duration of the already-loaded track, so seeking works after a resume
            // without reloading; any failure from the player is ignored and the old value is kept.
            musicDuration = (int) ((globalPool) getApplicationContext()).mediaPlayer.getDuration();

        } catch (Exception ex){
        }

        mBtAdapter = BluetoothAdapter.getDefaultAdapter();

        // Asked again on each resume, so that speakers connected in system settings show up in the
        // icon.
        mBtAdapter.getProfileProxy(this, mA2dpListener, BluetoothProfile.A2DP);
    }

    /**
     * The parameter hides the field of the same name; callers pass the page to refresh.
     */
    private void updatePlayStateUI(int currentPosition) {
        if (((globalPool) getApplicationContext()).playState == globalPool.PLAY_STATE.Play) {
            try {
                // Only the page of the playing track shows pause and live progress; any other page
                // gets dimmed and its polling stopped.
                if (((globalPool) getApplicationContext()).playNo == currentPosition) {
                    Log.d(getLocalClassName(), "Set pic to show pause");
                    setMusicProgressBar(currentPosition, true);

                    playControlIV[currentPosition].setImageDrawable(getDrawable(R.drawable.music_pause));

                    // Clearing pending callbacks before posting ensures only one updateSeekBar
                    // loop runs at a time.
                    if (progressBarHandler != null) {
                        progressBarHandler.removeCallbacksAndMessages(null);
                    } else {
                        progressBarHandler = new Handler();
                    }

                    progressBarHandler.postDelayed(updateSeekBar, 25);

                } else {
                    //Disable progress bar
                    setMusicProgressBar(currentPosition, false);

                    playControlIV[currentPosition].setImageDrawable(getDrawable(R.drawable.music_play));

                    if (progressBarHandler != null) {
                        progressBarHandler.removeCallbacksAndMessages(null);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            try {
                // In the non-playing branch, time and progress are written to the slot of the
                // loaded track (playNo), while the dimming goes to the page passed in.
                int orig_playNo = ((globalPool) getApplicationContext()).playNo;

                if (((globalPool) getApplicationContext()).playState != globalPool.PLAY_STATE.Pause) {
                    ((globalPool) getApplicationContext()).mediaPlayer.getDuration();
                    // Stopped: the time label of the loaded track goes back to 00:00.
                    musicCurrentTimeTV[orig_playNo].setText(String.format("%02d:%02d", 0, 0));

                } else {
                    // Paused: for example 90 500 ms of 180 000 ms gives ceil(50.28) = 51 % and the
                    // label 01:30 (90 500 / 60 000 = 1, 90 % 60 = 30).
                    int currenPos = (int) ((globalPool) getApplicationContext()).mediaPlayer.getCurrentPosition();
                    musicProgressBar[orig_playNo].setProgress((int) Math.ceil((currenPos * 100.0 / ((globalPool) getApplicationContext()).duration[orig_playNo])));
                    musicCurrentTimeTV[orig_playNo].setText(String.format("%02d:%02d", currenPos / 60000, (currenPos / 1000) % 60));

                    // Stored so that the next playMusic call resumes from here through seekTo.
                    length = currenPos;
                }

                //Disable progress bar
                setMusicProgressBar(currentPosition, false);

                playControlIV[currentPosition].setImageDrawable(getDrawable(R.drawable.music_play));

                if (progressBarHandler != null) {
                    progressBarHandler.removeCallbacksAndMessages(null);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Reads playNo on every run, so it follows track changes. For example 45 300 ms of 200 000 ms
     * shows 00:45 and sets progress to ceil(22.65) = 23.
     */
    private final Runnable updateSeekBar = new Runnable() {
        public void run() {
            int orig_playNo = ((globalPool) getApplicationContext()).playNo;
            long totalDuration = ((globalPool) getApplicationContext()).mediaPlayer.getDuration();
            long currentDuration = ((globalPool) getApplicationContext()).mediaPlayer.getCurrentPosition();
            long leftDuration = totalDuration - currentDuration;

            if (!isStartTracking) {
                musicCurrentTimeTV[orig_playNo].setText(String.format("%02d:%02d", currentDuration/60000, (currentDuration/1000)%60));
                musicProgressBar[orig_playNo].setProgress((int) Math.ceil((currentDuration * 100.0 / totalDuration)));
            }

            // Keeps polling every 25 ms until less than 25 ms remain; the completion listener
            // handles the end of the track.
            if (leftDuration >= 25) {
                progressBarHandler.postDelayed(this, 25);
            } else {
                progressBarHandler.removeCallbacksAndMessages(null);
            }
        }
    };

    /**
     * With resume false and the player playing, this pauses. In every other case it starts: it
     * seeks to length when length > 0, or else loads the file afresh. Callers set length = 0
     * before asking for a fresh start.
     */
    private void playMusic(final int position, boolean resume) {
        //Request Audio Focus
        if (((globalPool) getApplicationContext()).requestForAudioFocus() == 1) {
            //Reset other progress bar
            for (int i = 0;i < musicProgressBar.length;i++) {
                // Clears the bars and time labels of every other page, so only the selected track
                // shows progress.
                if (i != position) {
                    musicProgressBar[i].setProgress(0);
                    musicCurrentTimeTV[i].setText("00:00");
                }
            }

            try {
                if (((globalPool) getApplicationContext()).mediaPlayer.isPlaying() && !resume) {
                    ((globalPool) getApplicationContext()).mediaPlayer.pause();
                    // Keeps the pause point so that the next start can seek back to it.
                    length = ((globalPool) getApplicationContext()).mediaPlayer.getCurrentPosition();

                    erpRefresh();

                    Log.d(getLocalClassName(), "###^^^### Pausing " + musicName[position].toLowerCase() + ".mp3");
                } else {
                    Log.d(getLocalClassName(), "Playing music: " + position);

                    //Cancel ERP
                    erpCancel();

                    // While the device view model reports a running program, each started track
                    // index is added to the tracking music list, which is created on first use.
                    if (deviceVm.getProgramRunning().getValue() == YesNoStatus.YES) {
                        Log.d(getLocalClassName(), "Massage is running...");
                        if (globalVariables.tracking.getMusic() != null) {
                            globalVariables.tracking.getMusic().add(String.valueOf(position));
                            Log.d(getLocalClassName(), "Add music...");
                        } else {
                            globalVariables.tracking.setMusic(new ArrayList<>());
                            globalVariables.tracking.getMusic().add(String.valueOf(position));
                            Log.d(getLocalClassName(), "Set music...");
                        }
                    }

                    // A positive length means the loaded track was paused, so it is resumed in
                    // place without reloading.
                    if (length > 0) {
                        ((globalPool) getApplicationContext()).mediaPlayer.seekTo(length);
                        ((globalPool) getApplicationContext()).mediaPlayer.start();

                        Log.d(getLocalClassName(), "###^^^### Resuming " + musicName[position].toLowerCase() + ".mp3");
                    } else {

                        // A fresh start releases the old player and creates a new one; the new
                        // player has no completion listener yet, so an equivalent one is attached.
                        if (((globalPool) getApplicationContext()).mediaPlayer != null) {
                            ((globalPool) getApplicationContext()).mediaPlayer.release();
                            ((globalPool) getApplicationContext()).mediaPlayer = new MediaPlayer();

                            ((globalPool) getApplicationContext()).mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    Log.d(getLocalClassName(), "onCompletion....");
                                    musicProgressBar[((globalPool) getApplicationContext()).playNo].setProgress(0);

                                    //Repeat action
                                    if (((globalPool) getApplicationContext()).playMode == globalPool.PLAY_MODE.Single_Repeat) { //單曲重複
                                        ((globalPool) getApplicationContext()).playState = globalPool.PLAY_STATE.Play;

                                        updatePlayStateUI(((globalPool) getApplicationContext()).playNo);

                                        length = 0;
                                        playMusic(((globalPool) getApplicationContext()).playNo, true);
                                    } else if (((globalPool) getApplicationContext()).playMode == globalPool.PLAY_MODE.Repeat_All) { //循環播放
                                        ((globalPool) getApplicationContext()).playState = globalPool.PLAY_STATE.Play;

                                        // Uses the captured position rather than playNo; for
                                        // example, a track at position 1 continues with position
                                        // 2.
                                        int newPosition = (position + 1) % TOTAL_SONGS;
                                        ((globalPool) getApplicationContext()).playNo = newPosition;
                                        viewpager.setCurrentItem(newPosition);

                                        length = 0;
                                        playMusic(((globalPool) getApplicationContext()).playNo, true);
                                    } else { //Stop playing and reset UI
                                        erpRefresh();

                                        ((globalPool) getApplicationContext()).playState = globalPool.PLAY_STATE.Stop;

                                        length = 0;
                                        // Refreshes the page on screen, which can differ from the
                                        // finished track's page.
                                        updatePlayStateUI(currentPosition);
                                    }
                                }
                            });
                        }

                        Log.d(getLocalClassName(), "###^^^### Playing " + musicName[position].toLowerCase() + ".mp3");

                        // The asset path is built from the lower-cased name, as in mp3/<name>.mp3;
                        // openFd throws if the file is missing, and the catch below then only logs
                        // it.
                        AssetFileDescriptor descriptor = getAssets().openFd("mp3/" + musicName[position].toLowerCase() + ".mp3");

                        // Assets live inside the package, so the player reads just this byte range
                        // of the shared file: start is the offset and the second value is the
                        // length.
                        long start = descriptor.getStartOffset();
                        long end = descriptor.getLength();

                        ((globalPool) getApplicationContext()).mediaPlayer.setDataSource(descriptor.getFileDescriptor(), start, end);
                        ((globalPool) getApplicationContext()).mediaPlayer.prepare();
                        descriptor.close();
                        // Updated for the newly loaded track, so that later seek-bar drags scale
                        // to its length.
                        musicDuration = (int) ((globalPool) getApplicationContext()).mediaPlayer.getDuration();
                        ((globalPool) getApplicationContext()).mediaPlayer.start();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Measures one track by loading it into the shared player, reading getDuration, then reset to
     * leave the player idle for later loads. Returns -1 on any failure.
     */
    private int getMusicDuration(int position) {
        int duration = -1;

        try {
            AssetFileDescriptor descriptor = getAssets().openFd("mp3/" + musicName[position].toLowerCase() + ".mp3");

            long start = descriptor.getStartOffset();
            long end = descriptor.getLength();

            ((globalPool) getApplicationContext()).mediaPlayer.setDataSource(descriptor.getFileDescriptor(), start, end);
            ((globalPool) getApplicationContext()).mediaPlayer.prepare();
            duration = (int) ((globalPool) getApplicationContext()).mediaPlayer.getDuration();

            ((globalPool) getApplicationContext()).mediaPlayer.reset();
            descriptor.close();

            Log.d(getLocalClassName(), "duration -> " + duration);
        } catch (Exception ex) {
            ex.printStackTrace();
            duration = -1;
        }

        return duration;
    }

    // Enabled bars are fully opaque; disabled ones are dimmed and not seekable
    private void setMusicProgressBar(int position, boolean enabled) {
        // Constants.VAL_ALPHA_OFF sets how dim the disabled bar and labels appear.
        if (enabled) {
            musicTotalTimeTV[position].setAlpha(1.0f);
            musicCurrentTimeTV[position].setAlpha(1.0f);
            musicProgressBar[position].setAlpha(1.0f);
            musicProgressBar[position].setEnabled(true);
        } else {
            musicTotalTimeTV[position].setAlpha(Constants.VAL_ALPHA_OFF);
            musicCurrentTimeTV[position].setAlpha(Constants.VAL_ALPHA_OFF);
            musicProgressBar[position].setAlpha(Constants.VAL_ALPHA_OFF);
            musicProgressBar[position].setEnabled(false);
        }
    }

    /**
     * Builds each page on demand and binds that index's slots in the activity's view arrays, so
     * the activity code reaches pages only through those arrays.
     */
    public class CustomSwipeAdapter extends PagerAdapter {
        int[] res = {};
        LayoutInflater inflater;
        private final Context ctx;

        public CustomSwipeAdapter(Context ctx){
            this.ctx = ctx;
        }

        @Override
        public int getCount() {
            // Always three pages, matching the array sizes.
            return TOTAL_SONGS;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own root view, as returned from instantiateItem.
            return view == object;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            Log.d(getLocalClassName(), "In instantiateItem...");

            inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            item_view = inflater.inflate(R.layout.music_pager, container, false);

            //Set music name, title, description
            TextView musicName = item_view.findViewById(R.id.music_title_tv);
            musicName.setText(musicTitle[position]);

            TextView musicTitle = item_view.findViewById(R.id.music_desc_tv);
            musicTitle.setText(musicDesc[position]);

            //Set music picture
            ImageView img = item_view.findViewById(R.id.music_image_iv);
            // Looks up the drawable music_<name> by name; getIdentifier returns 0 when no such
            // drawable exists.
            int drawableResourceId = getResources().getIdentifier("music_" + OsimMusicActivity.this.musicName[position].toLowerCase(), "drawable", getPackageName());//解析图片的id
            img.setImageDrawable(getDrawable(drawableResourceId));//設置

            //Set music time
            musicTotalTimeTV[position] = item_view.findViewById(R.id.music_total_time_tv);
            musicCurrentTimeTV[position] = item_view.findViewById(R.id.music_current_time_tv);
            musicProgressBar[position] = item_view.findViewById(R.id.music_progress_bar);

            // Durations are measured only while gotMusicDuration is false. The flag is set once
            // the last index is reached, so later adapters reuse the stored values.
            if (!((globalPool) getApplicationContext()).gotMusicDuration) {
                if (position == (TOTAL_SONGS-1)) ((globalPool) getApplicationContext()).gotMusicDuration = true;

                Log.d(getLocalClassName(), "Get duration of music");
                ((globalPool) getApplicationContext()).duration[position] = getMusicDuration(position);
            }

            // Formats as mm:ss; a failed measurement of -1 prints 00:00, since -1 / 60000 and (-1
            // / 1000) % 60 are both 0.
            musicTotalTimeTV[position].setText(String.format("%02d:%02d", ((globalPool) getApplicationContext()).duration[position] / 60000, (((globalPool) getApplicationContext()).duration[position] / 1000) % 60));

            // Draws the track as one piece under the thumb rather than split around it.
            musicProgressBar[position].setSplitTrack(false);
            musicProgressBar[position].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    Log.d(getLocalClassName(), "onProgressChanged...");
                    Log.d(getLocalClassName(), "progress: " + progress);
                    seekBar.setProgress(progress);
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    Log.d(getLocalClassName(), "onStartTrackingTouch...");
                    // Stops updateSeekBar from writing progress while the finger is down.
                    isStartTracking = true;
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Log.d(getLocalClassName(), "onStopTrackingTouch...");

                    int progress = seekBar.getProgress();
                    // Converts percent to ms against the loaded track; for example 40 % of 180 000
                    // ms seeks to 72 000 ms.
                    int seekPosition = (musicDuration * progress) / 100;
                    ((globalPool) getApplicationContext()).mediaPlayer.seekTo(seekPosition, MediaPlayer.SEEK_CLOSEST);
                    // Cleared only after the seek has been issued, so polling then resumes from
                    // the new position.
                    isStartTracking = false;
                }
            });

            //Set onClick Event
            playControlIV[position] = item_view.findViewById(R.id.play_control_iv);

            RxView.clicks(playControlIV[position])
                    .throttleFirst(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(o->{
                        Log.d(getLocalClassName(),"Click pos; " + position);
                        // The state decides the action: pause or switch while playing, resume or
                        // start otherwise.
                        if (((globalPool) getApplicationContext()).playState == globalPool.PLAY_STATE.Play) {
                            //Pause playing
                            if (((globalPool) getApplicationContext()).playNo == position) {
                                //Pause
                                ((globalPool) getApplicationContext()).playState = globalPool.PLAY_STATE.Pause;

                                // Pause is set before the call, so the updatePlayStateUI call
                                // below takes its paused branch and stores length.
                                playMusic(position, false);
                            } else {
                                //Stop and then play selected music
                                ((globalPool) getApplicationContext()).playNo = position;

                                length = 0;
                                // The state stays Play and length is cleared, so the chosen track
                                // loads from its start.
                                playMusic(position, true);
                            }
                        } else {
                            //Paused, start playing
                            ((globalPool) getApplicationContext()).playState = globalPool.PLAY_STATE.Play;

                            if (((globalPool) getApplicationContext()).playNo == position) {
                                //Resume
                                playMusic(position, false);
                            } else {
                                //Selected new music
                                ((globalPool) getApplicationContext()).playNo = position;
                                length = 0;

                                playMusic(position, true);
                            }
                        }

                        // Runs after every tap, so the icon, dimming and polling match the new
                        // state.
                        updatePlayStateUI(position);

                    });

            musicPreviousIV[position] = item_view.findViewById(R.id.music_previous_iv);

            RxView.clicks(musicPreviousIV[position])
                    .throttleFirst(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(o->{
                        int newPosition = (position - 1) % TOTAL_SONGS;
                        if (position == 0) newPosition = TOTAL_SONGS - 1;

                        Log.d(getLocalClassName(), "New position: " + newPosition);

                        // The track changes only when this page's track is the one playing;
                        // otherwise only the pager moves.
                        if (((globalPool) getApplicationContext()).playState == globalPool.PLAY_STATE.Play) { //Playing state, Play pervious one directly
                            if (((globalPool) getApplicationContext()).playNo == position) {
                                ((globalPool) getApplicationContext()).playNo = newPosition;

                                length = 0;
                                playMusic(newPosition, true);
                            }
                        }

                        // The pager always moves; onPageSelected then refreshes the new page.
                        viewpager.setCurrentItem(newPosition);
                    });

            musicNextIV[position] = item_view.findViewById(R.id.music_next_iv);

            RxView.clicks(musicNextIV[position])
                    .throttleFirst(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(o->{
                        // Wraps forward; for example position 2 gives (2 + 1) % 3 = 0.
                        int newPosition = (position + 1) % TOTAL_SONGS;

                        if (((globalPool) getApplicationContext()).playState == globalPool.PLAY_STATE.Play) { //Playing state, Play next one directly
                            if (((globalPool) getApplicationContext()).playNo == position) {
                                ((globalPool) getApplicationContext()).playNo = newPosition;

                                length = 0;
                                playMusic(newPosition, true);
                            }
                        }

                        viewpager.setCurrentItem(newPosition);
                    });

            // Gives the starting page its initial play or pause look as soon as it is built.
            if (position == currentPosition) {
                updatePlayStateUI(position);
            }

            //add view to main viewPager
            container.addView(item_view);

            //Make imageview to oval
            CardView cardView = item_view.findViewById(R.id.music_image_cv);

            // Once laid out, a corner radius of half the width makes the card round; for example
            // 240 px wide gives a radius of 120.
            cardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    cardView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    cardView.setRadius(cardView.getWidth() / 2.0f);
                }
            });

            return item_view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Every page root must be a ConstraintLayout, or this cast throws.
            container.removeView((ConstraintLayout) object);
            View vv = (View) object;
        }
    }

    private final BluetoothProfile.ServiceListener mA2dpListener = new BluetoothProfile.ServiceListener() {

        public void onServiceConnected(int profile, BluetoothProfile proxy) {
            Log.d(OsimMusicActivity.this.getLocalClassName(), "a2dp service connected. profile = " + profile);

            if (profile == BluetoothProfile.A2DP) {
                // Closes the earlier proxy if a different one arrives, so only one is held and
                // later closed in onDestroy.
                if (mA2dpService != null && mA2dpService != proxy) {
                    mBtAdapter.closeProfileProxy(BluetoothProfile.A2DP, mA2dpService);
                }
                mA2dpService = (BluetoothA2dp) proxy;

                // Ready means at least one A2DP device is connected right now; zero devices shows
                // the crossed icon.
                int devices = mA2dpService.getConnectedDevices().size();

                Log.d(OsimMusicActivity.this.getLocalClassName(), "Connected device count: " + devices);

                setIsA2dpReady(devices > 0);
            }
        }

        public void onServiceDisconnected(int profile) {
            // Losing the profile service is treated as having no speaker.
            setIsA2dpReady(false);
        }
    };

    /**
     * Stays false until the proxy reports a connected device; the balloon reads it once to decide
     * whether to show.
     */
    boolean mIsA2dpReady = false;

    /**
     * Keeps the flag and the icon in step.
     */
    void setIsA2dpReady(boolean ready) {
        mIsA2dpReady = ready;

        if (mIsA2dpReady) {
            a2dpIV.setImageDrawable(getDrawable(R.drawable.a2dp));
        } else {
            a2dpIV.setImageDrawable(getDrawable(R.drawable.a2dp_x));
        }
    }

    @Override
    protected void onDestroy()
    {
        // Releases the A2DP proxy and stops any pending seek-bar polling, so no callback touches
        // this activity's views after it is destroyed.
        mBtAdapter.closeProfileProxy(BluetoothProfile.A2DP, mA2dpService);

        if (progressBarHandler != null) {
            progressBarHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }
}
