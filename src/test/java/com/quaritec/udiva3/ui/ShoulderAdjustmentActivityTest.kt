/*
 * Tests the shoulder step in manual and auto modes, opened with program_no 2 on a MassageChair
 * session. In manual mode the test first waits for the chair's shoulder position to reach
 * deviceVm, then sends done, down and done taps with looper advances between them. The down tap
 * moves the chair from 3 to 4, and the last done tap leads to RealtimeViewActivity. In auto mode
 * nothing starts until session.chair gets a nonzero shoulder position.
 */
package com.quaritec.udiva3.ui

import android.content.Intent
import android.view.View
import com.quaritec.udiva3.R
import com.quaritec.udiva3.utils.globalPool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = globalPool::class)
class ShoulderAdjustmentActivityTest {
    private val session = MassageChair()

    @After
    fun close() = session.close()

    @Test
    fun manualShoulderStepsReachTheChairThenTheRealtimeViewOpens() {
        session.chair.shoulderPos = 3
        val screen = session.open(
            ShoulderAdjustmentActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ShoulderAdjustmentActivity::class.java)
                .putExtra("program_type", "auto").putExtra("program_no", 2).putExtra("shoulder_mode", "manual"),
        ).get()
        // Waits until the chair's position 3 has reached the app's device view model before
        // reading the screen.
        session.await { session.cmd.deviceVm.shoulderPos.value == 3 }
        assertEquals(listOf("Shoulder position", "Tap"), screen.texts(R.id.shoulder_detection_tv, R.id.shoulder_position_guide_tv1))
        screen.view<View>(R.id.adjustment_done_cv).performClick()
        // 600 ms of looper time separates the done tap from the arrow tap.
        session.idleFor(600)
        screen.view<View>(R.id.shoulder_adjust_down_iv).performClick()
        // One tap on the down arrow raises the chair's position from 3 to 4.
        session.await { session.chair.shoulderPos == 4 }

        session.idleFor(600)
        screen.view<View>(R.id.adjustment_done_cv).performClick()
        // The live view is expected within 3000 ms of looper time after the second done tap.
        session.idleFor(3000)
        assertEquals(RealtimeViewActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** Auto mode waits for the chair to report the shoulders found, then opens the live view. */
    @Test
    fun autoDetectionOpensTheRealtimeViewOnceTheChairFoundTheShoulders() {
        val screen = session.open(
            ShoulderAdjustmentActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ShoulderAdjustmentActivity::class.java)
                .putExtra("program_type", "auto").putExtra("program_no", 2).putExtra("shoulder_mode", "auto"),
        ).get()
        // With shoulderPos still 0, 1.5 s passes and no activity has been started.
        session.idleFor(1500)
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        // A nonzero position is what this test uses to stand for shoulders found.
        session.chair.shoulderPos = 3
        // peekNextStartedActivity leaves the entry in place, so the nextStartedActivity call below
        // still returns it.
        session.await { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(RealtimeViewActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
