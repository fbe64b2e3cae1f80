/*
 * Builds ScanDeviceViewModel objects for Dagger. The constructor or create stores five providers,
 * and each get call resolves all of them and hands the results to newInstance, which calls the
 * view-model constructor. Because newInstance uses new, every get returns a distinct view model
 * even when the providers return shared dependencies. newInstance can also be called directly with
 * ready values, bypassing the providers.
 */
package com.quaritec.devicesui;

import com.quaritec.bluetoothclient.BluetoothData;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.core.data.DeviceInformation;
import com.quaritec.devicesui.scanner.DeviceScanner;
import com.quaritec.devicesui.scanner.ScannerUiConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanDeviceViewModel_Factory implements Factory<ScanDeviceViewModel> {
  private final Provider<ScannerUiConfig> configProvider;

  private final Provider<DeviceScanner> scannerProvider;

  private final Provider<DeviceInformation> deviceInformationProvider;

  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<BluetoothData> bluetoothDataProvider;

  public ScanDeviceViewModel_Factory(Provider<ScannerUiConfig> configProvider,
      Provider<DeviceScanner> scannerProvider,
      Provider<DeviceInformation> deviceInformationProvider,
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<BluetoothData> bluetoothDataProvider) {
    // The providers are stored without null checks, so a missing one throws NullPointerException
    // only when get runs.
    this.configProvider = configProvider;
    this.scannerProvider = scannerProvider;
    this.deviceInformationProvider = deviceInformationProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.bluetoothDataProvider = bluetoothDataProvider;
  }

  @Override
  public ScanDeviceViewModel get() {
    // Java evaluates the arguments left to right in constructor order, so a provider that throws
    // stops the build before any later provider is asked.
    return newInstance(configProvider.get(), scannerProvider.get(), deviceInformationProvider.get(), coordinatorProvider.get(), bluetoothDataProvider.get());
  }

  public static ScanDeviceViewModel_Factory create(Provider<ScannerUiConfig> configProvider,
      Provider<DeviceScanner> scannerProvider,
      Provider<DeviceInformation> deviceInformationProvider,
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<BluetoothData> bluetoothDataProvider) {
    return new ScanDeviceViewModel_Factory(configProvider, scannerProvider, deviceInformationProvider, coordinatorProvider, bluetoothDataProvider);
  }

  public static ScanDeviceViewModel newInstance(ScannerUiConfig config, DeviceScanner scanner,
      DeviceInformation deviceInformation, SharedAppCoordinator coordinator,
      BluetoothData bluetoothData) {
    // The arguments pass straight through, and no validation happens in this class.
    return new ScanDeviceViewModel(config, scanner, deviceInformation, coordinator, bluetoothData);
  }
}
