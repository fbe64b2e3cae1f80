/*
 * Declares what a host must provide so shared components can move between screens, drive the BLE
 * device connection and read device state without depending on a concrete app. The interface has
 * no bodies, only signatures. Its default arguments, such as asParent = false and requestCode =
 * -1, are fixed here, because Kotlin lets overriding members inherit defaults but not redeclare
 * them. Callers therefore get the same defaults whichever implementation they hold.
 */
package com.quaritec.components.coordinator

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.quaritec.components.common.OtpFlow
import com.quaritec.core.data.Device
import com.quaritec.core.data.DeviceInformation

interface SharedAppCoordinator {

    val deviceInfo: DeviceInformation

    val deviceConnection: Boolean

    /**
     * This one is var, unlike the two read-only properties above, so components may set it as well
     * as read it.
     */
    var massageProgramRunning: Boolean

    fun onSuccessLogin()

    fun onFailTokenExchange()

    fun onSuccessLogout()

    fun showLandingPage(asParent: Boolean = false)

    fun showLoginPage(asParent: Boolean = false)

    fun showDashboard(asParent: Boolean = false)

    fun showTermsOfServiceIfNotAccepted(asParent: Boolean = false)

    fun showAcceptedTermsOfService(asParent: Boolean = false)

    fun requireLogin()

    fun showPairingGuideOrScanDevice(asParent: Boolean = false)

    fun showPairingGuide(flow: String, requestCode: Int = -1, asParent: Boolean = false)

    fun showScanDevice(asParent: Boolean = false)

    fun showMusicPage()

    fun showSideBar()

    fun sideBar(type: Int)

    /**
     * The launcher defaults to null and reconnect to false, so a plain call passes only the device
     * and the flow string.
     */
    fun establishConnection(
        device: Device,
        flow: String,
        launcher: ActivityResultLauncher<Intent>? = null,
        reconnect: Boolean = false
    )

    fun stopAutoReconnection()

    fun disconnectBle()

    fun bleDisconnected()

    fun unpair()

    /**
     * flow has no default but comes after three defaulted parameters. A call that omits any of
     * them must name flow, for example showOtpPage(email = e, flow = OtpFlow.LINK_ACCOUNT).
     */
    fun showOtpPage(
        phoneCode: String? = null,
        phoneNumber: String? = null,
        email: String? = null,
        flow: OtpFlow,
        requestCode: Int = -1
    )
}
