/*
 * Fills the injectable fields of a ShoulderAdjustmentActivity from eleven providers that are
 * captured once at construction and queried on every injectMembers call. The fields are set in
 * three layers: first the coordinator and settings through the components
 * BaseActivity_MembersInjector, then five fields through the udiva3 utils
 * BaseActivity_MembersInjector, and last the four fields the activity declares itself, through
 * this class's static inject methods. SimpleBleClass, Cmd, DeviceVm and CmdClient each arrive
 * through two separate providers and two separate get() calls. Whether the base-class field and
 * the activity's own field end up holding the same object therefore depends on how those providers
 * are scoped.
 */
package com.quaritec.udiva3.ui;

import com.quaritec.components.base.BaseActivity_MembersInjector;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.settings.SharedSettings;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;
import com.quaritec.udiva3.client.CmdClient;
import com.quaritec.udiva3.utils.globalPool;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds the providers in constructor order; the class keeps no other state, so one instance can
 * inject any number of activities.
 */
public final class ShoulderAdjustmentActivity_MembersInjector implements MembersInjector<ShoulderAdjustmentActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  private final Provider<DeviceVm> deviceVmProvider;

  private final Provider<globalPool> globalPoolProvider;

  private final Provider<CmdClient> cmdClientProvider;

  /**
   * This provider and the three after it feed the activity's own fields, while the earlier
   * providers of the same types feed fields reached through the utils base injector.
   */
  private final Provider<SimpleBleClass> simpleBleClassProvider2;

  private final Provider<Cmd> cmdClassProvider2;

  private final Provider<DeviceVm> deviceVmProvider2;

  private final Provider<CmdClient> cmdClientProvider2;

  /**
   * Parameter order matters: the first two go to the components base layer, the next five to the
   * utils base layer, and the last four to the activity itself.
   */
  public ShoulderAdjustmentActivity_MembersInjector(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider, Provider<SimpleBleClass> simpleBleClassProvider,
      Provider<Cmd> cmdClassProvider, Provider<DeviceVm> deviceVmProvider,
      Provider<globalPool> globalPoolProvider, Provider<CmdClient> cmdClientProvider,
      Provider<SimpleBleClass> simpleBleClassProvider2, Provider<Cmd> cmdClassProvider2,
      Provider<DeviceVm> deviceVmProvider2, Provider<CmdClient> cmdClientProvider2) {
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.simpleBleClassProvider = simpleBleClassProvider;
    this.cmdClassProvider = cmdClassProvider;
    this.deviceVmProvider = deviceVmProvider;
    this.globalPoolProvider = globalPoolProvider;
    this.cmdClientProvider = cmdClientProvider;
    this.simpleBleClassProvider2 = simpleBleClassProvider2;
    this.cmdClassProvider2 = cmdClassProvider2;
    this.deviceVmProvider2 = deviceVmProvider2;
    this.cmdClientProvider2 = cmdClientProvider2;
  }

  /**
   * Static factory that passes its arguments straight to the constructor in the same order;
   * swapping two providers of the same type would still compile but fill the wrong layer.
   */
  public static MembersInjector<ShoulderAdjustmentActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider, Provider<SimpleBleClass> simpleBleClassProvider,
      Provider<Cmd> cmdClassProvider, Provider<DeviceVm> deviceVmProvider,
      Provider<globalPool> globalPoolProvider, Provider<CmdClient> cmdClientProvider,
      Provider<SimpleBleClass> simpleBleClassProvider2, Provider<Cmd> cmdClassProvider2,
      Provider<DeviceVm> deviceVmProvider2, Provider<CmdClient> cmdClientProvider2) {
    return new ShoulderAdjustmentActivity_MembersInjector(coordinatorProvider, settingsProvider, simpleBleClassProvider, cmdClassProvider, deviceVmProvider, globalPoolProvider, cmdClientProvider, simpleBleClassProvider2, cmdClassProvider2, deviceVmProvider2, cmdClientProvider2);
  }

  @Override
  public void injectMembers(ShoulderAdjustmentActivity instance) {
    // Base-class fields are set before the subclass's own fields; each get() runs anew on every
    // injectMembers call.
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClassProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectCmdClass(instance, cmdClassProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectDeviceVm(instance, deviceVmProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectGlobalPool(instance, globalPoolProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectCmdClient(instance, cmdClientProvider.get());
    // These four calls overwrite nothing from the base layer, because they write the fields
    // declared on ShoulderAdjustmentActivity itself.
    injectSimpleBleClass(instance, simpleBleClassProvider2.get());
    injectCmdClass(instance, cmdClassProvider2.get());
    injectDeviceVm(instance, deviceVmProvider2.get());
    injectCmdClient(instance, cmdClientProvider2.get());
  }

  /**
   * A static helper, so any single field can be set without building the whole injector; the
   * direct assignment requires the field to be visible from this package.
   */
  public static void injectSimpleBleClass(ShoulderAdjustmentActivity instance,
      SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  public static void injectCmdClass(ShoulderAdjustmentActivity instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  public static void injectDeviceVm(ShoulderAdjustmentActivity instance, DeviceVm deviceVm) {
    instance.deviceVm = deviceVm;
  }

  public static void injectCmdClient(ShoulderAdjustmentActivity instance, CmdClient cmdClient) {
    instance.cmdClient = cmdClient;
  }
}
