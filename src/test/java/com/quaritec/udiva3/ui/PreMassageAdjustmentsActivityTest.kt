/*
 * Tests the manual pre-massage setup screen, opened with program_type "manual" on a MassageChair
 * session that each test closes afterwards. Start leads to ShoulderAdjustmentActivity once the
 * looper has moved 2000 ms. The choices made on the speed and roller width tab controls are saved
 * when Start is pressed, and the next setup screen opened in the same session reads them back.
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
class PreMassageAdjustmentsActivityTest {
    private val session = MassageChair()

    @After
    fun close() = session.close()

    /**
     * Each call builds a new screen with the same intent, so a second call stands for the next
     * setup.
     */
    private fun open() = session.open(
        PreMassageAdjustmentsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PreMassageAdjustmentsActivity::class.java).putExtra("program_type", "manual"),
    ).get()

    /** Rests on the blank v-grip-on command: it is sent, and the shoulder step opens. */
    @Test
    fun startingTheDefaultHeadAndNeckMassageGoesOnToTheShoulderStep() {
        val screen = open()
        screen.view<View>(R.id.start_massage_cv).performClick()
        // The test expects the next screen to have been started within 2000 ms of looper time
        // after the click.
        session.idleFor(2000)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ShoulderAdjustmentActivity::class.java.name, next.component!!.className)
        // The default head and neck choice continues as program_type "vgrip" with shoulder_mode
        // "auto".
        assertEquals("vgrip", next.getStringExtra("program_type"))
        assertEquals("auto", next.getStringExtra("shoulder_mode"))
    }

    @Test
    fun namesItsChoices() {
        // Reads the five labels in the order of the ids passed to texts().
        assertEquals(listOf("Pre-massage adjustments", "Head & neck", "Back & body", "Legs", "Start massage"),
            open().texts(R.id.title_tv, R.id.head_neck_rb, R.id.opt_back_body_tv, R.id.legs_option_cb, R.id.start_massage_tv))
    }

    /** Start saves the choices; the next setup opens with them. */
    @Test
    fun theNextSetupOpensWithTheChoicesSavedAtStart() {
        val first = open()
        // Selects tab index 2 for speed and index 1 for roller width; buttonState on the next
        // screen reports the selected index.
        first.view<TabButtonControlView>(R.id.speed_cv).getTabButton(2).performClick()
        first.view<TabButtonControlView>(R.id.roller_width_cv).getTabButton(1).performClick()
        first.view<View>(R.id.start_massage_cv).performClick()
        session.idleFor(2000)
        // A second screen on the same session, opened only after Start has saved the choices.
        val next = open()
        assertEquals(2, next.view<TabButtonControlView>(R.id.speed_cv).buttonState)
        assertEquals(1, next.view<TabButtonControlView>(R.id.roller_width_cv).buttonState)
    }
}
