/*
 * Dagger module that satisfies DeviceScanner requests with the singleton BluetoothDeviceScanner.
 */
package com.quaritec.devicesui.scanner

import dagger.Binds
import dagger.Module

@Module
abstract class ScannerModule {

    @Binds
    abstract fun bindDeviceScanner(deviceScanner: BluetoothDeviceScanner): DeviceScanner
}
