/*
 * Dagger factory for the Boolean that ScanQRViewModel_HiltModules.KeyModule contributes. get and
 * provide delegate to KeyModule.provide, which returns true, and create returns a single instance
 * created lazily through InstanceHolder.
 */
package com.quaritec.devicesui;

import dagger.internal.Factory;

public final class ScanQRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScanQRViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanQRViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ScanQRViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanQRViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
