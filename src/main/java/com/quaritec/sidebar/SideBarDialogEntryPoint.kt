/*
 * Lets the dialog, which is built with a plain constructor, fetch the coordinator, Bluetooth
 * client and menu configuration from the Activity's Hilt component through EntryPointAccessors.
 */
package com.quaritec.sidebar

import com.quaritec.bluetoothclient.RxBtClient
import com.quaritec.components.coordinator.SharedAppCoordinator
import com.quaritec.sidebar.data.SideBarConfiguration
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@EntryPoint
@InstallIn(ActivityComponent::class)
interface SideBarDialogEntryPoint {
    fun coordinator(): SharedAppCoordinator
    fun client(): RxBtClient
    fun configuration(): SideBarConfiguration
}
