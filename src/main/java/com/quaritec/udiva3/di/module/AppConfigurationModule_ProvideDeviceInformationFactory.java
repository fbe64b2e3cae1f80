/*
 * Supplies DeviceInformation by delegating to AppConfigurationModule.provideDeviceInformation. get
 * forwards to the static provideDeviceInformation, which calls the module and passes the result
 * through checkNotNullFromProvides, so a null from the module becomes a NullPointerException.
 */
package com.quaritec.udiva3.di.module;

import com.quaritec.core.data.DeviceInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigurationModule_ProvideDeviceInformationFactory implements Factory<DeviceInformation> {
  private final AppConfigurationModule module;

  public AppConfigurationModule_ProvideDeviceInformationFactory(AppConfigurationModule module) {
    this.module = module;
  }

  @Override
  public DeviceInformation get() {
    return provideDeviceInformation(module);
  }

  public static AppConfigurationModule_ProvideDeviceInformationFactory create(
      AppConfigurationModule module) {
    // The module reference is kept as given, and get calls it again on every use, so any caching
    // has to happen in the module.
    return new AppConfigurationModule_ProvideDeviceInformationFactory(module);
  }

  public static DeviceInformation provideDeviceInformation(AppConfigurationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDeviceInformation());
  }
}
