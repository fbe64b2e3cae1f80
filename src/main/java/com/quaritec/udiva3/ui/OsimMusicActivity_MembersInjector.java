/*
 * Injects an OsimMusicActivity for Dagger. injectMembers fetches one value from each of nine
 * providers and writes it into a field, base class fields first and the activity's two own fields
 * last. DeviceVm and globalPool are each requested twice, once for the base field and once for the
 * activity's deviceVm and globalVariables. Both fields share an object only if the provider
 * returns the same one.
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

public final class OsimMusicActivity_MembersInjector implements MembersInjector<OsimMusicActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  private final Provider<DeviceVm> deviceVmProvider;

  private final Provider<globalPool> globalPoolProvider;

  private final Provider<CmdClient> cmdClientProvider;

  /**
   * Feeds the activity's globalVariables field; globalPoolProvider above feeds the base class
   * globalPool field.
   */
  private final Provider<globalPool> globalVariablesProvider;

  /**
   * Second DeviceVm provider, for the deviceVm field that this activity declares itself.
   */
  private final Provider<DeviceVm> deviceVmProvider2;

  /**
   * Stores the providers only; the position of each parameter decides which field it fills.
   */
  public OsimMusicActivity_MembersInjector(Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<DeviceVm> deviceVmProvider, Provider<globalPool> globalPoolProvider,
      Provider<CmdClient> cmdClientProvider, Provider<globalPool> globalVariablesProvider,
      Provider<DeviceVm> deviceVmProvider2) {
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.simpleBleClassProvider = simpleBleClassProvider;
    this.cmdClassProvider = cmdClassProvider;
    this.deviceVmProvider = deviceVmProvider;
    this.globalPoolProvider = globalPoolProvider;
    this.cmdClientProvider = cmdClientProvider;
    this.globalVariablesProvider = globalVariablesProvider;
    this.deviceVmProvider2 = deviceVmProvider2;
  }

  public static MembersInjector<OsimMusicActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<DeviceVm> deviceVmProvider, Provider<globalPool> globalPoolProvider,
      Provider<CmdClient> cmdClientProvider, Provider<globalPool> globalVariablesProvider,
      Provider<DeviceVm> deviceVmProvider2) {
    return new OsimMusicActivity_MembersInjector(coordinatorProvider, settingsProvider, simpleBleClassProvider, cmdClassProvider, deviceVmProvider, globalPoolProvider, cmdClientProvider, globalVariablesProvider, deviceVmProvider2);
  }

  @Override
  public void injectMembers(OsimMusicActivity instance) {
    // The components base injector runs first, then the udiva3 utils one, which is written out in
    // full because its simple name clashes with the import.
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClassProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectCmdClass(instance, cmdClassProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectDeviceVm(instance, deviceVmProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectGlobalPool(instance, globalPoolProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectCmdClient(instance, cmdClientProvider.get());
    // The activity's own fields come last, after all base fields are set.
    injectGlobalVariables(instance, globalVariablesProvider.get());
    injectDeviceVm(instance, deviceVmProvider2.get());
  }

  public static void injectGlobalVariables(OsimMusicActivity instance,
      globalPool globalVariables) {
    instance.globalVariables = globalVariables;
  }

  /**
   * Assigns the field directly, so deviceVm has to be reachable from this package.
   */
  public static void injectDeviceVm(OsimMusicActivity instance, DeviceVm deviceVm) {
    instance.deviceVm = deviceVm;
  }
}
