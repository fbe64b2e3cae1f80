/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * DeviceAdjustmentFragment instance receives its injected members.
 */
package com.quaritec.udiva3.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeviceAdjustmentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeviceAdjustmentFragment_GeneratedInjector {
  void injectDeviceAdjustmentFragment(DeviceAdjustmentFragment deviceAdjustmentFragment);
}
