/*
 * Dagger factory that builds a fresh BluetoothData on every get() or newInstance() call.
 */
package com.quaritec.bluetoothclient;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class BluetoothData_Factory implements Factory<BluetoothData> {
  @Override
  public BluetoothData get() {
    return newInstance();
  }

  public static BluetoothData_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BluetoothData newInstance() {
    return new BluetoothData();
  }

  /**
   * Nested holder defers creating the single shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final BluetoothData_Factory INSTANCE = new BluetoothData_Factory();
  }
}
