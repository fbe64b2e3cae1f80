/*
 * Produces Cmd objects with no dependencies; create returns one shared factory, and each get
 * builds a new Cmd.
 */
package com.quaritec.udiva3.ble.util;

import dagger.internal.Factory;

public final class Cmd_Factory implements Factory<Cmd> {
  @Override
  public Cmd get() {
    return newInstance();
  }

  public static Cmd_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Cmd newInstance() {
    return new Cmd();
  }

  /**
   * Built once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final Cmd_Factory INSTANCE = new Cmd_Factory();
  }
}
