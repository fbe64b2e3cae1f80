/*
 * Robolectric tests of the info screen, opened while auto program 2 runs on the session's chair.
 * The heart adds the running program to the favourites kept by SharePref. With three favourites
 * already in the app's globalPool list, the heart instead shows InfoDialogFragment's limit dialog
 * with only its single button.
 */
package com.quaritec.udiva3.ui

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.quaritec.udiva3.R
import com.quaritec.udiva3.utils.Favourite
import com.quaritec.udiva3.utils.SharePref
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
class InfoActivityTest {
    private val session = MassageChair()

    @After
    fun close() = session.close()

    /**
     * Chair state is set before open, so the first status frame already reports program 2; the
     * extras name the same program.
     */
    private fun openWithProgram2Running(): InfoActivity {
        session.chair.programRunning = true
        session.chair.autoCourseNo = 2
        return session.open(
            InfoActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), InfoActivity::class.java).putExtra("program_type", "auto").putExtra("program_no", 2),
        ).get()
    }

    @Test
    fun theHeartMakesTheRunningProgramAFavourite() {
        val screen = openWithProgram2Running()
        screen.view<View>(R.id.like_iv).performClick()
        session.idle()
        // The stored name comes from the running program, the same name the dashboard test expects
        // for auto program 2.
        assertEquals(listOf("Neck & Shoulders"), SharePref.getFavouriteMassages(screen).map { it.name })
    }

    /** The fourth favourite's limit dialog has one button: OK shows, the two-button row does not. */
    @Test
    fun theLimitDialogShowsOnlyItsOneButton() {
        val screen = openWithProgram2Running()
        val pool = screen.application as globalPool
        // Added straight to the in-memory list, so the heart's add would be a fourth.
        repeat(3) { pool.favouriteMassageList.add(Favourite(0, "fav$it", it + 3, false, false, false)) }
        screen.view<View>(R.id.like_iv).performClick()
        session.idle()
        // The idle before this lets the dialog fragment commit, so its tag lookup finds it.
        val dialog = (screen.supportFragmentManager.findFragmentByTag(InfoDialogFragment.TAG) as DialogFragment).dialog!!
        assertTrue(dialog.findViewById<View>(R.id.single_button_cv)!!.isShown)
        assertFalse(dialog.findViewById<View>(R.id.left_button_cv)!!.isShown)
        assertFalse(dialog.findViewById<View>(R.id.right_button_cv)!!.isShown)
    }
}
