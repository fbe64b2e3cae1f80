/*
 * Declares the single method that injects the fields of a DeviceListActivity.
 */
package com.quaritec.udiva3.ui;

public interface DeviceListActivity_GeneratedInjector {
  void injectDeviceListActivity(DeviceListActivity deviceListActivity);
}
