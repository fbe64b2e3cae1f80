/*
 * Supplies the KeyModule's constant true value for Dagger. create always returns one shared
 * factory.
 */
package com.quaritec.devicesui;

import dagger.internal.Factory;

public final class PairingGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PairingGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PairingGuideViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder builds the single factory only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final PairingGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PairingGuideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
