/*
 * Builds DeviceStatusParser from DataModule out of a DeviceDataRepository and a CHexConver. get
 * resolves both providers. The static provideDeviceStatusParser then passes them to
 * module.provideDeviceStatusParser and throws a NullPointerException through
 * checkNotNullFromProvides if the module returns null.
 */
package com.quaritec.udiva3.di.module;

import com.quaritec.udiva3.ble.data.repository.DeviceDataRepository;
import com.quaritec.udiva3.ble.util.CHexConver;
import com.quaritec.udiva3.ble.util.DeviceStatusParser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDeviceStatusParserFactory implements Factory<DeviceStatusParser> {
  private final DataModule module;

  private final Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  private final Provider<CHexConver> cHexConverProvider;

  public DataModule_ProvideDeviceStatusParserFactory(DataModule module,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider,
      Provider<CHexConver> cHexConverProvider) {
    this.module = module;
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
    this.cHexConverProvider = cHexConverProvider;
  }

  @Override
  public DeviceStatusParser get() {
    // The repository is resolved before the converter because arguments are evaluated left to
    // right; both are fetched anew on every get.
    return provideDeviceStatusParser(module, deviceDataRepositoryProvider.get(), cHexConverProvider.get());
  }

  public static DataModule_ProvideDeviceStatusParserFactory create(DataModule module,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider,
      Provider<CHexConver> cHexConverProvider) {
    return new DataModule_ProvideDeviceStatusParserFactory(module, deviceDataRepositoryProvider, cHexConverProvider);
  }

  /**
   * Being static, it can be called with values already in hand, without a factory instance or
   * providers; the null check still applies.
   */
  public static DeviceStatusParser provideDeviceStatusParser(DataModule module,
      DeviceDataRepository deviceDataRepository, CHexConver cHexConver) {
    return Preconditions.checkNotNullFromProvides(module.provideDeviceStatusParser(deviceDataRepository, cHexConver));
  }
}
