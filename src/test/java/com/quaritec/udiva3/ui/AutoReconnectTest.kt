/*
 * Robolectric tests of the reconnect screen, each starting from a chair saved in shared settings.
 * In the first test the screen is expected to link to the installed ChairStandIn on its own and
 * then start the dashboard. In the second, the home item interrupts that: it brings up an
 * AlertDialog, and the dialog's positive button starts the scan screen.
 */
package com.quaritec.udiva3.ui

import com.quaritec.awaitMain
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.quaritec.chairstub.ChairStandIn
import com.quaritec.core.data.Device
import com.quaritec.devicesui.ScanDeviceActivity
import com.quaritec.settings.DataModule
import com.quaritec.settings.SharedSettingsImpl
import com.quaritec.udiva3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AutoReconnectTest {
    private val chair = ChairStandIn().install()

    /** The chair the coordinator saved when it was paired. */
    private fun savedChair() {
        val device = Device(id = chair.name, name = R.string.device_udiva3, address = chair.address)
        // Stored as Gson JSON under "ble_device" and written before buildActivity, so the screen
        // finds it when it is created.
        SharedSettingsImpl(DataModule().provideSharedPreferences(RuntimeEnvironment.getApplication()))
            .save("ble_device", Gson().toJson(device))
    }

    /**
     * The first argument is the limit in seconds, as in MassageChair's await; the condition is
     * polled on the main looper.
     */
    private fun await(condition: () -> Boolean) = awaitMain(30, condition = condition)

    @Test
    fun reconnectsTheSavedChairAndGoesBackToTheDashboard() {
        savedChair()
        val activity = Robolectric.buildActivity(AutoReconnectActivity::class.java).setup().get()
        await { chair.linked }
        // peekNextStartedActivity leaves the intent in place and is null until something starts,
        // so this can be polled until the dashboard appears.
        await { shadowOf(activity).peekNextStartedActivity()?.component?.className == DashBoardActivity::class.java.name }
    }

    @Test
    fun backStopsReconnectingAndOffersTheScanScreen() {
        savedChair()
        val activity = Robolectric.buildActivity(AutoReconnectActivity::class.java).setup().get()
        // true means the screen handled the home item rather than passing it on.
        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Lets the work posted by the click run before the started activity is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ScanDeviceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
