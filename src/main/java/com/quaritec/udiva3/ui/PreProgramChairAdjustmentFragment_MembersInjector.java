/*
 * Fills the fragment's three injected fields from providers. injectMembers takes one value from
 * each provider and passes it to the matching static setter, which writes the package-visible
 * field directly. The static setters can also be called on their own to set a single field.
 */
package com.quaritec.udiva3.ui;

import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PreProgramChairAdjustmentFragment_MembersInjector implements MembersInjector<PreProgramChairAdjustmentFragment> {
  // One provider per injected field; injectMembers calls get() on each provider every time it
  // runs.
  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  private final Provider<DeviceVm> deviceVmProvider;

  public PreProgramChairAdjustmentFragment_MembersInjector(
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<DeviceVm> deviceVmProvider) {
    this.simpleBleClassProvider = simpleBleClassProvider;
    this.cmdClassProvider = cmdClassProvider;
    this.deviceVmProvider = deviceVmProvider;
  }

  // Static factory taking the same three providers as the constructor.
  public static MembersInjector<PreProgramChairAdjustmentFragment> create(
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<DeviceVm> deviceVmProvider) {
    return new PreProgramChairAdjustmentFragment_MembersInjector(simpleBleClassProvider, cmdClassProvider, deviceVmProvider);
  }

  @Override
  public void injectMembers(PreProgramChairAdjustmentFragment instance) {
    // Fields are set in the order simpleBleClass, cmdClass, deviceVm, each from a fresh get()
    // call.
    injectSimpleBleClass(instance, simpleBleClassProvider.get());
    injectCmdClass(instance, cmdClassProvider.get());
    injectDeviceVm(instance, deviceVmProvider.get());
  }

  // Each setter assigns its field without checks, so a null argument leaves that field null.
  public static void injectSimpleBleClass(PreProgramChairAdjustmentFragment instance,
      SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  public static void injectCmdClass(PreProgramChairAdjustmentFragment instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  public static void injectDeviceVm(PreProgramChairAdjustmentFragment instance, DeviceVm deviceVm) {
    instance.deviceVm = deviceVm;
  }
}
