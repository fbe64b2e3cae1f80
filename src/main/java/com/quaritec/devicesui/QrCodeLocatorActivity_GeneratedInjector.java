/*
 * Declares one entry point that injects a QrCodeLocatorActivity's fields.
 */
package com.quaritec.devicesui;

public interface QrCodeLocatorActivity_GeneratedInjector {
  void injectQrCodeLocatorActivity(QrCodeLocatorActivity qrCodeLocatorActivity);
}
