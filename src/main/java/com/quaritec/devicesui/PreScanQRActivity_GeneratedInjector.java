/*
 * Declares one entry point that injects a PreScanQRActivity's fields.
 */
package com.quaritec.devicesui;

public interface PreScanQRActivity_GeneratedInjector {
  void injectPreScanQRActivity(PreScanQRActivity preScanQRActivity);
}
