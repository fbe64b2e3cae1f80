/*
 * Creates PairingGuideViewModel objects for Dagger, each built around a DeviceScanner taken from
 * the provider.
 */
package com.quaritec.devicesui;

import com.quaritec.devicesui.scanner.DeviceScanner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingGuideViewModel_Factory implements Factory<PairingGuideViewModel> {
  private final Provider<DeviceScanner> scannerProvider;

  public PairingGuideViewModel_Factory(Provider<DeviceScanner> scannerProvider) {
    this.scannerProvider = scannerProvider;
  }

  @Override
  public PairingGuideViewModel get() {
    // The scanner is fetched on each call, and every call builds a separate view model.
    return newInstance(scannerProvider.get());
  }

  public static PairingGuideViewModel_Factory create(Provider<DeviceScanner> scannerProvider) {
    return new PairingGuideViewModel_Factory(scannerProvider);
  }

  public static PairingGuideViewModel newInstance(DeviceScanner scanner) {
    return new PairingGuideViewModel(scanner);
  }
}
