/*
 * Fills the four @Inject fields of ChairAdjustmentFragment from Dagger providers. The constructor
 * or create keeps one provider per field; injectMembers calls get on each one in turn and hands
 * the value to a static setter that assigns the package-visible field, which works because this
 * class shares the fragment's package.
 */
package com.quaritec.udiva3.ui;

import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;
import com.quaritec.udiva3.utils.globalPool;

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
public final class ChairAdjustmentFragment_MembersInjector implements MembersInjector<ChairAdjustmentFragment> {
  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  private final Provider<DeviceVm> deviceVmProvider;

  private final Provider<globalPool> globalPoolProvider;

  // Parameter order matches the field order that create and injectMembers use.
  public ChairAdjustmentFragment_MembersInjector(Provider<SimpleBleClass> simpleBleClassProvider,
      Provider<Cmd> cmdClassProvider, Provider<DeviceVm> deviceVmProvider,
      Provider<globalPool> globalPoolProvider) {
    this.simpleBleClassProvider = simpleBleClassProvider;
    this.cmdClassProvider = cmdClassProvider;
    this.deviceVmProvider = deviceVmProvider;
    this.globalPoolProvider = globalPoolProvider;
  }

  // Static factory that builds the same injector as the constructor.
  public static MembersInjector<ChairAdjustmentFragment> create(
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<DeviceVm> deviceVmProvider, Provider<globalPool> globalPoolProvider) {
    return new ChairAdjustmentFragment_MembersInjector(simpleBleClassProvider, cmdClassProvider, deviceVmProvider, globalPoolProvider);
  }

  // Every call fetches fresh values from the providers; sharing across fragments depends on each
  // provider's scope.
  @Override
  public void injectMembers(ChairAdjustmentFragment instance) {
    injectSimpleBleClass(instance, simpleBleClassProvider.get());
    injectCmdClass(instance, cmdClassProvider.get());
    injectDeviceVm(instance, deviceVmProvider.get());
    injectGlobalPool(instance, globalPoolProvider.get());
  }

  // The annotation names the exact field this setter assigns.
  @InjectedFieldSignature("com.quaritec.udiva3.ui.ChairAdjustmentFragment.simpleBleClass")
  public static void injectSimpleBleClass(ChairAdjustmentFragment instance,
      SimpleBleClass simpleBleClass) {
    // Direct assignment with no check; whatever the provider returned, null included, is stored.
    instance.simpleBleClass = simpleBleClass;
  }

  @InjectedFieldSignature("com.quaritec.udiva3.ui.ChairAdjustmentFragment.cmdClass")
  public static void injectCmdClass(ChairAdjustmentFragment instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  @InjectedFieldSignature("com.quaritec.udiva3.ui.ChairAdjustmentFragment.deviceVm")
  public static void injectDeviceVm(ChairAdjustmentFragment instance, DeviceVm deviceVm) {
    instance.deviceVm = deviceVm;
  }

  @InjectedFieldSignature("com.quaritec.udiva3.ui.ChairAdjustmentFragment.globalPool")
  public static void injectGlobalPool(ChairAdjustmentFragment instance, globalPool globalPool) {
    instance.globalPool = globalPool;
  }
}
