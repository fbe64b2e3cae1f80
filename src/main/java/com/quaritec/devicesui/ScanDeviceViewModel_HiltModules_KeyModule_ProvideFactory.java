/*
 * Dagger factory that supplies the Boolean map entry from
 * ScanDeviceViewModel_HiltModules.KeyModule. Both get and the static provide delegate to
 * KeyModule.provide, and create always hands back one shared instance that is created lazily.
 */
package com.quaritec.devicesui;

import dagger.internal.Factory;

public final class ScanDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScanDeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanDeviceViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ScanDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
