/*
 * Builds DeviceRepository from DataModule using three dependencies: an RxBleClient,
 * SharedPreferences and a DeviceDataRepository, each held as a Provider. get resolves the three
 * providers and hands the values to the static provideDeviceRepository. That method calls
 * module.provideDeviceRepository and rejects a null result with a NullPointerException through
 * checkNotNullFromProvides.
 */
package com.quaritec.udiva3.di.module;

import android.content.SharedPreferences;

import com.quaritec.udiva3.ble.data.repository.DeviceDataRepository;
import com.quaritec.udiva3.ble.data.repository.DeviceRepository;
import com.polidea.rxandroidble2.RxBleClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDeviceRepositoryFactory implements Factory<DeviceRepository> {
  private final DataModule module;

  /**
   * Providers rather than values are stored, so each dependency is resolved only when get runs,
   * not when the factory is built.
   */
  private final Provider<RxBleClient> rxBleClientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  public DataModule_ProvideDeviceRepositoryFactory(DataModule module,
      Provider<RxBleClient> rxBleClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
    this.module = module;
    this.rxBleClientProvider = rxBleClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
  }

  @Override
  public DeviceRepository get() {
    // Java evaluates the arguments left to right, so the client is obtained first, then
    // SharedPreferences, then the data repository; an exception from one stops the later ones.
    return provideDeviceRepository(module, rxBleClientProvider.get(), sharedPreferencesProvider.get(), deviceDataRepositoryProvider.get());
  }

  public static DataModule_ProvideDeviceRepositoryFactory create(DataModule module,
      Provider<RxBleClient> rxBleClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
    return new DataModule_ProvideDeviceRepositoryFactory(module, rxBleClientProvider, sharedPreferencesProvider, deviceDataRepositoryProvider);
  }

  public static DeviceRepository provideDeviceRepository(DataModule module,
      RxBleClient rxBleClient, SharedPreferences sharedPreferences,
      DeviceDataRepository deviceDataRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideDeviceRepository(rxBleClient, sharedPreferences, deviceDataRepository));
  }
}
