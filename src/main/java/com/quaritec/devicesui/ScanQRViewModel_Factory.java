/*
 * Dagger factory for ScanQRViewModel. get pulls a ScannerUiConfig and a SharedSettings from their
 * providers and passes them to the constructor through newInstance, so each call builds a new view
 * model.
 */
package com.quaritec.devicesui;

import com.quaritec.devicesui.scanner.ScannerUiConfig;
import com.quaritec.settings.SharedSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanQRViewModel_Factory implements Factory<ScanQRViewModel> {
  private final Provider<ScannerUiConfig> configProvider;

  private final Provider<SharedSettings> settingsProvider;

  public ScanQRViewModel_Factory(Provider<ScannerUiConfig> configProvider,
      Provider<SharedSettings> settingsProvider) {
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ScanQRViewModel get() {
    return newInstance(configProvider.get(), settingsProvider.get());
  }

  public static ScanQRViewModel_Factory create(Provider<ScannerUiConfig> configProvider,
      Provider<SharedSettings> settingsProvider) {
    return new ScanQRViewModel_Factory(configProvider, settingsProvider);
  }

  /**
   * Static entry point that skips the providers, letting other generated code construct the view
   * model from values it already holds.
   */
  public static ScanQRViewModel newInstance(ScannerUiConfig config, SharedSettings settings) {
    return new ScanQRViewModel(config, settings);
  }
}
