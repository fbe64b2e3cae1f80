/*
 * Tests the live massage view while session.chair reports a running program. The fields set on
 * session.chair before the screen opens decide what it shows: minutes left, which body area is
 * lit, and which cards pass the program on. When programRunning turns false after the screen is
 * open, the screen finishes and starts DashBoardActivity. Each card's target is read from
 * Robolectric's record of started activities, one started activity per click.
 */
package com.quaritec.udiva3.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.quaritec.udiva3.R
import com.quaritec.udiva3.utils.globalPool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = globalPool::class)
class RealtimeViewActivityTest {
    private val session = MassageChair()

    @After
    fun close() = session.close()

    @Test
    fun showsTheMinutesLeftAndReturnsToTheDashboardWhenTheChairStops() {
        session.chair.programRunning = true
        session.chair.autoCourseNo = 2
        // The wait below is for "10", so the label does not show this timer field as it stands.
        session.chair.timer = 5
        val screen = session.open(
            RealtimeViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RealtimeViewActivity::class.java)
                .putExtra("program_type", "auto").putExtra("program_no", 2),
        ).get()
        session.await { screen.view<TextView>(R.id.timer_tv).text.toString() == "10" }
        // The labels are read only after the timer text arrived, so the screen has finished
        // filling in.
        assertEquals(listOf("mins", "Pause", "Stop"), screen.texts(R.id.minute_tv, R.id.pause_tv, R.id.stop_tv))

        // Set after the screen is open, so the screen sees the stop on a later report and not at
        // start.
        session.chair.programRunning = false
        // Polls until finish() has been called, since the stop reaches the screen only after it is
        // reported.
        session.await { screen.isFinishing }
        assertEquals(DashBoardActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** "Resume" belongs to the pause overlay: hidden while the massage runs. */
    @Test
    fun resumeIsHiddenWhileTheMassageRuns() {
        session.chair.programRunning = true
        val screen = session.open(
            RealtimeViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RealtimeViewActivity::class.java).putExtra("program_type", "manual"),
        ).get()
        // isShown is false because Resume belongs to the pause overlay, which is hidden while the
        // program runs.
        assertFalse(screen.view<View>(R.id.massage_resume_iv).isShown)
    }

    /** The screen's cards open the adjustments, the shoulder step, the program info and the music player. */
    @Test
    fun theCardsOpenTheirScreens() {
        session.chair.programRunning = true
        session.chair.autoCourseNo = 2
        val screen = session.open(
            RealtimeViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RealtimeViewActivity::class.java)
                .putExtra("program_type", "auto").putExtra("program_no", 2),
        ).get()
        // Each call clicks a card and takes the next started activity off the list, so every card
        // must start exactly one activity.
        fun opens(card: Int) = screen.view<View>(card).performClick().let { shadowOf(screen).nextStartedActivity }
        val adjustments = opens(R.id.massage_adjustments_cv)
        assertEquals(MassageAdjustmentsActivity::class.java.name, adjustments.component!!.className)
        // program_no 2 from the intent is passed on; the default of -1 would show that it is
        // missing.
        assertEquals(2, adjustments.getIntExtra("program_no", -1))
        val shoulders = opens(R.id.shoulders_pos_cv)
        assertEquals(ShoulderAdjustmentActivity::class.java.name, shoulders.component!!.className)
        // Opened from the live view, the shoulder step gets shoulder_mode "none".
        assertEquals("none", shoulders.getStringExtra("shoulder_mode"))
        assertEquals(InfoActivity::class.java.name, opens(R.id.info_iv).component!!.className)
        assertEquals(OsimMusicActivity::class.java.name, opens(R.id.music_info_ll).component!!.className)
    }

    /** The body map lights the area the chair reports its rollers working on. */
    @Test
    fun theBodyMapLightsTheAreaTheRollersWorkOn() {
        session.chair.programRunning = true
        session.chair.rollerAt = 2 // back
        val screen = session.open(
            RealtimeViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RealtimeViewActivity::class.java).putExtra("program_type", "manual"),
        ).get()
        // createdFromResId gives the drawable resource an ImageView shows, so each body part's on
        // or off image can be compared by id.
        fun shown(id: Int) = shadowOf(screen.view<android.widget.ImageView>(id).drawable).createdFromResId
        // With rollerAt 2 the upper back image changes to its on image while the lower back stays
        // off.
        session.await { shown(R.id.upper_back_iv) == R.drawable.upper_back_anim_on }
        assertEquals(R.drawable.lower_back_anim_off, shown(R.id.lower_back_iv))
    }
}
