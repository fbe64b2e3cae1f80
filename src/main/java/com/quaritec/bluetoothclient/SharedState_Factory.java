/*
 * Dagger factory whose get() and newInstance() each return a new SharedState; the factory itself
 * holds no state.
 */
package com.quaritec.bluetoothclient;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class SharedState_Factory implements Factory<SharedState> {
  @Override
  public SharedState get() {
    return newInstance();
  }

  public static SharedState_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SharedState newInstance() {
    return new SharedState();
  }

  /**
   * INSTANCE is built only when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final SharedState_Factory INSTANCE = new SharedState_Factory();
  }
}
