/*
 * Drives the music player screen in Robolectric: each test builds the activity, taps its per-page
 * controls and reads the play state, track index and mode back from the application object, cast
 * to globalPool. The @Before hook makes every media source report 5000 ms, so a looper advance of
 * 5500 ms carries a playing track past its end. All taps go through tap(): it sleeps 220 ms of
 * real time, past the 200 ms throttle its comment names, then clicks and drains the main looper.
 * The pager's page index and playNo are both checked, since the controls are arrays indexed by
 * page.
 */
package com.quaritec.udiva3.ui

import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.quaritec.udiva3.R
import com.quaritec.udiva3.utils.globalPool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MusicPlayerTest {
    @Before
    fun fiveSecondTracks() {
        // the bundled tracks are 5 s tones; Robolectric's player plays any source for that long
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
    }

    private fun open(): OsimMusicActivity {
        val activity = Robolectric.buildActivity(OsimMusicActivity::class.java).setup().get()
        // Drains tasks that setup() posted, so the first assertions see the pages and labels
        // already filled.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * With 0 ms only tasks already due run; a longer value moves the looper clock forward, so 5500
     * ms with 5 s tracks reaches exactly one track end.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The pager page that holds a view. */
    private fun page(view: android.view.View): android.view.View =
        if (view.parent is ViewPager) view else page(view.parent as android.view.View)

    /** Taps on one view are throttled (200 ms), so a second tap waits that long. */
    private fun tap(view: android.view.View) {
        // Wall-clock sleep, not a looper advance: 220 ms leaves a 20 ms margin over the 200 ms
        // throttle.
        Thread.sleep(220)
        view.performClick()
        idle()
    }

    @Test
    fun playsTheBundledTracksPageByPage() {
        val activity = open()
        val app = activity.application as globalPool
        val pager = activity.findViewById<ViewPager>(R.id.music_pager)!!
        // One page per bundled track, so the valid indices for playControlIV, musicNextIV and the
        // time views are 0 to 2.
        assertEquals(3, pager.adapter!!.count)
        // "00:05" is the 5000 ms from the media info provider, shown as minutes and seconds.
        assertEquals("00:05", activity.musicTotalTimeTV[0].text.toString())
        assertEquals("Lounge", page(activity.playControlIV[0]).findViewById<TextView>(R.id.music_title_tv)!!.text.toString())

        tap(activity.playControlIV[0])
        assertEquals(globalPool.PLAY_STATE.Play, app.playState)
        assertEquals(0, app.playNo)
        assertTrue(app.mediaPlayer.isPlaying)

        // Next moves both playNo and the pager to 1, so page 1's controls are the ones used from
        // here on.
        tap(activity.musicNextIV[0])
        assertEquals(1, app.playNo)
        assertEquals(1, pager.currentItem)
        assertTrue(app.mediaPlayer.isPlaying)

        // Tapping play on the page of the track that is playing pauses it instead of restarting
        // it.
        tap(activity.playControlIV[1])
        assertEquals(globalPool.PLAY_STATE.Pause, app.playState)
        assertTrue(!app.mediaPlayer.isPlaying)
    }

    @Test
    fun playModesCycleAndRepeatAllMovesOnToTheNextTrack() {
        val activity = open()
        val app = activity.application as globalPool
        val mode = activity.findViewById<android.view.View>(R.id.music_repeat_iv)!!
        // The three taps in this test show the cycle Single_Repeat, Repeat_All, then back to
        // Single.
        tap(mode)
        assertEquals(globalPool.PLAY_MODE.Single_Repeat, app.playMode)
        tap(mode)
        assertEquals(globalPool.PLAY_MODE.Repeat_All, app.playMode)

        // Starts the last track, index 2, so that its end can wrap around.
        tap(activity.playControlIV[2])
        assertEquals(2, app.playNo)
        // After 5.5 s track 2 has ended; in Repeat_All the player wraps to track 0, the pager
        // follows, and playback goes on.
        idle(5500)
        assertEquals(0, app.playNo)
        assertEquals(0, activity.findViewById<ViewPager>(R.id.music_pager)!!.currentItem)
        assertTrue(app.mediaPlayer.isPlaying)

        tap(mode)
        assertEquals(globalPool.PLAY_MODE.Single, app.playMode)
    }

    @Test
    fun singleModeStopsAtTheEndOfTheTrack() {
        val activity = open()
        val app = activity.application as globalPool
        tap(activity.playControlIV[1])
        // In the starting mode track 1 ends after 5 s: the state becomes Stop, playNo stays 1 and
        // the elapsed time reads 00:00 again.
        idle(5500)
        assertEquals(globalPool.PLAY_STATE.Stop, app.playState)
        assertEquals(1, app.playNo)
        assertEquals("00:00", activity.musicCurrentTimeTV[1].text.toString())
    }

    @Test
    fun speakerTipShowsWithoutA2dpAndTheIconOpensBluetoothSettings() {
        val activity = open()
        // No A2DP device is set up, so the speaker tip is showing as soon as the screen opens.
        assertTrue(activity.a2dpBalloon.isShowing)
        tap(activity.findViewById<android.view.View>(R.id.a2dp_iv)!!)
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
