package com.quaritec.udiva3.ui

import android.content.Intent
import android.view.View
import com.quaritec.udiva3.R
import com.quaritec.udiva3.ble.enumerators.OnOffStatus
import com.quaritec.udiva3.utils.globalPool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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

    /** The pages share one place: the arrow from back & body to legs shows the legs page only. */
    @Test
    fun theArrowToTheLegsPageShowsTheLegsControlsAndHidesTheBackIntensitys() {
        val screen = open("manual")
        assertTrue(screen.view<View>(R.id.back_icv).isShown)
        screen.view<View>(R.id.scroll_right_iv).performClick()
        assertEquals("Legs", screen.texts(R.id.massage_type_tv).single())
        assertTrue(screen.view<View>(R.id.legs_kneading_cv).isShown)
        assertFalse(screen.view<View>(R.id.back_icv).isShown)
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

    /**
     * A preset's settings, as the live view sends them (tap_knead ... foot_vibration), stay with the
     * chair, and the adjustments screen shows them.
     */
    @Test
    fun aPresetsSettingsStayWithTheChairAndShowOnTheScreen() {
        val screen = open("manual")
        session.open(
            RealtimeViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RealtimeViewActivity::class.java).putExtra("preset", true)
                .putExtra("tap_knead", 1).putExtra("rolling_type", 2).putExtra("shoulders_3d", 4).putExtra("lumbar_3d", 1)
                .putExtra("foot_kneading", 3).putExtra("foot_vibration", 4),
        )
        session.await { session.cmd.deviceVm.fitLower.value == 1 } // the chair took the preset and reported it
        fun tab(id: Int) = screen.view<TabButtonControlView>(id).buttonState
        assertEquals(1, tab(R.id.tapping_cv))
        assertEquals(0, tab(R.id.kneading_cv))
        assertEquals(1, tab(R.id.rolling_cv)) // partial
        assertEquals(1, tab(R.id.rolling_type_cv))
        assertEquals(2, tab(R.id.legs_kneading_cv)) // low
        assertEquals(3, tab(R.id.legs_vibration_cv)) // high
        // the intensity controls step from the levels the chair reports
        screen.view<IntensityControlView>(R.id.shoulder_3d_icv).minusCV.performClick()
        screen.view<IntensityControlView>(R.id.lumbar_icv).plusCV.performClick()
        session.await { session.chair.shoulder3D == 3 && session.chair.lumbar3D == 2 }
    }
}
