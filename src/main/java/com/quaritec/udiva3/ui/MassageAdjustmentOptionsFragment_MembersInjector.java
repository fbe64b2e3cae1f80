/*
 * Dagger members injector that fills three fields of MassageAdjustmentOptionsFragment.
 * injectMembers calls get() on each provider in turn (SimpleBleClass, then Cmd, then DeviceVm) and
 * writes each result through the matching static setter. Every injectMembers call asks the
 * providers again, so whether repeated injections share objects depends on the providers it was
 * given.
 */
package com.quaritec.udiva3.ui;

import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MassageAdjustmentOptionsFragment_MembersInjector implements MembersInjector<MassageAdjustmentOptionsFragment> {
  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  private final Provider<DeviceVm> deviceVmProvider;

  public MassageAdjustmentOptionsFragment_MembersInjector(
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<DeviceVm> deviceVmProvider) {
    this.simpleBleClassProvider = simpleBleClassProvider;
    this.cmdClassProvider = cmdClassProvider;
    this.deviceVmProvider = deviceVmProvider;
  }

  /**
   * Static factory; its arguments go to the constructor in the same order.
   */
  public static MembersInjector<MassageAdjustmentOptionsFragment> create(
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<DeviceVm> deviceVmProvider) {
    return new MassageAdjustmentOptionsFragment_MembersInjector(simpleBleClassProvider, cmdClassProvider, deviceVmProvider);
  }

  @Override
  public void injectMembers(MassageAdjustmentOptionsFragment instance) {
    injectSimpleBleClass(instance, simpleBleClassProvider.get());
    injectCmdClass(instance, cmdClassProvider.get());
    injectDeviceVm(instance, deviceVmProvider.get());
  }

  /**
   * The static setters assign fields directly, so those fields in MassageAdjustmentOptionsFragment
   * must not be private.
   */
  public static void injectSimpleBleClass(MassageAdjustmentOptionsFragment instance,
      SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  public static void injectCmdClass(MassageAdjustmentOptionsFragment instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  public static void injectDeviceVm(MassageAdjustmentOptionsFragment instance, DeviceVm deviceVm) {
    instance.deviceVm = deviceVm;
  }
}
