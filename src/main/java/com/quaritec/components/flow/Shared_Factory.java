/*
 * Supplies Shared objects for Dagger: create hands back one shared factory, while get and
 * newInstance each build a new Shared.
 */
package com.quaritec.components.flow;

import dagger.internal.Factory;

public final class Shared_Factory implements Factory<Shared> {
  @Override
  public Shared get() {
    return newInstance();
  }

  public static Shared_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Shared newInstance() {
    return new Shared();
  }

  /**
   * The holder defers creating the single factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final Shared_Factory INSTANCE = new Shared_Factory();
  }
}
