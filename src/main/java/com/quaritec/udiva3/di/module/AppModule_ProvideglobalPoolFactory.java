/*
 * Supplies globalPool from the AppModule.INSTANCE object, so no module instance is passed in. get
 * delegates to provideglobalPool, which rejects a null result with a NullPointerException.
 */
package com.quaritec.udiva3.di.module;

import com.quaritec.udiva3.utils.globalPool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideglobalPoolFactory implements Factory<globalPool> {
  @Override
  public globalPool get() {
    return provideglobalPool();
  }

  public static AppModule_ProvideglobalPoolFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static globalPool provideglobalPool() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideglobalPool());
  }

  /**
   * Holder idiom: the single factory is created when create first touches this class, and Java
   * class initialization runs that only once, even with concurrent callers.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideglobalPoolFactory INSTANCE = new AppModule_ProvideglobalPoolFactory();
  }
}
