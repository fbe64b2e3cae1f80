/*
 * Supplies Cmd from DataModule. get delegates to the static provideCmdClass, which calls
 * module.provideCmdClass on every invocation and rejects a null result with a
 * NullPointerException.
 */
package com.quaritec.udiva3.di.module;

import com.quaritec.udiva3.ble.util.Cmd;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideCmdClassFactory implements Factory<Cmd> {
  private final DataModule module;

  public DataModule_ProvideCmdClassFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Cmd get() {
    return provideCmdClass(module);
  }

  public static DataModule_ProvideCmdClassFactory create(DataModule module) {
    return new DataModule_ProvideCmdClassFactory(module);
  }

  public static Cmd provideCmdClass(DataModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCmdClass());
  }
}
