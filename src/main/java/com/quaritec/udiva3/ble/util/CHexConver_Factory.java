/*
 * Creates CHexConver objects with no dependencies: create hands out one shared factory, while get
 * and newInstance build a fresh CHexConver on each call.
 */
package com.quaritec.udiva3.ble.util;

import dagger.internal.Factory;

public final class CHexConver_Factory implements Factory<CHexConver> {
  @Override
  public CHexConver get() {
    return newInstance();
  }

  public static CHexConver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CHexConver newInstance() {
    return new CHexConver();
  }

  /**
   * Delays building the factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CHexConver_Factory INSTANCE = new CHexConver_Factory();
  }
}
