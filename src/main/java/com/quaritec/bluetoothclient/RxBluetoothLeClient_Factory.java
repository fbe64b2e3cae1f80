/*
 * Dagger factory that builds an RxBluetoothLeClient from three providers, pulling a context,
 * config and BluetoothData from them on each get() call and passing them straight to the
 * constructor.
 */
package com.quaritec.bluetoothclient;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RxBluetoothLeClient_Factory implements Factory<RxBluetoothLeClient> {
  private final Provider<Context> contextProvider;

  private final Provider<BleConfig> configProvider;

  private final Provider<BluetoothData> bluetoothDataProvider;

  public RxBluetoothLeClient_Factory(Provider<Context> contextProvider,
      Provider<BleConfig> configProvider, Provider<BluetoothData> bluetoothDataProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.bluetoothDataProvider = bluetoothDataProvider;
  }

  @Override
  public RxBluetoothLeClient get() {
    // Each call asks every provider anew, so whether the client receives shared objects depends on
    // how those providers are scoped.
    return newInstance(contextProvider.get(), configProvider.get(), bluetoothDataProvider.get());
  }

  public static RxBluetoothLeClient_Factory create(Provider<Context> contextProvider,
      Provider<BleConfig> configProvider, Provider<BluetoothData> bluetoothDataProvider) {
    return new RxBluetoothLeClient_Factory(contextProvider, configProvider, bluetoothDataProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies and need no providers.
   */
  public static RxBluetoothLeClient newInstance(Context context, BleConfig config,
      BluetoothData bluetoothData) {
    return new RxBluetoothLeClient(context, config, bluetoothData);
  }
}
