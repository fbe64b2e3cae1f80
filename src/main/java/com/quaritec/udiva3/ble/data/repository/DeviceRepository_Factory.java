/*
 * Builds DeviceRepository instances from three providers: a BLE client, shared preferences and a
 * DeviceDataRepository. The constructor or create only stores the providers. Each get call then
 * asks every provider for a value, in the order client, preferences, data repository, and hands
 * them to newInstance, which calls the DeviceRepository constructor.
 */
package com.quaritec.udiva3.ble.data.repository;

import android.content.SharedPreferences;

import com.polidea.rxandroidble2.RxBleClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceRepository_Factory implements Factory<DeviceRepository> {
  private final Provider<RxBleClient> rxBleClientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  public DeviceRepository_Factory(
      Provider<RxBleClient> rxBleClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
    this.rxBleClientProvider = rxBleClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
  }

  /**
   * Providers are queried on every call, so whether the three values are shared across
   * repositories depends on each provider, not on this factory.
   */
  @Override
  public DeviceRepository get() {
    return newInstance(
        rxBleClientProvider.get(),
        sharedPreferencesProvider.get(),
        deviceDataRepositoryProvider.get());
  }

  public static DeviceRepository_Factory create(
      Provider<RxBleClient> rxBleClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
    return new DeviceRepository_Factory(
        rxBleClientProvider, sharedPreferencesProvider, deviceDataRepositoryProvider);
  }

  /**
   * Static, so code holding concrete objects can build a repository without providers.
   */
  public static DeviceRepository newInstance(
      RxBleClient rxBleClient,
      SharedPreferences sharedPreferences,
      DeviceDataRepository deviceDataRepository) {
    return new DeviceRepository(rxBleClient, sharedPreferences, deviceDataRepository);
  }
}
