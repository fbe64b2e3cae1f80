package com.quaritec.udiva3.ui

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.udiva3.R
import com.quaritec.udiva3.utils.Favourite
import com.quaritec.udiva3.utils.SharePref
import com.quaritec.udiva3.utils.globalPool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = globalPool::class)
class DashBoardActivityTest {
    /**
     * A new session per test, so each test pairs afresh; close unpairs, clears the cloud SDK
     * singleton and stops the server.
     */
    private val session = MassageChair()

    @After
    fun close() = session.close()

    @Test
    fun listsProgramsAndShowsTheRunningProgramInTheBottomBar() {
        val dashboard = session.open(DashBoardActivity::class.java).get()
        // Fixed expectations for the two lists' adapters, read straight after open.
        assertEquals(7, dashboard.view<RecyclerView>(R.id.programs_list_rv).adapter!!.itemCount)
        assertEquals(12, dashboard.view<RecyclerView>(R.id.free_rv).adapter!!.itemCount)
        assertEquals(listOf("Favourites", "Full body massage", "Download massage"),
            dashboard.texts(R.id.favourites_list_title_tv, R.id.program_list_tv, R.id.free_list_tv))

        // Set after the screen is open, so the bar must pick the change up from a later status
        // frame.
        session.chair.programRunning = true
        session.chair.autoCourseNo = 2
        session.chair.timer = 4
        val bar = dashboard.supportFragmentManager.findFragmentById(R.id.fragment_bottom_controls)!!.requireView()
        // The bar's texts change only once that status reaches the app, hence the wait before
        // comparing.
        session.await { bar.view<TextView>(R.id.timer_tv).text.toString() == "11 mins left" }
        assertEquals("Neck & Shoulders", bar.view<TextView>(R.id.program_name_tv).text.toString())
        bar.view<View>(R.id.program_cl).performClick()
        assertEquals(RealtimeViewActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    /** A finger on the bar's program name lands in its program area, which opens the live view; the bar sits below the scrolling content. */
    @Test
    fun aTapOnTheBarsProgramNameOpensTheLiveView() {
        // Set before open, so the status frame that MassageChair.open waits for already reports a
        // running program.
        session.chair.programRunning = true
        val dashboard = session.open(DashBoardActivity::class.java).get()
        val bar = dashboard.supportFragmentManager.findFragmentById(R.id.fragment_bottom_controls)!!.requireView() as ViewGroup
        val name = bar.view<View>(R.id.program_name_tv)
        // A height above zero means the name has been laid out; before that its rect would be
        // empty.
        session.await { name.isShown && name.height > 0 }
        // The bar starts where the scroll view ends, so a touch on it cannot land in the scrolling
        // content.
        assertTrue(bar.top >= dashboard.view<View>(R.id.main_sv).bottom)
        // The name's rect is turned into the bar's coordinates, because dispatchTouchEvent on the
        // bar reads the event's x and y in that frame.
        val at = Rect().also { name.getDrawingRect(it); bar.offsetDescendantRectToMyCoords(name, it) }
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // A DOWN followed by an UP at the same point forms a tap.
            bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0))
        session.idle()
        assertEquals(RealtimeViewActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    /** A saved favourite: its card opens the program, start asks the chair to move first, the heart drops it. */
    @Test
    fun aFavouriteOpensStartsAndIsUnliked() {
        val app = RuntimeEnvironment.getApplication()
        // The name at index 2 is saved with program number 2, matching the extras checked below.
        val name = app.resources.getStringArray(R.array.all_program_name)[2]
        // Saved before the dashboard opens, so the favourites section is filled and visible from
        // creation.
        SharePref.setFavouriteMassages(app, listOf(Favourite(0, name, 2, false, false, false)))
        val dashboard = session.open(DashBoardActivity::class.java).get()
        assertEquals(View.VISIBLE, dashboard.view<View>(R.id.favourites_cl).visibility)
        val row = dashboard.view<RecyclerView>(R.id.favourites_rv).findViewHolderForAdapterPosition(0)!!.itemView

        row.view<View>(R.id.favourite_cv).performClick()
        // nextStartedActivity removes the intent, so later checks see only later starts.
        val opened = shadowOf(dashboard).nextStartedActivity
        assertEquals(MassageProgramActivity::class.java.name, opened.component!!.className)
        assertEquals("auto", opened.getStringExtra("program_type"))
        assertEquals(2, opened.getIntExtra("program_no", -1))
        assertEquals("lounge", opened.getStringExtra("adjust_position"))

        row.view<View>(R.id.favourite_start_iv).performClick()
        // Lets the fragment transaction commit so the sheet can be found by its tag.
        session.idle()
        val sheet = dashboard.supportFragmentManager.findFragmentByTag("DeviceMovementControl") as DeviceMovementControlFragment
        assertEquals("lounge", sheet.requireArguments().getString("adjust_position"))

        row.view<View>(R.id.favourite_like_iv).performClick()
        // Unliking is checked in the stored list, not only on screen.
        assertTrue(SharePref.getFavouriteMassages(app).isEmpty())
    }

    @Test
    fun greetsWithTheProfileNameAndShowsTheChairsErrorAndResetCards() {
        OsimCloudSdk.instance().updateProfile(com.quaritec.cloud.data.model.Profile(displayName = "Ann")).blockingAwait()
        val dashboard = session.open(DashBoardActivity::class.java).get()
        session.await { "Ann" in dashboard.view<TextView>(R.id.greetings_tv).text } // the profile's name

        session.chair.errorCode = 3
        session.await { dashboard.view<View>(R.id.issues_cv).visibility == View.VISIBLE }
        // The card's text is the error_code_msg resource formatted with the code as a string.
        assertEquals(dashboard.getString(R.string.error_code_msg, "3"), dashboard.view<TextView>(R.id.issues_tv1).text.toString())

        // rollers left away from home: the reset card offers to bring them back
        assertEquals(View.GONE, dashboard.view<View>(R.id.reset_cv).visibility)
        session.chair.rollersHome = false
        session.await { dashboard.view<View>(R.id.reset_cv).visibility == View.VISIBLE }
    }
}
