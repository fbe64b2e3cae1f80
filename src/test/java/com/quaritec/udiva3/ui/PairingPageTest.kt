/*
 * Pairing page tests against ChairStandIn, whose install() turns Bluetooth on, grants the scan,
 * connect and location permissions and intercepts GATT connections to its own address. open()
 * passes the device name and MAC as extras. The first test polls through await until the paired
 * status shows and the pairing request appears among the chair's received writes. The second test
 * uses an address with no chair behind it and advances the main looper past the connect timeout
 * twice.
 */
package com.quaritec.udiva3.ui

import com.quaritec.awaitMain
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.quaritec.chairstub.ChairStandIn
import com.quaritec.udiva3.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PairingPageTest {
    private fun open(name: String, mac: String): PairingPageActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), PairingPageActivity::class.java)
            .putExtra("bluetooth_id", name).putExtra("mac_id", mac)
        return Robolectric.buildActivity(PairingPageActivity::class.java, intent).setup().get()
    }

    /**
     * All waits in this class go through awaitMain with the same first argument, 30.
     */
    private fun await(condition: () -> Boolean) = awaitMain(30, condition = condition)

    @Test
    fun connectsTheChairByItsMacAndShowsItPaired() {
        val chair = ChairStandIn().install()
        val activity = open(chair.name, chair.address)
        // The MAC extra is stored in globalVariables.macId when the screen opens.
        assertEquals(chair.address, activity.globalVariables.macId)
        val status = activity.findViewById<View>(R.id.pairing_status_cl)!!
        await { status.visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pairing_images_cl)!!.visibility)
        assertEquals(
            activity.getString(R.string.device_successfully_paired) + chair.name,
            activity.findViewById<TextView>(R.id.note_tv)!!.text.toString(),
        )
        // notifications on, the page writes its pairing request (blank in the first commit)
        await { chair.received.any { it.contentEquals(activity.cmdClass.pairingRequest) } }
    }

    @Test
    fun aSecondFailedConnectOffersTryAgainWhichReturnsToTheDeviceList() {
        // the chair is in range, but nothing answers at this address: each connect runs into the
        // 30 s timeout
        ChairStandIn().install()
        // install() is still needed here for the adapter and permissions, but its connection
        // interceptor is set only on the chair's own address, not on the one given here.
        val activity = open("uDiva3-0099", "C4:7F:51:00:00:99")
        val tryAgain = activity.findViewById<View>(R.id.try_again_cl)!!
        // 31 s passes one 30 s timeout; after this first failure Try again stays INVISIBLE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(View.INVISIBLE, tryAgain.visibility)
        // A second 31 s brings the second failure, which shows Try again and the failure note.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals(View.VISIBLE, tryAgain.visibility)
        assertEquals(
            activity.getString(R.string.pairing_with_device_failed),
            activity.findViewById<TextView>(R.id.note_tv)!!.text.toString(),
        )
        // Try again starts DeviceListActivity and finishes this page.
        tryAgain.performClick()
        assertEquals(DeviceListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
