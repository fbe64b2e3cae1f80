/*
 * The pairing-guide and registration-success start extensions, called on a bare AppCompatActivity
 * host, must open their activity class with the expected extras. The first must start its activity
 * for a result, since it is read back through nextStartedActivityForResult with request code 102.
 * The second is a plain start whose chair-id and cdcType extras are checked.
 */
package com.quaritec.devicesui

import androidx.appcompat.app.AppCompatActivity
import com.quaritec.devicesui.extension.startPairingGuideActivity
import com.quaritec.devicesui.extension.startProductRegisterSuccessActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DevicesStartActivityTest {
    // the start extensions open their screen with the extras the screen is given
    @Test
    fun startExtensionsCarryFlowAndProductExtras() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.startPairingGuideActivity("sidebar_flow", 102)
        val guide = shadowOf(host).nextStartedActivityForResult
        assertEquals(PairingGuideActivity::class.java.name, guide.intent.component!!.className)
        assertEquals("sidebar_flow", guide.intent.getStringExtra("flow"))
        assertEquals(102, guide.requestCode)

        // getIntExtra falls back to 0, so the expected 1 also proves the cdcType extra is present.
        host.startProductRegisterSuccessActivity("SN8211A-12-123456", "uDiva3-0042", 1)
        val success = shadowOf(host).nextStartedActivity
        assertEquals(ProductRegisterSuccessActivity::class.java.name, success.component!!.className)
        assertEquals("uDiva3-0042", success.getStringExtra("bluetoothCdcSn"))
        assertEquals(1, success.getIntExtra("cdcType", 0))
    }
}
