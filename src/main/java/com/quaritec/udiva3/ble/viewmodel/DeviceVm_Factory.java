/*
 * Builds DeviceVm objects for Dagger. It holds a Provider for the repository, and on each get() it
 * asks that Provider for a repository and passes it to the DeviceVm constructor through
 * newInstance.
 */
package com.quaritec.udiva3.ble.viewmodel;

import com.quaritec.udiva3.ble.data.repository.DeviceDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceVm_Factory implements Factory<DeviceVm> {
  private final Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  public DeviceVm_Factory(Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
  }

  @Override
  public DeviceVm get() {
    // A new DeviceVm comes back on every call. Whether calls share one repository depends only on
    // what the provider returns.
    return newInstance(deviceDataRepositoryProvider.get());
  }

  public static DeviceVm_Factory create(
      Provider<DeviceDataRepository> deviceDataRepositoryProvider) {
    return new DeviceVm_Factory(deviceDataRepositoryProvider);
  }

  public static DeviceVm newInstance(DeviceDataRepository deviceDataRepository) {
    return new DeviceVm(deviceDataRepository);
  }
}
