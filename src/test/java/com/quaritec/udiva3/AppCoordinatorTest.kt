package com.quaritec.udiva3

import com.quaritec.awaitMain
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.quaritec.bluetoothclient.RxBluetoothService
import com.quaritec.chairstub.ChairStandIn
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.components.base.BaseActivity
import com.quaritec.core.data.Device
import com.quaritec.devicesui.PairingGuideActivity
import com.quaritec.devicesui.ScanDeviceActivity
import com.quaritec.identityui.login.IdentityUiLoginPageActivity
import com.quaritec.sidebar.AboutAppActivity
import com.quaritec.sidebar.R as SidebarR
import com.quaritec.sidebar.profile.EditProfileActivity
import com.quaritec.udiva3.client.command.ControlCommand
import com.quaritec.udiva3.ui.DashBoardActivity
import com.quaritec.udiva3.ui.InfoDialogFragment
import com.quaritec.udiva3.utils.AppCoordinatorImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** AppCoordinatorImpl as the screens reach it: login/logout and side-bar routing, pairing, unpairing. */
@RunWith(RobolectricTestRunner::class)
class AppCoordinatorTest : AppTestSupport() {

    /** The landing page, reached from the launcher with the terms accepted. */
    private fun landing(): BaseActivity {
        // Saving the terms flag before the two idle seconds makes the splash's delayed routing
        // open the landing page rather than the terms screen.
        launch().settings.save("accepted_terms_of_service", true)
        idle(2)
        // The bang relies on the splash having queued exactly that next screen.
        return start(nextStarted()!!)
    }

    /**
     * Hands the condition to awaitMain with its defaults; used wherever a result comes from
     * another thread or a later looper turn.
     */
    private fun await(condition: () -> Boolean) = awaitMain(condition = condition)

    @Test
    fun loginWithoutChairOpensPairingGuide() {
        // With no chair paired, a successful login routes to the pairing guide.
        landing().coordinator.onSuccessLogin()
        assertEquals(PairingGuideActivity::class.java.name, nextStartedName())
    }

    @Test
    fun sideBarOpensScreensAndPages() {
        // A distinct address keeps this sign-up apart from the default one that other tests in the
        // class register with the same cloud server.
        logIn("eve@mail.example") // the class's cloud keeps its accounts
        val screen = landing()
        // Each side-bar index is checked by what it opens: 2 the profile, 14 the about screen, 13
        // a web address, 7 the pairing guide, and 99 nothing.
        screen.coordinator.sideBar(2)
        val profile = start<EditProfileActivity>(nextStarted()!!)
        // the profile shows, avatar (Picasso) and all: the phone button's label comes after it
        await { profile.findViewById<TextView>(SidebarR.id.btn_change_phone_number)!!.text == profile.getString(SidebarR.string.add) }
        screen.coordinator.sideBar(14)
        assertEquals(AboutAppActivity::class.java.name, nextStartedName())
        screen.coordinator.sideBar(13)
        assertEquals("https://www.vendor.example", nextStarted()!!.dataString)
        screen.coordinator.sideBar(7)
        assertEquals(PairingGuideActivity::class.java.name, nextStartedName())
        // An index the side bar does not handle queues no activity, which nextStarted reports as
        // null.
        screen.coordinator.sideBar(99)
        assertNull(nextStarted())
    }

    @Test
    fun logoutAsksFirstThenLogsOutToLogin() {
        logIn()
        val screen = landing()
        // Index 15 shows a confirmation first, and the session stays logged in until its positive
        // button is pressed.
        screen.coordinator.sideBar(15)
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(OsimCloudSdk.instance().isLoggedIn())
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the logout finish before the login state and the login page are checked.
        idle()
        assertFalse(OsimCloudSdk.instance().isLoggedIn())
        assertEquals(IdentityUiLoginPageActivity::class.java.name, nextStartedName())
    }

    /**
     * Stays null in tests that never pair, so the after-hook then does nothing.
     */
    private var paired: BaseActivity? = null

    /** The chair link of a paired test stops with the test (its command thread would go on). */
    @After
    fun unpairChair() {
        (paired?.coordinator as? AppCoordinatorImpl)?.client?.unpair()
    }

    private fun pair(chair: ChairStandIn, flow: String, screen: BaseActivity = landing()): BaseActivity {
        paired = screen
        screen.coordinator.establishConnection(Device(chair.name, name = R.string.device_udiva3, address = chair.address), flow)
        // Pairing counts as done once the floating dialog fragment is attached; a caller checking
        // earlier would race the link thread.
        await { screen.supportFragmentManager.findFragmentByTag("FloatingDialogFragment") != null }
        return screen
    }

    @Test
    fun pairingSavesTheChairStartsTheServiceAndOpensDashboard() {
        val chair = ChairStandIn().install()
        val screen = pair(chair, "dashboard_flow")
        assertEquals(chair.address, screen.settings.get("bluetooth_address", ""))
        assertEquals(chair.name, screen.coordinator.deviceInfo.connectedBluetoothCDC)
        assertTrue(chair.received.any { it.contentEquals(ControlCommand.connect) })
        // Drains every started service and keeps the class names, because the app's start also
        // queues other services.
        val services = generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()
        assertTrue(services.contains(RxBluetoothService::class.java.name))

        val paired = screen.supportFragmentManager.findFragmentByTag("FloatingDialogFragment") as DialogFragment
        // The dialog's single button leads to the dashboard once the looper has run the click's
        // work.
        paired.dialog!!.findViewById<View>(com.quaritec.components.R.id.single_button)!!.performClick()
        idle()
        assertEquals(DashBoardActivity::class.java.name, nextStartedName())
    }

    // a stop of auto-reconnection with no reconnection under way leaves the next pairing alone
    @Test
    fun aStopWithNothingToStopLeavesTheNextPairing() {
        val screen = landing()
        screen.coordinator.stopAutoReconnection()
        // The pairing on the same screen must still reach its dialog; pair's own wait is the
        // assertion.
        pair(ChairStandIn().install(), "dashboard_flow", screen)
    }

    @Test
    fun unpairDisconnectsThenBackToScan() {
        val chair = ChairStandIn().install()
        val screen = pair(chair, "dashboard_flow")
        screen.coordinator.unpair()
        // Unpair first shows the info dialog, then the disconnect write follows on the link's
        // thread.
        await { screen.supportFragmentManager.findFragmentByTag(InfoDialogFragment.TAG) != null }
        await { chair.received.any { it.contentEquals(ControlCommand.disconnect) } } // the write reaches the chair on the link's thread
        val dialog = screen.supportFragmentManager.findFragmentByTag(InfoDialogFragment.TAG) as DialogFragment
        dialog.dialog!!.findViewById<View>(R.id.single_button_cv)!!.performClick()
        // Several screens can be queued on the way back; only the last one started must be the
        // scan screen.
        assertEquals(ScanDeviceActivity::class.java.name, generateSequence { nextStarted() }.last().component!!.className)
    }
}
