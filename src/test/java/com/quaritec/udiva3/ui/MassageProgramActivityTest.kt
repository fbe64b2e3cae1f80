package com.quaritec.udiva3.ui

import android.content.DialogInterface
import android.content.Intent
import android.widget.ImageView
import android.widget.ProgressBar
import android.app.AlertDialog
import com.quaritec.udiva3.R
import com.quaritec.udiva3.utils.SharePref
import com.quaritec.udiva3.utils.globalPool
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = globalPool::class)
class MassageProgramActivityTest {
    private val session = MassageChair()

    @After
    fun close() = session.close()

    private fun open(type: String, no: Int, position: String) = session.open(
        MassageProgramActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MassageProgramActivity::class.java)
            .putExtra("program_type", type).putExtra("program_no", no).putExtra("adjust_position", position),
    ).get()

    /** Play on a program that needs the chair moved first opens the chair sheet. */
    private fun playToTheChairSheet(screen: MassageProgramActivity): DeviceMovementControlFragment {
        screen.view<ImageView>(R.id.play_download_iv).performClick()
        session.idle()
        return screen.supportFragmentManager.findFragmentByTag("DeviceMovementControl") as DeviceMovementControlFragment
    }

    /** Rests on the blank lounge command: the chair is asked to move, which is as far as it goes. */
    @Test
    fun playingAnAutoProgramFirstMovesTheChairToItsPosition() {
        val screen = open("auto", 1, "lounge")
        val sheet = playToTheChairSheet(screen)
        assertEquals("lounge", sheet.requireArguments().getString("adjust_position"))
        assertEquals(1, sheet.requireArguments().getInt("program_no"))

        // DeviceMovementControlFragment: OK holds the move to lounge through the client's long press
        sheet.dialog!!.findViewById<android.view.View>(R.id.ok_button_cv)!!.performClick()
        val lounge = com.quaritec.udiva3.client.command.ControlCommand.loungeCmd
        session.await { session.chair.received.count { it.contentEquals(lounge) } >= 2 }
    }

    /** The sheet's Close button has its picture, so it has a size, and a tap closes the sheet. */
    @Test
    fun theChairSheetClosesOnItsCloseButton() {
        val screen = open("auto", 1, "lounge")
        val sheet = playToTheChairSheet(screen)
        val close = sheet.dialog!!.findViewById<ImageView>(R.id.close_btn)!!
        assertTrue(close.isShown && close.width > 0 && close.height > 0)
        close.performClick()
        session.idle()
        assertNull(screen.supportFragmentManager.findFragmentByTag("DeviceMovementControl"))
    }

    @Test
    fun downloadsAProgramToTheChairThenDeletesIt() {
        val screen = open("download", 1, "lounge")
        screen.view<ImageView>(R.id.play_download_iv).performClick()
        session.await(20) { screen.view<ProgressBar>(R.id.download_progress_pb).progress > 0 } // the ring fills
        session.await(20) { session.chair.programs[2] != null }
        val asset = RuntimeEnvironment.getApplication().assets.open("DownloadProgram2.dat").readBytes()
        assertArrayEquals(asset, session.chair.programs[2])
        session.await(20) { session.cmd.deviceVm.programMap.value == 0b10 }

        screen.view<ImageView>(R.id.trash_iv).performClick()
        session.idle()
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertNotNull(confirm)
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        session.await { session.chair.programMap == 0 }
    }

    /** A swipe to the right on a download program shows the one before it. */
    @Test
    fun aSwipeRightOnADownloadProgramGoesBackOne() {
        val screen = open("download", 3, "lounge")
        screen.onSwipeTouchListener.onSwipeRight()
        session.idle()
        assertEquals(listOf("3", screen.getString(R.string.download_program_3)), screen.texts(R.id.page_no_tv, R.id.massage_name_tv))
    }

    /** The heart adds the shown program to the saved favourites and, tapped again, takes it off. */
    @Test
    fun theHeartTogglesTheProgramAsAFavourite() {
        val screen = open("auto", 2, "lounge")
        val name = screen.resources.getStringArray(R.array.all_program_name)[2]
        assertEquals(listOf("/", "Program description"), screen.texts(R.id.page_no_slash_tv, R.id.program_desc_tv))
        screen.view<ImageView>(R.id.like_iv).performClick()
        assertEquals(listOf(name), SharePref.getFavouriteMassages(screen).map { it.name })
        Thread.sleep(600) // one tap in 500 ms of real time
        screen.view<ImageView>(R.id.like_iv).performClick()
        assertEquals(0, SharePref.getFavouriteMassages(screen).size)
    }

    @Test
    fun playingTheManualProgramOpensItsSetup() {
        val screen = open("manual", 0, "none")
        screen.view<ImageView>(R.id.play_download_iv).performClick()
        session.idle()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PreMassageAdjustmentsActivity::class.java.name, next.component!!.className)
        assertEquals("manual", next.getStringExtra("program_type"))
    }
}
