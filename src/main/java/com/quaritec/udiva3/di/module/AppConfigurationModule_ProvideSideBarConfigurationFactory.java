/*
 * Supplies SideBarConfiguration by delegating to
 * AppConfigurationModule.provideSideBarConfiguration. get forwards to the static
 * provideSideBarConfiguration, which calls the module and passes the result through
 * checkNotNullFromProvides, so a null from the module becomes a NullPointerException.
 */
package com.quaritec.udiva3.di.module;

import com.quaritec.sidebar.data.SideBarConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigurationModule_ProvideSideBarConfigurationFactory implements Factory<SideBarConfiguration> {
  private final AppConfigurationModule module;

  public AppConfigurationModule_ProvideSideBarConfigurationFactory(AppConfigurationModule module) {
    this.module = module;
  }

  @Override
  public SideBarConfiguration get() {
    return provideSideBarConfiguration(module);
  }

  public static AppConfigurationModule_ProvideSideBarConfigurationFactory create(
      AppConfigurationModule module) {
    // Returns a new factory on each call; the module is called again on every get.
    return new AppConfigurationModule_ProvideSideBarConfigurationFactory(module);
  }

  public static SideBarConfiguration provideSideBarConfiguration(AppConfigurationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideSideBarConfiguration());
  }
}
