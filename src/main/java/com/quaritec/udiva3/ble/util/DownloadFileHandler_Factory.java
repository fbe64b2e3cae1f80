/*
 * Creates DownloadFileHandler objects, which take no constructor arguments; create returns one
 * shared factory, while get and newInstance each return a new handler.
 */
package com.quaritec.udiva3.ble.util;

import dagger.internal.Factory;

public final class DownloadFileHandler_Factory implements Factory<DownloadFileHandler> {
  @Override
  public DownloadFileHandler get() {
    return newInstance();
  }

  public static DownloadFileHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DownloadFileHandler newInstance() {
    return new DownloadFileHandler();
  }

  /**
   * Initialized by the JVM once, on the first read from create, so the factory is never built
   * twice.
   */
  private static final class InstanceHolder {
    private static final DownloadFileHandler_Factory INSTANCE = new DownloadFileHandler_Factory();
  }
}
