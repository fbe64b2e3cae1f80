package com.quaritec.udiva3.ui

import com.quaritec.awaitMain
import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.ListView
import com.polidea.rxandroidble2.RxBleConnection.RxBleConnectionState
import com.quaritec.chairstub.ChairStandIn
import com.quaritec.udiva3.R
import com.quaritec.udiva3.utils.SharePref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeviceListTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var chair: ChairStandIn

    @Before
    fun phoneWithBleAndTheChairInRange() {
        // Set before any activity is built, so the screen's BLE check passes when it is created.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        chair = ChairStandIn().install()
        // the user allows the storage permissions the legacy screen asks for as well
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    private fun await(condition: () -> Boolean) = awaitMain(30, condition = condition)

    @Test
    fun scansPicksTheChairConnectsAndOpensTheDashboard() {
        val activity = Robolectric.buildActivity(DeviceListActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.new_devices)!!
        // childCount must also reach 1, because performItemClick needs a laid-out row, not just an
        // adapter entry.
        await { list.adapter.count == 1 && list.childCount == 1 } // listed and laid out
        assertEquals(chair.address, (list.adapter.getItem(0) as com.polidea.rxandroidble2.RxBleDevice).macAddress)
        shadowOf(list).performItemClick(0)

        // The name goes to SharePref and the address to the activity's own preferences under
        // "deviceMacAddr".
        assertEquals(chair.name, SharePref.get_bluetooth_id(activity))
        assertEquals(chair.address, activity.sharedPreferences.getString("deviceMacAddr", ""))
        // Peeking does not consume the intent, so the next line can still read it.
        await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(DashBoardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun listsTheChairAndGoesOnScanning() {
        val activity = Robolectric.buildActivity(DeviceListActivity::class.java).setup().get()
        val list = activity.findViewById<ListView>(R.id.new_devices)!!
        await { list.adapter.count == 1 }
        val next = ChairStandIn(name = "uDiva3-0043").install() // another chair comes in range
        await { list.adapter.count == 2 }
        assertEquals(next.address, (list.adapter.getItem(1) as com.polidea.rxandroidble2.RxBleDevice).macAddress)
    }

    @Test
    fun theSixthDropInARowEndsInPairingFailed() {
        val activity = Robolectric.buildActivity(DeviceListActivity::class.java).setup().get()
        // The repository's state is set directly, without a real link dropping.
        val state = activity.deviceRepository.connectionState
        repeat(5) {
            state.value = RxBleConnectionState.DISCONNECTING
            // Each idle delivers the new value to the screen's observer before the check.
            shadowOf(Looper.getMainLooper()).idle()
            // After each of the first five drops no activity has been started.
            assertNull(shadowOf(activity).peekNextStartedActivity())
        }
        // The sixth drop in a row is the one that must start pairing failed.
        state.value = RxBleConnectionState.DISCONNECTING
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PairingFailedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pairingFailedTriesAgainFromTheDeviceList() {
        // Built on its own, without going through the list first.
        val activity = Robolectric.buildActivity(PairingFailedActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.try_again_cv)!!.performClick()
        assertEquals(DeviceListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
