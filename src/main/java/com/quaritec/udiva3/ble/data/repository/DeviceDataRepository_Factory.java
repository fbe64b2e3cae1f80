/*
 * Supplies DeviceDataRepository objects with no dependencies: create returns one shared factory,
 * while get and newInstance construct a new repository on every call, so nothing here is cached.
 */
package com.quaritec.udiva3.ble.data.repository;

import dagger.internal.Factory;

public final class DeviceDataRepository_Factory implements Factory<DeviceDataRepository> {
  @Override
  public DeviceDataRepository get() {
    return newInstance();
  }

  public static DeviceDataRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeviceDataRepository newInstance() {
    return new DeviceDataRepository();
  }

  /**
   * The JVM initializes this nested class, and so INSTANCE, once, on the first read from create.
   */
  private static final class InstanceHolder {
    private static final DeviceDataRepository_Factory INSTANCE = new DeviceDataRepository_Factory();
  }
}
