/*
 * Dagger members injector for InfoActivity that holds nine providers and, in injectMembers, calls
 * get() on each one and writes the result into the activity. Fields of the two base classes are
 * set first: two through the components base injector and five through the udiva3 utils base
 * injector. InfoActivity's own two fields are set last, through the static setters at the bottom.
 * DeviceVm and globalPool each have two separate providers, one for the base-class field and one
 * for the InfoActivity field, and each receives whatever its own get() returns.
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

public final class InfoActivity_MembersInjector implements dagger.MembersInjector<InfoActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  private final Provider<DeviceVm> deviceVmProvider;

  private final Provider<globalPool> globalPoolProvider;

  private final Provider<CmdClient> cmdClientProvider;

  /**
   * Feeds InfoActivity's own deviceVm field; deviceVmProvider feeds the base-class field of the
   * same type.
   */
  private final Provider<DeviceVm> deviceVmProvider2;

  /**
   * Feeds InfoActivity's globalVariables field; globalPoolProvider feeds the base-class globalPool
   * field.
   */
  private final Provider<globalPool> globalVariablesProvider;

  public InfoActivity_MembersInjector(Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider, Provider<SimpleBleClass> simpleBleClassProvider,
      Provider<Cmd> cmdClassProvider, Provider<DeviceVm> deviceVmProvider,
      Provider<globalPool> globalPoolProvider, Provider<CmdClient> cmdClientProvider,
      Provider<DeviceVm> deviceVmProvider2, Provider<globalPool> globalVariablesProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.simpleBleClassProvider = simpleBleClassProvider;
    this.cmdClassProvider = cmdClassProvider;
    this.deviceVmProvider = deviceVmProvider;
    this.globalPoolProvider = globalPoolProvider;
    this.cmdClientProvider = cmdClientProvider;
    this.deviceVmProvider2 = deviceVmProvider2;
    this.globalVariablesProvider = globalVariablesProvider;
  }

  /**
   * Static factory; its parameters must keep the constructor's order, since providers of the same
   * type (DeviceVm, globalPool) can only be told apart by position.
   */
  public static MembersInjector<InfoActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider, Provider<SimpleBleClass> simpleBleClassProvider,
      Provider<Cmd> cmdClassProvider, Provider<DeviceVm> deviceVmProvider,
      Provider<globalPool> globalPoolProvider, Provider<CmdClient> cmdClientProvider,
      Provider<DeviceVm> deviceVmProvider2, Provider<globalPool> globalVariablesProvider) {
    return new InfoActivity_MembersInjector(coordinatorProvider, settingsProvider, simpleBleClassProvider, cmdClassProvider, deviceVmProvider, globalPoolProvider, cmdClientProvider, deviceVmProvider2, globalVariablesProvider);
  }

  @Override
  public void injectMembers(InfoActivity instance) {
    // Superclass fields are injected before the subclass's own fields.
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    // Fully qualified because the imported simple name BaseActivity_MembersInjector refers to the
    // components.base injector, not this udiva3 utils one.
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClassProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectCmdClass(instance, cmdClassProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectDeviceVm(instance, deviceVmProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectGlobalPool(instance, globalPoolProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectCmdClient(instance, cmdClientProvider.get());
    injectDeviceVm(instance, deviceVmProvider2.get());
    injectGlobalVariables(instance, globalVariablesProvider.get());
  }

  /**
   * Static setter that writes the field directly, so InfoActivity.deviceVm must not be private.
   */
  public static void injectDeviceVm(InfoActivity instance, DeviceVm deviceVm) {
    instance.deviceVm = deviceVm;
  }

  /**
   * Same direct write for globalVariables, which therefore also needs package or wider access.
   */
  public static void injectGlobalVariables(InfoActivity instance, globalPool globalVariables) {
    instance.globalVariables = globalVariables;
  }
}
