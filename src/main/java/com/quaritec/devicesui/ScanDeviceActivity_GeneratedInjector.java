/*
 * Declares one entry point that injects a ScanDeviceActivity's fields.
 */
package com.quaritec.devicesui;

public interface ScanDeviceActivity_GeneratedInjector {
  void injectScanDeviceActivity(ScanDeviceActivity scanDeviceActivity);
}
