/*
 * Supplies fixed configuration to the Dagger graph: app and device identity, the device names the
 * scanner accepts, the BLE service and characteristic UUIDs, command timing and the side-bar menu
 * tree. Every value is a literal or resource id built inside its provider. Only
 * provideDeviceInformation is scoped @Singleton; the other providers have no scope, so Dagger
 * calls them again and builds a new object for each injection.
 */
package com.quaritec.udiva3.di.module

import android.content.Context

import com.quaritec.bluetoothclient.BleConfig
import com.quaritec.bluetoothclient.command.CmdConfig
import com.quaritec.core.data.ApplicationInformation
import com.quaritec.core.data.ApplicationType
import com.quaritec.core.data.DeviceInformation
import com.quaritec.core.data.DeviceName
import com.quaritec.devicesui.scanner.ScannerUiConfig
import com.quaritec.sidebar.data.SideBarConfiguration
import com.quaritec.sidebar.data.SideBarItem
import com.quaritec.udiva3.R
import com.quaritec.udiva3.common.SideBarType
import com.quaritec.udiva3.ble.util.generateStaticCmd

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
class AppConfigurationModule {

    /**
     * appName and appIcon are resource ids, not text or images, and appId is a literal string
     * rather than a value read from the installed package.
     */
    @Provides
    fun provideAppInformation() = ApplicationInformation(
        type = ApplicationType.UDIVA3,
        appName = R.string.app_name,
        appId = "com.quaritec.udiva3",
        appIcon = R.mipmap.ic_launcher,
        versionName = "1.3.0",
        versionCode = 29
    )

    @Provides
    @Singleton
    fun provideDeviceInformation() = DeviceInformation(
        deviceName = R.string.device_udiva3,
        deviceIcon = R.drawable.device_udiva3
    )

    /**
     * Each matcher needs its prefix, one uppercase letter, a dash with two to four digits and a
     * dash with six digits; SN8211A-1234-567890 fits the first pattern, while SN8211A-1-567890
     * fails because only one digit follows the first dash. The patterns are anchored at the start
     * only, so the regex itself puts no limit on what comes after the six digits.
     */
    @Provides
    fun provideScannerUiConfig(@ApplicationContext context: Context) = ScannerUiConfig(
        listOfSupportedDevices = listOf(
            DeviceName(
                name = R.string.device_udiva3,
                prefixes = listOf("uDiva3", "OS8211", "OS899"),
                qr_supported = listOf("SN8211", "8211"),
                matchers = listOf(
                    "(^SN8211)[A-Z](-[0-9]{2,4})(-[0-9]{6})",
                    "(^OS8211)[A-Z](-[0-9]{2,4})(-[0-9]{6})",
                    "(^8211)[A-Z](-[0-9]{2,4})(-[0-9]{6})"
                )
            )
        ),
        false
    )

    /**
     * These are the 16-bit UUIDs FFF0, FFF1 (notify, received) and FFF2 (write, sent) placed into
     * the Bluetooth base UUID 0000xxxx-0000-1000-8000-00805F9B34FB.
     */
    @Provides
    fun provideBleConfig() = BleConfig(
        serviceUUID = "0000FFF0-0000-1000-8000-00805F9B34FB",
        rxCharUUID = "0000FFF1-0000-1000-8000-00805F9B34FB",
        txCharUUID = "0000FFF2-0000-1000-8000-00805F9B34FB"
    )

    /**
     * The keep-alive command comes from generateStaticCmd with a three-byte payload, and because
     * this provider is unscoped it is built anew for each injection.
     */
    @Provides
    fun provideCmdConfig() = CmdConfig(
        keepAlive = generateStaticCmd(byteArrayOf(-59, 0, 0)),
        timeOut = 500L,
        cycleCount = 4
    )

    /**
     * Builds six top-level entries: profile, device and information each nest a subMenu of two,
     * four and four items, while the website, about and logout entries have none. Only the logout
     * entry sets logOut to true. Icons come from the sidebar library's resources, as do the
     * edit-profile and delete-account titles; every other title comes from this app's resources.
     */
    @Provides
    fun provideSideBarConfiguration() = SideBarConfiguration(
        menus = arrayOf(
            SideBarItem(
                iconRes = com.quaritec.sidebar.R.drawable.icon_profile,
                titleRes = R.string.sidebar_profile,
                subMenu = arrayOf(
                    SideBarItem(titleRes = com.quaritec.sidebar.R.string.edit_profile, type = SideBarType.EDIT_PROFILE),
                    SideBarItem(titleRes = com.quaritec.sidebar.R.string.delete_account, type = SideBarType.DELETE_ACCOUNT)
                ),
                type = SideBarType.PROFILE
            ),
            SideBarItem(
                iconRes = com.quaritec.sidebar.R.drawable.icon_udiva3,
                titleRes = R.string.sidebar_u_diva_3,
                subMenu = arrayOf(
                    SideBarItem(titleRes = R.string.music, type = SideBarType.MUSIC),
                    SideBarItem(titleRes = R.string.sidebar_unpair, type = SideBarType.UNPAIR),
                    SideBarItem(titleRes = R.string.sidebar_pair, type = SideBarType.PAIR),
                    SideBarItem(titleRes = R.string.sidebar_your_udiva3, type = SideBarType.PRODUCT_ID)
                ),
                type = SideBarType.UDIVA3
            ),
            SideBarItem(
                iconRes = com.quaritec.sidebar.R.drawable.icon_information,
                titleRes = R.string.sidebar_information,
                subMenu = arrayOf(
                    SideBarItem(titleRes = R.string.sidebar_operation_manual_diva3plus, type = SideBarType.UDIVA3PLUS_OPERATION_MANUAL),
                    SideBarItem(titleRes = R.string.sidebar_operation_manual_diva3, type = SideBarType.UDIVA3_OPERATION_MANUAL),
                    SideBarItem(titleRes = R.string.sidebar_bluetooth_pairing_guide, type = SideBarType.PAIRING_GUIDE),
                    SideBarItem(titleRes = R.string.sidebar_osim_support, type = SideBarType.OSIM_SUPPORT)
                ),
                type = SideBarType.INFORMATION
            ),
            SideBarItem(
                iconRes = com.quaritec.sidebar.R.drawable.icon_osim,
                titleRes = R.string.sidebar_osim_com,
                type = SideBarType.OSIM_WEBSITE
            ),
            SideBarItem(
                iconRes = com.quaritec.sidebar.R.drawable.icon_about,
                titleRes = R.string.sidebar_about_app,
                type = SideBarType.ABOUT_APP
            ),
            SideBarItem(
                iconRes = com.quaritec.sidebar.R.drawable.icon_logout,
                titleRes = R.string.sidebar_logout,
                logOut = true,
                type = SideBarType.LOG_OUT
            )
        )
    )
}
