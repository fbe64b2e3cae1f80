/*
 * Supplies CmdQueue from DataModule. get delegates to the static provideCmdQueue, which calls
 * module.provideCmdQueue each time and turns a null result into a NullPointerException via
 * checkNotNullFromProvides.
 */
package com.quaritec.udiva3.di.module;

import com.quaritec.udiva3.ble.util.CmdQueue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideCmdQueueFactory implements Factory<CmdQueue> {
  private final DataModule module;

  public DataModule_ProvideCmdQueueFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public CmdQueue get() {
    return provideCmdQueue(module);
  }

  public static DataModule_ProvideCmdQueueFactory create(DataModule module) {
    return new DataModule_ProvideCmdQueueFactory(module);
  }

  public static CmdQueue provideCmdQueue(DataModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCmdQueue());
  }
}
