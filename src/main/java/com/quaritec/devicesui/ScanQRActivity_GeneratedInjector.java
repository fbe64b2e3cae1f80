/*
 * Component-side hook through which Hilt injects fields into a ScanQRActivity instance.
 */
package com.quaritec.devicesui;

public interface ScanQRActivity_GeneratedInjector {
  void injectScanQRActivity(ScanQRActivity scanQrActivity);
}
