/*
 * Builds CmdQueue objects for Dagger injection: get() asks the held provider for a CmdConfig and
 * hands it to newInstance, which calls the CmdQueue constructor.
 */
package com.quaritec.bluetoothclient.command;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmdQueue_Factory implements Factory<CmdQueue> {
  private final Provider<CmdConfig> configProvider;

  public CmdQueue_Factory(Provider<CmdConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CmdQueue get() {
    // Each call asks the provider again and builds a new CmdQueue, since this factory keeps no
    // instance.
    return newInstance(configProvider.get());
  }

  public static CmdQueue_Factory create(Provider<CmdConfig> configProvider) {
    return new CmdQueue_Factory(configProvider);
  }

  public static CmdQueue newInstance(CmdConfig config) {
    return new CmdQueue(config);
  }
}
