/*
 * Dagger Factory that builds BluetoothDeviceScanner objects from three Providers: the Bluetooth
 * client, the scanner UI config and the device information. create wraps the providers in a
 * factory. get asks each provider for a value and passes the values to newInstance. newInstance
 * calls the constructor directly, so it can also be used without providers. The factory holds no
 * instance, so every get call builds a new scanner.
 */
package com.quaritec.devicesui.scanner;

import com.quaritec.bluetoothclient.RxBtClient;
import com.quaritec.core.data.DeviceInformation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothDeviceScanner_Factory implements Factory<BluetoothDeviceScanner> {
  /**
   * The three providers are stored unresolved. Nothing is fetched until get is called.
   */
  private final Provider<RxBtClient> rxBtClientProvider;

  private final Provider<ScannerUiConfig> configProvider;

  private final Provider<DeviceInformation> deviceInformationProvider;

  public BluetoothDeviceScanner_Factory(Provider<RxBtClient> rxBtClientProvider,
      Provider<ScannerUiConfig> configProvider,
      Provider<DeviceInformation> deviceInformationProvider) {
    this.rxBtClientProvider = rxBtClientProvider;
    this.configProvider = configProvider;
    this.deviceInformationProvider = deviceInformationProvider;
  }

  @Override
  public BluetoothDeviceScanner get() {
    // Queries the providers in constructor-argument order on every call. A scoped or unscoped
    // provider decides whether the same dependency is shared between scanners.
    return newInstance(rxBtClientProvider.get(), configProvider.get(), deviceInformationProvider.get());
  }

  public static BluetoothDeviceScanner_Factory create(Provider<RxBtClient> rxBtClientProvider,
      Provider<ScannerUiConfig> configProvider,
      Provider<DeviceInformation> deviceInformationProvider) {
    return new BluetoothDeviceScanner_Factory(rxBtClientProvider, configProvider, deviceInformationProvider);
  }

  public static BluetoothDeviceScanner newInstance(RxBtClient rxBtClient, ScannerUiConfig config,
      DeviceInformation deviceInformation) {
    return new BluetoothDeviceScanner(rxBtClient, config, deviceInformation);
  }
}
