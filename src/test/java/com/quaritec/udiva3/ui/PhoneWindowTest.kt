/*
 * Checks that every control on the massage screens can be reached in a 360×760 dp xhdpi window.
 * outOfReach walks a window's visible views and names each one that has a click listener but
 * either has no size or ends below the window, outside any scroll view. Before any screen opens,
 * the test saves two favourites and sets session.chair to a running program, so the dashboard
 * fills its list and its bottom bar. The screens then open one after another on one session. The
 * manual adjustments screen also opens its chair sheet, and the sheet's own dialog window is
 * checked before and after its OK step.
 */
package com.quaritec.udiva3.ui

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.quaritec.udiva3.R
import com.quaritec.udiva3.utils.Favourite
import com.quaritec.udiva3.utils.SharePref
import com.quaritec.udiva3.utils.globalPool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The massage screens in a phone-size window of 360×760 dp. */
@RunWith(RobolectricTestRunner::class)
@Config(application = globalPool::class, qualifiers = "w360dp-h760dp-xhdpi")
class PhoneWindowTest {
    private val session = MassageChair()

    @After
    fun close() = session.close()

    private fun intent(cls: Class<*>, type: String) =
        Intent(RuntimeEnvironment.getApplication(), cls).putExtra("program_type", type).putExtra("program_no", 2)

    /**
     * The controls of the window that the code listens to and that a finger can't reach: without a
     * size, or below the window outside a scroll view that lies in it.
     */
    private fun outOfReach(window: View): List<String> {
        // Bottom edge in window pixels: a view at y 1400 that is 150 px tall ends at 1550, which
        // fails in a window 1500 px high.
        fun bottom(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1] + v.height
        // A view without a resource id makes getResourceEntryName throw, so the name of the
        // nearest ancestor that has an id is reported instead.
        fun name(v: View): String = runCatching { v.resources.getResourceEntryName(v.id) }.getOrElse { name(v.parent as View) }
        fun walk(v: View): List<String> {
            // A hidden view is skipped together with its whole subtree.
            if (!v.isShown) return emptyList()
            // Children are walked first, so descendants' names come before the view's own name in
            // the result.
            val inner = (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } }.orEmpty()
            if (!v.hasOnClickListeners()) return inner
            // Inside a ScrollView, the scroll view's own bottom is checked rather than the
            // control's, because scrolling can bring the control into view.
            val scroller = generateSequence(v.parent as? View) { it.parent as? View }.firstOrNull { it is ScrollView }
            // A zero width or height counts as unreachable even when the view lies inside the
            // window.
            val reached = v.width > 0 && v.height > 0 && bottom(scroller ?: v) <= window.height
            return inner + listOfNotNull(if (reached) null else name(v))
        }
        return walk(window)
    }

    @Test
    fun eachControlOfTheMassageScreensCanBeReached() {
        val app = RuntimeEnvironment.getApplication()
        val name = app.resources.getStringArray(R.array.all_program_name)[2]
        SharePref.setFavouriteMassages(app, listOf(Favourite(0, name, 2, false, false, false), Favourite(1, name, 3, false, false, false)))
        // A running program fills the dashboard's bottom bar with its program name, which the
        // await below polls for.
        session.chair.programRunning = true
        session.chair.autoCourseNo = 2

        // the dashboard with two favourites and the running program in its bottom bar
        val dashboard = session.open(DashBoardActivity::class.java).get()
        // The program name arrives after the screen opens, so the test waits for it before
        // measuring.
        session.await { dashboard.view<TextView>(R.id.program_name_tv).isShown }
        assertEquals(emptyList<String>(), outOfReach(dashboard.window.decorView))

        // manual setup, its back & body options open
        val setup = session.open(PreMassageAdjustmentsActivity::class.java, intent(PreMassageAdjustmentsActivity::class.java, "manual")).get()
        // Opening the back and body options shows their extra controls, so they are measured as
        // well.
        setup.view<View>(R.id.opt_back_body_cv).performClick()
        session.idle()
        assertEquals(emptyList<String>(), outOfReach(setup.window.decorView))

        // the live view
        val live = session.open(RealtimeViewActivity::class.java, intent(RealtimeViewActivity::class.java, "auto")).get()
        assertEquals(emptyList<String>(), outOfReach(live.window.decorView))

        // the adjustments, auto panel and manual pages, and the chair sheet with its positions, then its OK step
        val auto = session.open(MassageAdjustmentsActivity::class.java, intent(MassageAdjustmentsActivity::class.java, "auto")).get()
        assertEquals(emptyList<String>(), outOfReach(auto.window.decorView))
        val manual = session.open(MassageAdjustmentsActivity::class.java, intent(MassageAdjustmentsActivity::class.java, "manual")).get()
        assertEquals(emptyList<String>(), outOfReach(manual.window.decorView))
        manual.view<View>(R.id.chair_adjustment_iv).performClick()
        session.idle()
        val sheet = manual.supportFragmentManager.findFragmentByTag(ChairAdjustmentFragment.TAG) as DialogFragment
        val sheetWindow = sheet.dialog!!.window!!.decorView
        assertEquals(emptyList<String>(), outOfReach(sheetWindow))
        // The OK step changes the sheet's content in the same dialog window, so that window is
        // measured again.
        sheetWindow.view<View>(R.id.button_cv).performClick()
        session.idle()
        assertEquals(emptyList<String>(), outOfReach(sheetWindow))
    }
}
