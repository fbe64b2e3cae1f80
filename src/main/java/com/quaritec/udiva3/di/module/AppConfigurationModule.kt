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
import com.quaritec.udiva3.ble.util.generateStaticCmd

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

/**
 * Hard-coded app, device, scanner, BLE, command and sidebar settings for this app.
 */
@Module
class AppConfigurationModule {

    /**
     * The version name and apiVersion are fixed literals here, so a release must edit them by
     * hand.
     */
    @Provides
    fun provideAppInformation() = ApplicationInformation(
        type = ApplicationType.UDIVA3,
        appName = R.string.app_name,
        appPackageName = "com.quaritec.udiva3",
        appIcon = R.mipmap.ic_launcher,
        appVersionName = "1.3.0",
        apiVersion = 29
    )

    /**
     * Only DeviceInformation is scoped as a singleton. The other providers build a new object for
     * each injection.
     */
    @Provides
    @Singleton
    fun provideDeviceInformation() = DeviceInformation(
        prefixName = R.string.device_udiva3,
        icon = R.drawable.device_udiva3
    )

    /**
     * Each serial regex needs a prefix, one capital letter, a hyphen with 2 to 4 digits, then a
     * hyphen with 6 digits. For example, "SN8211A-12-123456" matches the first pattern.
     */
    @Provides
    fun provideScannerUiConfig(@ApplicationContext context: Context) = ScannerUiConfig(
        supportedDevices = listOf(
            DeviceName(
                brand = R.string.device_udiva3,
                validNames = listOf("uDiva3", "OS8211", "OS899"),
                prefixName = listOf("SN8211", "8211"),
                validSerialRegex = listOf(
                    "(^SN8211)[A-Z](-[0-9]{2,4})(-[0-9]{6})",
                    "(^OS8211)[A-Z](-[0-9]{2,4})(-[0-9]{6})",
                    "(^8211)[A-Z](-[0-9]{2,4})(-[0-9]{6})"
                )
            )
        ),
        false
    )

    /**
     * These are the 16-bit UUIDs FFF0, FFF1 and FFF2 placed into the Bluetooth base UUID
     * 0000xxxx-0000-1000-8000-00805F9B34FB.
     */
    @Provides
    fun provideBleConfig() = BleConfig(
        serviceUuid = "0000FFF0-0000-1000-8000-00805F9B34FB",
        txUuid = "0000FFF1-0000-1000-8000-00805F9B34FB",
        rxUuid = "0000FFF2-0000-1000-8000-00805F9B34FB"
    )

    /**
     * Kotlin bytes are signed, so -59 is how the unsigned byte 0xC5 is written.
     */
    @Provides
    fun provideCmdConfig() = CmdConfig(
        preImportCmd = generateStaticCmd(byteArrayOf(-59, 0, 0)),
        importWait = 500L,
        retry = 4
    )

    /**
     * Ids 1 to 16 are each used once across top-level items and sub-items. A new entry needs an id
     * not already taken.
     */
    @Provides
    fun provideSideBarConfiguration() = SideBarConfiguration(
        items = arrayOf(
            SideBarItem(
                icon = com.quaritec.sidebar.R.drawable.icon_profile,
                name = R.string.sidebar_profile,
                subItems = arrayOf(
                    SideBarItem(name = com.quaritec.sidebar.R.string.edit_profile, id = 2),
                    SideBarItem(name = com.quaritec.sidebar.R.string.delete_account, id = 3)
                ),
                id = 1
            ),
            SideBarItem(
                icon = com.quaritec.sidebar.R.drawable.icon_udiva3,
                name = R.string.sidebar_u_diva_3,
                subItems = arrayOf(
                    SideBarItem(name = R.string.music, id = 5),
                    SideBarItem(name = R.string.sidebar_unpair, id = 6),
                    SideBarItem(name = R.string.sidebar_pair, id = 7),
                    SideBarItem(name = R.string.sidebar_your_udiva3, id = 11)
                ),
                id = 4
            ),
            SideBarItem(
                icon = com.quaritec.sidebar.R.drawable.icon_information,
                name = R.string.sidebar_information,
                subItems = arrayOf(
                    SideBarItem(name = R.string.sidebar_operation_manual_diva3plus, id = 16),
                    SideBarItem(name = R.string.sidebar_operation_manual_diva3, id = 9),
                    SideBarItem(name = R.string.sidebar_bluetooth_pairing_guide, id = 10),
                    SideBarItem(name = R.string.sidebar_osim_support, id = 12)
                ),
                id = 8
            ),
            SideBarItem(
                icon = com.quaritec.sidebar.R.drawable.icon_osim,
                name = R.string.sidebar_osim_com,
                id = 13
            ),
            SideBarItem(
                icon = com.quaritec.sidebar.R.drawable.icon_about,
                name = R.string.sidebar_about_app,
                id = 14
            ),
            SideBarItem(
                icon = com.quaritec.sidebar.R.drawable.icon_logout,
                name = R.string.sidebar_logout,
                isClickable = true,
                id = 15
            )
        )
    )
}
