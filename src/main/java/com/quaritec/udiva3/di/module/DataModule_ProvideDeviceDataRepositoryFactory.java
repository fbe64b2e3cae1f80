/*
 * Supplies DeviceDataRepository from DataModule. get delegates to the static
 * provideDeviceDataRepository, which calls the module and turns a null result into a
 * NullPointerException via checkNotNullFromProvides.
 */
package com.quaritec.udiva3.di.module;

import com.quaritec.udiva3.ble.data.repository.DeviceDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideDeviceDataRepositoryFactory implements Factory<DeviceDataRepository> {
  private final DataModule module;

  public DataModule_ProvideDeviceDataRepositoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public DeviceDataRepository get() {
    return provideDeviceDataRepository(module);
  }

  public static DataModule_ProvideDeviceDataRepositoryFactory create(DataModule module) {
    return new DataModule_ProvideDeviceDataRepositoryFactory(module);
  }

  /**
   * Calls the module on every invocation, so whether callers share one repository depends on the
   * module or on the scope around this factory.
   */
  public static DeviceDataRepository provideDeviceDataRepository(DataModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDeviceDataRepository());
  }
}
