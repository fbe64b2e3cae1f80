/*
 * Creates DownloadToDeviceManager objects with no dependencies of their own; create returns one
 * shared factory, while each get or newInstance call constructs a new manager rather than reusing
 * one.
 */
package com.quaritec.udiva3.ble.util;

import dagger.internal.Factory;

public final class DownloadToDeviceManager_Factory implements Factory<DownloadToDeviceManager> {
  @Override
  public DownloadToDeviceManager get() {
    return newInstance();
  }

  public static DownloadToDeviceManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadToDeviceManager newInstance() {
    return new DownloadToDeviceManager();
  }

  /**
   * Holds the single factory instance, built on first access from create.
   */
  private static final class InstanceHolder {
    private static final DownloadToDeviceManager_Factory INSTANCE = new DownloadToDeviceManager_Factory();
  }
}
