/*
 * Sets six fields of DeviceMovementControlFragment from Dagger providers: SimpleBleClass, Cmd,
 * DeviceVm, globalPool, CmdClient and CHexConver. create and the constructor only store the
 * providers. injectMembers calls get on each, in that order, and passes the result to a static
 * setter that assigns the fragment's field directly. The fields must be reachable from this
 * package for the setters to work.
 */
package com.quaritec.udiva3.ui;

import com.quaritec.udiva3.ble.util.CHexConver;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;
import com.quaritec.udiva3.client.CmdClient;
import com.quaritec.udiva3.utils.globalPool;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class DeviceMovementControlFragment_MembersInjector implements MembersInjector<DeviceMovementControlFragment> {
  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  private final Provider<DeviceVm> deviceVmProvider;

  private final Provider<globalPool> globalPoolProvider;

  private final Provider<CmdClient> cmdClientProvider;

  private final Provider<CHexConver> cHexConverProvider;

  // Only keeps references; no dependency is created until injectMembers calls get.
  public DeviceMovementControlFragment_MembersInjector(
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<DeviceVm> deviceVmProvider, Provider<globalPool> globalPoolProvider,
      Provider<CmdClient> cmdClientProvider, Provider<CHexConver> cHexConverProvider) {
    this.simpleBleClassProvider = simpleBleClassProvider;
    this.cmdClassProvider = cmdClassProvider;
    this.deviceVmProvider = deviceVmProvider;
    this.globalPoolProvider = globalPoolProvider;
    this.cmdClientProvider = cmdClientProvider;
    this.cHexConverProvider = cHexConverProvider;
  }

  public static MembersInjector<DeviceMovementControlFragment> create(
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<DeviceVm> deviceVmProvider, Provider<globalPool> globalPoolProvider,
      Provider<CmdClient> cmdClientProvider, Provider<CHexConver> cHexConverProvider) {
    return new DeviceMovementControlFragment_MembersInjector(simpleBleClassProvider, cmdClassProvider, deviceVmProvider, globalPoolProvider, cmdClientProvider, cHexConverProvider);
  }

  @Override
  public void injectMembers(DeviceMovementControlFragment instance) {
    // A fresh get per injection, so a scoped binding yields the shared instance and an unscoped
    // one yields a new object; a provider that throws leaves the fields after it unset.
    injectSimpleBleClass(instance, simpleBleClassProvider.get());
    injectCmdClass(instance, cmdClassProvider.get());
    injectDeviceVm(instance, deviceVmProvider.get());
    injectGlobalPool(instance, globalPoolProvider.get());
    injectCmdClient(instance, cmdClientProvider.get());
    injectCHexConver(instance, cHexConverProvider.get());
  }

  public static void injectSimpleBleClass(DeviceMovementControlFragment instance,
      SimpleBleClass simpleBleClass) {
    // A direct field write with no null check, and it can be used alone to set a single field.
    instance.simpleBleClass = simpleBleClass;
  }

  public static void injectCmdClass(DeviceMovementControlFragment instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  public static void injectDeviceVm(DeviceMovementControlFragment instance, DeviceVm deviceVm) {
    instance.deviceVm = deviceVm;
  }

  public static void injectGlobalPool(DeviceMovementControlFragment instance,
      globalPool globalPool) {
    instance.globalPool = globalPool;
  }

  public static void injectCmdClient(DeviceMovementControlFragment instance, CmdClient cmdClient) {
    instance.cmdClient = cmdClient;
  }

  public static void injectCHexConver(DeviceMovementControlFragment instance,
      CHexConver cHexConver) {
    instance.cHexConver = cHexConver;
  }
}
