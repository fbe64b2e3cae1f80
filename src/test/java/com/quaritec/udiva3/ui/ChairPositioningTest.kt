package com.quaritec.udiva3.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.quaritec.udiva3.R
import com.quaritec.udiva3.utils.Favourite
import com.quaritec.udiva3.utils.globalPool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The chair positioning panels and the info dialog, opened from the screens that show them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = globalPool::class)
class ChairPositioningTest {
    private val session = MassageChair()

    @After
    fun close() = session.close()

    /**
     * The app starts on the dashboard (which sets up the chair-motion handlers), then opens the
     * screen. The panels read their display size from their context: Robolectric then has to give
     * activities a display-bound context.
     */
    private fun <T : android.app.Activity> openWithDisplay(cls: Class<T>, intent: Intent): T =
        try {
            session.open(DashBoardActivity::class.java)
            System.setProperty("robolectric.createActivityContexts", "true")
            session.open(cls, intent).get()
        } finally {
            System.clearProperty("robolectric.createActivityContexts")
        }

    private fun intent(cls: Class<*>) = Intent(RuntimeEnvironment.getApplication(), cls)

    @Test
    fun chairAdjustSheetListsThePositionsAndClosesFromItsTopStrip() {
        val screen = openWithDisplay(MassageAdjustmentsActivity::class.java,
            intent(MassageAdjustmentsActivity::class.java).putExtra("program_type", "manual"))
        screen.view<View>(R.id.chair_adjustment_iv).performClick()
        session.idle()
        val sheet = screen.supportFragmentManager.findFragmentByTag(ChairAdjustmentFragment.TAG) as DialogFragment
        assertTrue(sheet.dialog!!.isShowing)
        assertEquals(3, sheet.requireView().view<RecyclerView>(R.id.chair_pos_rv).adapter!!.itemCount)

        sheet.requireView().view<View>(R.id.dash_top_border).performClick()
        session.idle()
        assertTrue(screen.supportFragmentManager.findFragmentByTag(ChairAdjustmentFragment.TAG) == null)
    }

    /**
     * Rests on the blank comfort command: OK turns the panel to its moving page and hands the
     * comfort command to the chair-motion handler, which is as far as it goes (the command queue
     * needs two command bytes to sort it in).
     */
    @Test
    fun autoProgramPanelStartsTheComfortMoveOnOk() {
        val screen = openWithDisplay(AutoProgramActivity::class.java, intent(AutoProgramActivity::class.java))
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
