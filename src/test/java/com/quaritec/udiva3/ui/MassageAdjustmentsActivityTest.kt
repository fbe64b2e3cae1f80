package com.quaritec.udiva3.ui

import android.content.Intent
import com.quaritec.udiva3.R
import com.quaritec.udiva3.ble.enumerators.OnOffStatus
import com.quaritec.udiva3.utils.globalPool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = globalPool::class)
class MassageAdjustmentsActivityTest {
    private val session = MassageChair()

    @After
    fun close() = session.close()

    private fun open(type: String): MassageAdjustmentsActivity {
        session.chair.programRunning = true
        session.chair.autoCourseNo = 2
        return session.open(
            MassageAdjustmentsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MassageAdjustmentsActivity::class.java)
                .putExtra("program_type", type).putExtra("program_no", 2),
        ).get()
    }

    @Test
    fun aSpeedTabSetsTheChairsSpeedAndFollowsTheChair() {
        val screen = open("manual")
        assertEquals(listOf("Massage adjustments", "Speed"), screen.texts(R.id.title_tv, R.id.speed_tv))
        screen.view<TabButtonControlView>(R.id.speed_cv).getTabButton(2).performClick()
        session.await { session.chair.speed == 3 }
        session.await { session.cmd.deviceVm.speedHigh.value == OnOffStatus.ON }
        // and the tabs follow a change made at the chair
        session.chair.speed = 2
        session.await { screen.view<TabButtonControlView>(R.id.speed_cv).buttonState == 1 }
    }

    /** The auto-program panel's back 3D intensity control (IntensityControlView): plus raises the chair's level. */
    @Test
    fun theBack3dPlusRaisesTheChairsIntensity() {
        session.chair.back3D = 2
        val screen = open("auto")
        session.await { session.cmd.deviceVm.back3D.value == 2 }
        screen.view<IntensityControlView>(R.id.back_3d_intensity_icv).plusCV.performClick()
        session.await { session.chair.back3D == 3 }
    }
}
