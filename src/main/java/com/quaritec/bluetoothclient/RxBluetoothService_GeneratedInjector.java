/*
 * Declares the single method that injects dependencies into an RxBluetoothService.
 */
package com.quaritec.bluetoothclient;

public interface RxBluetoothService_GeneratedInjector {
  void injectRxBluetoothService(RxBluetoothService rxBluetoothService);
}
