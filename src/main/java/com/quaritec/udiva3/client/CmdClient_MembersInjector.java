/*
 * Sets the DeviceVm field of a CmdClient that already exists. injectMembers takes the value from
 * the held Provider, while the static injectDeviceVm takes it as an argument; CmdClient_Factory
 * calls the static one right after construction.
 */
package com.quaritec.udiva3.client;

import com.quaritec.udiva3.ble.viewmodel.DeviceVm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CmdClient_MembersInjector implements MembersInjector<CmdClient> {
  private final Provider<DeviceVm> deviceVmProvider;

  public CmdClient_MembersInjector(Provider<DeviceVm> deviceVmProvider) {
    this.deviceVmProvider = deviceVmProvider;
  }

  public static MembersInjector<CmdClient> create(Provider<DeviceVm> deviceVmProvider) {
    return new CmdClient_MembersInjector(deviceVmProvider);
  }

  @Override
  public void injectMembers(CmdClient instance) {
    // Reads the provider on every call, so each injection gets whatever instance the provider
    // hands out at that moment.
    injectDeviceVm(instance, deviceVmProvider.get());
  }

  public static void injectDeviceVm(CmdClient instance, DeviceVm deviceVm) {
    instance.deviceVm = deviceVm;
  }
}
