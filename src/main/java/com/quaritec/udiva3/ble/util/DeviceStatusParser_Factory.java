/*
 * Builds DeviceStatusParser instances from a DeviceDataRepository provider and a CHexConver
 * provider. Both providers are stored when the factory is made and are only asked for values
 * inside get, first the repository and then the converter, which are passed on to newInstance.
 */
package com.quaritec.udiva3.ble.util;

import com.quaritec.udiva3.ble.data.repository.DeviceDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceStatusParser_Factory implements Factory<DeviceStatusParser> {
  private final Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  private final Provider<CHexConver> cHexConverProvider;

  public DeviceStatusParser_Factory(
      Provider<DeviceDataRepository> deviceDataRepositoryProvider,
      Provider<CHexConver> cHexConverProvider) {
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
    this.cHexConverProvider = cHexConverProvider;
  }

  /**
   * Resolves both providers anew on each call, so every parser gets whatever the providers return
   * at that moment.
   */
  @Override
  public DeviceStatusParser get() {
    return newInstance(deviceDataRepositoryProvider.get(), cHexConverProvider.get());
  }

  /**
   * Returns a new factory per call because it carries providers, unlike the dependency-free
   * factories that share one instance.
   */
  public static DeviceStatusParser_Factory create(
      Provider<DeviceDataRepository> deviceDataRepositoryProvider,
      Provider<CHexConver> cHexConverProvider) {
    return new DeviceStatusParser_Factory(deviceDataRepositoryProvider, cHexConverProvider);
  }

  public static DeviceStatusParser newInstance(
      DeviceDataRepository deviceDataRepository, CHexConver cHexConver) {
    return new DeviceStatusParser(deviceDataRepository, cHexConver);
  }
}
