/*
 * Declares the single method that injects the fields of a DeviceMovementControlFragment.
 */
package com.quaritec.udiva3.ui;

public interface DeviceMovementControlFragment_GeneratedInjector {
  void injectDeviceMovementControlFragment(DeviceMovementControlFragment deviceMovementControlFragment);
}
