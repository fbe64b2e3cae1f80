/*
 * Tells Dagger to supply RxBluetoothLeClient wherever RxBtClient is injected.
 */
package com.quaritec.bluetoothclient

import dagger.Binds
import dagger.Module

@Module
abstract class BleModule {
    @Binds abstract fun bindRxBleClient(bleClient: RxBluetoothLeClient): RxBtClient
}
