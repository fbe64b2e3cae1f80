/*
 * Produces CmdQueue objects with no dependencies; each get or newInstance call returns a new queue
 * rather than a shared one.
 */
package com.quaritec.udiva3.ble.util;

import dagger.internal.Factory;

public final class CmdQueue_Factory implements Factory<CmdQueue> {
  @Override
  public CmdQueue get() {
    return newInstance();
  }

  public static CmdQueue_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CmdQueue newInstance() {
    return new CmdQueue();
  }

  /**
   * Created once, when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final CmdQueue_Factory INSTANCE = new CmdQueue_Factory();
  }
}
