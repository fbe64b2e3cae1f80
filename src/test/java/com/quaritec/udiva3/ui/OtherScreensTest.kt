/*
 * Smoke tests for four activities. Each test builds its activity with buildActivity(...).setup()
 * and no extras, then checks one visible view or behaviour. Only the auto program test clicks
 * anything: the play icon makes the chair-positioning panel visible and sets chairPositionIndex to
 * 1.
 */
package com.quaritec.udiva3.ui

import android.os.Looper
import android.view.View
import com.quaritec.udiva3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The screens nothing opens yet: each opens from its intent and does what its code does. */
@RunWith(RobolectricTestRunner::class)
class OtherScreensTest {
    @Test
    fun secondSplashShowsTheSplashLayout() {
        val activity = Robolectric.buildActivity(SplashActivity2::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.explore_tv)!!.visibility)
        // The splash screen stays open after setup and does not finish by itself.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun autoProgramPlayShowsTheChairPositioningPanel() {
        val activity = Robolectric.buildActivity(AutoProgramActivity::class.java).setup().get()
        // The panel is found by its layout id; its arguments carry program_type "auto" even though
        // the activity got no extras.
        val panel = activity.supportFragmentManager.findFragmentById(R.id.fragment_pre_program_chair_adjustment)!!
        assertEquals("auto", panel.requireArguments().getString("program_type"))
        assertEquals(View.GONE, panel.requireView().visibility)
        activity.findViewById<View>(R.id.program_play_iv)!!.performClick()
        // Drains the main looper so a posted visibility change has run before the panel is
        // checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, panel.requireView().visibility)
        assertEquals(1, activity.chairPositionIndex)
    }

    @Test
    fun issuesScreenOpensWithItsToolbar() {
        val activity = Robolectric.buildActivity(IssuesActivity::class.java).setup().get()
        assertNotNull(activity.supportActionBar)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.issues_tv)!!.visibility)
    }

    @Test
    fun pairDeviceScreenOpens() {
        val activity = Robolectric.buildActivity(PairDevice::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.title_tv)!!.visibility)
    }
}
