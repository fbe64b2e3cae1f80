/*
 * Dagger Factory for globalPool that uses the no-argument constructor. create hands out one shared
 * factory, while get builds a new globalPool each time.
 */
package com.quaritec.udiva3.utils;

import dagger.internal.Factory;

public final class globalPool_Factory implements Factory<globalPool> {
  @Override
  public globalPool get() {
    return newInstance();
  }

  public static globalPool_Factory create() {
    // The holder class creates the single factory lazily, on first access, with JVM
    // class-initialisation guarantees.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call runs the constructor, which reassigns globalPool's static instance field.
   */
  public static globalPool newInstance() {
    return new globalPool();
  }

  private static final class InstanceHolder {
    private static final globalPool_Factory INSTANCE = new globalPool_Factory();
  }
}
