package com.quaritec.udiva3.ui

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.quaritec.udiva3.R
import com.quaritec.udiva3.utils.BaseActivity
import com.quaritec.udiva3.utils.Favourite
import com.quaritec.udiva3.utils.globalPool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The chair positioning panels and the info dialog, opened from the screens that show them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = globalPool::class)
class ChairPositioningTest {
    private val session = MassageChair()

    @After
    fun close() = session.close()

    /** The app starts on the dashboard (it sets up the chair-motion handlers), then opens [cls]. */
    private fun <T : android.app.Activity> openAfterDashboard(cls: Class<T>, intent: Intent): T {
        session.open(DashBoardActivity::class.java)
        return session.open(cls, intent).get()
    }

    private fun intent(cls: Class<*>) = Intent(RuntimeEnvironment.getApplication(), cls)

    private fun openSheet(): Pair<MassageAdjustmentsActivity, DialogFragment> {
        val screen = openAfterDashboard(MassageAdjustmentsActivity::class.java,
            intent(MassageAdjustmentsActivity::class.java).putExtra("program_type", "manual"))
        screen.view<View>(R.id.chair_adjustment_iv).performClick()
        session.idle()
        return screen to screen.supportFragmentManager.findFragmentByTag(ChairAdjustmentFragment.TAG) as DialogFragment
    }

    /** A finger put down on the view, moved by dx pixels and, if lift, lifted. */
    private fun drag(view: View, dx: Float, lift: Boolean = true) {
        val x = 500f
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 0f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x + dx, 0f, 0))
        if (lift) view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x + dx, 0f, 0))
    }

    @Test
    fun chairAdjustSheetResetsToAPositionOnOkAndClosesFromItsTopStrip() {
        val (screen, sheet) = openSheet()
        assertTrue(sheet.dialog!!.isShowing)
        val positions = sheet.requireView().view<RecyclerView>(R.id.chair_pos_rv)
        assertEquals(3, positions.adapter!!.itemCount)

        // "Reset to Lounge" warns first; OK starts the move (its command is blank).
        positions.findViewHolderForAdapterPosition(0)!!.itemView.view<View>(R.id.button_cv).performClick()
        assertFalse(BaseActivity.loungeLongPressHandler.started)
        sheet.requireView().view<View>(R.id.ok_button_cv).performClick()
        assertTrue(BaseActivity.loungeLongPressHandler.started)

        sheet.requireView().view<View>(R.id.dash_top_border).performClick()
        session.idle()
        assertTrue(screen.supportFragmentManager.findFragmentByTag(ChairAdjustmentFragment.TAG) == null)
    }

    /** With its warning turned off, the sheet moves the chair as soon as the carousel settles on a position. */
    @Test
    fun withoutTheWarningTheCarouselMovesTheChairAtOnce() {
        (RuntimeEnvironment.getApplication() as globalPool).doNotShowWarning = true
        val root = openSheet().second.requireView() // the chair stands at comfort
        root.view<RecyclerView>(R.id.chair_pos_rv).smoothScrollToPosition(0)
        // Step by step up to the start: the lounge command is blank, so its first send would throw.
        repeat(1000) { if (!BaseActivity.loungeLongPressHandler.started) shadowOf(Looper.getMainLooper()).runOneTask() }
        assertTrue(BaseActivity.loungeLongPressHandler.started)
        assertTrue(root.view<View>(R.id.stop_button_iv).isShown)
    }

    /** The sheet shows its positions, then the reset's warning with OK, each step without the others. */
    @Test
    fun chairAdjustSheetShowsOneStepAtATime() {
        val root = openSheet().second.requireView()
        fun shown(vararg ids: Int) = ids.map { root.view<View>(it).isShown }
        assertEquals("Chair adjustment", root.view<TextView>(R.id.title_tv).text.toString())
        assertEquals(listOf(true, false, false, false), shown(R.id.chair_pos_rv, R.id.chair_iv, R.id.ok_button_cv, R.id.stop_button_iv))

        root.view<RecyclerView>(R.id.chair_pos_rv).findViewHolderForAdapterPosition(0)!!.itemView.view<View>(R.id.button_cv).performClick()
        assertEquals(listOf(false, true, true, false), shown(R.id.chair_pos_rv, R.id.chair_iv, R.id.ok_button_cv, R.id.stop_button_iv))
        assertEquals("Do not show again", root.view<TextView>(R.id.do_not_show_cb).text.toString())
    }

    /**
     * The sheet's backrest slider and footrest switch warn first; after OK the slider drives the
     * raise until it is let go, and OK on the footrest warning starts the extend. The motion
     * commands are blank, so this checks the chair-motion handlers.
     */
    @Test
    fun backrestSliderAndFootrestSwitchWarnBeforeTheyMoveTheChair() {
        val (_, sheet) = openSheet()
        val root = sheet.requireView()
        val slider = root.view<RetractableCenterSlider>(R.id.backrest_retractable_button_sl).slider
        val positions = root.view<View>(R.id.recycler_view_grp)
        assertEquals(View.VISIBLE, positions.visibility)
        drag(slider, -150f)
        assertEquals(View.INVISIBLE, positions.visibility) // the warning stands in their place
        root.view<View>(R.id.ok_button_cv).performClick()
        assertEquals(View.VISIBLE, positions.visibility)

        drag(slider, -150f, lift = false)
        assertTrue(BaseActivity.chairRaiseLongPressHandler.started)
        slider.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 350f, 0f, 0))
        assertFalse(BaseActivity.chairRaiseLongPressHandler.started)

        Thread.sleep(600) // OK takes one tap in 500 ms of real time
        drag(root.view<SlidingButton>(R.id.foot_extend_retract_sb).slidingButton, 150f)
        assertEquals(View.INVISIBLE, positions.visibility)
        root.view<View>(R.id.ok_button_cv).performClick()
        assertTrue(BaseActivity.footrestExtendLongPressHandler.started)
    }

    /**
     * Rests on the blank comfort command: OK turns the panel to its moving page and hands the
     * comfort command to the chair-motion handler, which is as far as it goes (the command queue
     * needs two command bytes to sort it in).
     */
    @Test
    fun autoProgramPanelStartsTheComfortMoveOnOk() {
        val screen = openAfterDashboard(AutoProgramActivity::class.java, intent(AutoProgramActivity::class.java))
        screen.view<View>(R.id.program_play_iv).performClick()
        session.idle()
        val panel = screen.supportFragmentManager.findFragmentById(R.id.fragment_pre_program_chair_adjustment)!!.requireView()
        panel.view<View>(R.id.ok_button_cv).performClick()
        assertEquals("Stop", panel.view<TextView>(R.id.confirm_btn_tv).text.toString())
        assertEquals(View.VISIBLE, panel.view<View>(R.id.main_2_cl).visibility)
        assertTrue(com.quaritec.udiva3.utils.BaseActivity.comfortLongPressHandler.started)
    }

    @Test
    fun likingAFourthFavouriteShowsTheLimitDialogUntilOk() {
        val screen = session.open(RealtimeViewActivity::class.java,
            intent(RealtimeViewActivity::class.java).putExtra("program_type", "auto").putExtra("program_no", 2)).get()
        val pool = RuntimeEnvironment.getApplication() as globalPool
        repeat(3) { pool.favouriteMassageList.add(Favourite(0, "fav$it", it + 3, false, false, false)) }
        screen.view<View>(R.id.like_iv).performClick()
        session.idle()
        val dialog = screen.supportFragmentManager.findFragmentByTag(InfoDialogFragment.TAG) as DialogFragment
        assertEquals(screen.getString(R.string.max_program_limit), dialog.dialog!!.findViewById<TextView>(R.id.title_tv)!!.text.toString())
        assertEquals(3, pool.favouriteMassageList.size)
        dialog.dialog!!.findViewById<View>(R.id.single_button_cv)!!.performClick()
        session.idle()
        assertTrue(screen.supportFragmentManager.findFragmentByTag(InfoDialogFragment.TAG) == null)
    }
}
