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

    /** Rests on the blank v-grip-on command: it is sent, and the shoulder step opens. */
    @Test
    fun startingTheDefaultHeadAndNeckMassageGoesOnToTheShoulderStep() {
        val screen = session.open(
            PreMassageAdjustmentsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PreMassageAdjustmentsActivity::class.java).putExtra("program_type", "manual"),
        ).get()
        screen.view<View>(R.id.start_massage_cv).performClick()
        session.idleFor(2000)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ShoulderAdjustmentActivity::class.java.name, next.component!!.className)
        assertEquals("vgrip", next.getStringExtra("program_type"))
        assertEquals("auto", next.getStringExtra("shoulder_mode"))
    }
}
