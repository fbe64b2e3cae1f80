/*
 * Sets the three injected fields of PreMassageChairAdjustmentFragment from providers given at
 * construction. injectMembers asks each provider for one instance per call and assigns it directly
 * to the fragment field. This works because those fields are package-private and in the same
 * package. The static inject methods let each field be set on its own.
 */
package com.quaritec.udiva3.ui;

import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreMassageChairAdjustmentFragment_MembersInjector implements MembersInjector<PreMassageChairAdjustmentFragment> {
  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  private final Provider<DeviceVm> deviceVmProvider;

  public PreMassageChairAdjustmentFragment_MembersInjector(
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<DeviceVm> deviceVmProvider) {
    this.simpleBleClassProvider = simpleBleClassProvider;
    this.cmdClassProvider = cmdClassProvider;
    this.deviceVmProvider = deviceVmProvider;
  }

  public static MembersInjector<PreMassageChairAdjustmentFragment> create(
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<DeviceVm> deviceVmProvider) {
    return new PreMassageChairAdjustmentFragment_MembersInjector(simpleBleClassProvider, cmdClassProvider, deviceVmProvider);
  }

  // Fields are set in a fixed order: simpleBleClass, then cmdClass, then deviceVm, each from a
  // fresh provider get() call.
  @Override
  public void injectMembers(PreMassageChairAdjustmentFragment instance) {
    injectSimpleBleClass(instance, simpleBleClassProvider.get());
    injectCmdClass(instance, cmdClassProvider.get());
    injectDeviceVm(instance, deviceVmProvider.get());
  }

  // The annotation records the fully qualified field that this method writes.
  @InjectedFieldSignature("com.quaritec.udiva3.ui.PreMassageChairAdjustmentFragment.simpleBleClass")
  public static void injectSimpleBleClass(PreMassageChairAdjustmentFragment instance,
      SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  @InjectedFieldSignature("com.quaritec.udiva3.ui.PreMassageChairAdjustmentFragment.cmdClass")
  public static void injectCmdClass(PreMassageChairAdjustmentFragment instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  @InjectedFieldSignature("com.quaritec.udiva3.ui.PreMassageChairAdjustmentFragment.deviceVm")
  public static void injectDeviceVm(PreMassageChairAdjustmentFragment instance,
      DeviceVm deviceVm) {
    instance.deviceVm = deviceVm;
  }
}
