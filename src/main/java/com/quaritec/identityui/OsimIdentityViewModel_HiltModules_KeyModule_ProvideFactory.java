/*
 * Dagger Factory that exposes KeyModule's constant true as a Boolean. create returns one shared
 * instance held lazily in a nested class.
 */
package com.quaritec.identityui;

import dagger.internal.Factory;

public final class OsimIdentityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OsimIdentityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OsimIdentityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises the holder class on first access to INSTANCE, so the single instance is
   * created lazily and once only.
   */
  private static final class InstanceHolder {
    private static final OsimIdentityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OsimIdentityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
