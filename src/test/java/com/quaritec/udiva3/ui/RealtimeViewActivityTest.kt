package com.quaritec.udiva3.ui

import android.content.Intent
import android.widget.TextView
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
class RealtimeViewActivityTest {
    private val session = MassageChair()

    @After
    fun close() = session.close()

    @Test
    fun showsTheMinutesLeftAndReturnsToTheDashboardWhenTheChairStops() {
        session.chair.programRunning = true
        session.chair.autoCourseNo = 2
        session.chair.timer = 5
        val screen = session.open(
            RealtimeViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RealtimeViewActivity::class.java)
                .putExtra("program_type", "auto").putExtra("program_no", 2),
        ).get()
        session.await { screen.view<TextView>(R.id.timer_tv).text.toString() == "10" }

        session.chair.programRunning = false
        session.await { screen.isFinishing }
        assertEquals(DashBoardActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }
}
