/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. get() boxes the result, which is
 * always true. The factory holds no state, so create() hands out one instance, built when first
 * requested.
 */
package com.quaritec.sidebar.profile;

import dagger.internal.Factory;

public final class ChangePhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangePhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module, so the value comes from the module alone.
   */
  public static boolean provide() {
    return ChangePhoneViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChangePhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
