/*
 * Supplies CmdConfig from AppConfigurationModule. get delegates to the static provideCmdConfig,
 * which calls module.provideCmdConfig on every invocation and rejects a null result with a
 * NullPointerException via checkNotNullFromProvides.
 */
package com.quaritec.udiva3.di.module;

import com.quaritec.bluetoothclient.command.CmdConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigurationModule_ProvideCmdConfigFactory implements Factory<CmdConfig> {
  private final AppConfigurationModule module;

  public AppConfigurationModule_ProvideCmdConfigFactory(AppConfigurationModule module) {
    this.module = module;
  }

  @Override
  public CmdConfig get() {
    return provideCmdConfig(module);
  }

  /**
   * Returns a new factory on each call, and this class caches nothing.
   */
  public static AppConfigurationModule_ProvideCmdConfigFactory create(AppConfigurationModule module) {
    return new AppConfigurationModule_ProvideCmdConfigFactory(module);
  }

  public static CmdConfig provideCmdConfig(AppConfigurationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCmdConfig());
  }
}
