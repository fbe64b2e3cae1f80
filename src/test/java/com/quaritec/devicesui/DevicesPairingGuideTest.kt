package com.quaritec.devicesui

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.state.Environment
import com.quaritec.identityui.login.IdentityUiLoginPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DevicesPairingGuideTest : DevicesTestBase() {

    private fun guide(flow: String) = launch(
        PairingGuideActivity::class.java,
        PairingGuideActivity.newIntent(app).putExtra("flow", flow),
    ).get()

    // first start sets the region from the locale into the new profile, then the guide
    // saves "do not show" and opens the scan screen once location is on and allowed
    @Test
    fun scanFlowBootstrapsRegionThenOpensScan() {
        grantLocation()
        val guide = guide("scan_device_flow")
        await { server.account(email)!!.profile?.get("region")?.asString == "US" }
        assertEquals(email, server.account(email)!!.profile!!["email"].asString)
        assertEquals("US", settings["region_code", ""])
        await { runCatching { guide.toolbar.navigationIcon != null }.getOrDefault(false) }

        guide.find<CheckBox>(R.id.pairing_guide_do_not_show).performClick()
        guide.find<View>(R.id.btn_search).performClick()
        assertEquals(true, settings["guide_do_not_show", false])
        awaitStarted(ScanDeviceActivity::class.java)
    }

    // a "CN" locale on the global cloud exchanges the token for a China one, then writes the region
    @Test
    fun chinaLocaleExchangesTokenAndSetsRegion() {
        Locale.setDefault(Locale.CHINA)
        guide("scan_device_flow")
        await { server.account(email)!!.region == "CN" }
        assertEquals(Environment.CHINA_PRODUCTION, OsimCloudSdk.instance().environment)
        assertEquals("CN", settings["region_code", ""])
    }

    // when no China token can be had, the user is logged out and sent to the login page
    @Test
    fun chinaTokenFailureLogsOut() {
        Locale.setDefault(Locale.CHINA)
        server.stop()
        tapFloatingDialog(guide("scan_device_flow"))
        awaitStarted(IdentityUiLoginPageActivity::class.java)
        assertFalse(OsimCloudSdk.instance().isLoggedIn())
    }

    // the sidebar's pre-pairing screen opens the guide in the sidebar flow; Done closes both
    @Test
    fun sidebarFlowReturnsDoneToPrePairing() {
        val pre = launch(PrePairingGuideActivity::class.java).get()
        pre.find<View>(R.id.btn_next).performClick()
        val request = shadowOf(pre).nextStartedActivityForResult
        assertEquals(PairingGuideActivity::class.java.name, request.intent.component!!.className)
        assertEquals("sidebar_flow", request.intent.getStringExtra("flow"))

        settings.save("region_code", "US")
        val guide = launch(PairingGuideActivity::class.java, request.intent).get()
        await { guide.find<CheckBox>(R.id.pairing_guide_do_not_show).visibility == View.INVISIBLE }
        guide.find<View>(R.id.btn_search).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(guide).resultCode)
        assertTrue(guide.isFinishing)

        shadowOf(pre).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertTrue(pre.isFinishing)
    }

    // the guide's coordinator asks for Bluetooth and reports the answer, and opens the scan screen
    @Test
    fun guideCoordinatorRequestsBluetoothAndOpensScan() {
        settings.save("region_code", "US")
        val guide = guide("scan_device_flow")
        guide.guide.requestBluetoothFeature()
        val request = shadowOf(guide).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.action)
        shadowOf(guide).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        await { guide.guide.bluetoothRequestStatus.value == true }

        guide.guide.showScanDeviceActivity()
        awaitStarted(ScanDeviceActivity::class.java)
    }
}
