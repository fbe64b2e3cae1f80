/*
 * Supplies BleConfig from AppConfigurationModule. get delegates to the static provideBleConfig,
 * which calls module.provideBleConfig on every invocation and rejects a null result with a
 * NullPointerException via checkNotNullFromProvides.
 */
package com.quaritec.udiva3.di.module;

import com.quaritec.bluetoothclient.BleConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigurationModule_ProvideBleConfigFactory implements Factory<BleConfig> {
  private final AppConfigurationModule module;

  public AppConfigurationModule_ProvideBleConfigFactory(AppConfigurationModule module) {
    this.module = module;
  }

  @Override
  public BleConfig get() {
    return provideBleConfig(module);
  }

  /**
   * Returns a new factory on each call, and this class caches nothing.
   */
  public static AppConfigurationModule_ProvideBleConfigFactory create(AppConfigurationModule module) {
    return new AppConfigurationModule_ProvideBleConfigFactory(module);
  }

  public static BleConfig provideBleConfig(AppConfigurationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideBleConfig());
  }
}
