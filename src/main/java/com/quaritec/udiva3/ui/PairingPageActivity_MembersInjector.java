/*
 * Fills the @Inject fields of a PairingPageActivity from Dagger Providers. injectMembers first
 * sets the seven fields reached through the two BaseActivity injector classes, then the activity's
 * own globalVariables and cmdClass through the static helpers below. globalPool and Cmd each have
 * two providers because each provider feeds a different field: one reached through a base-class
 * injector, one assigned here. Every injectMembers call calls get() once on each provider; whether
 * two calls return the same object depends on the binding's scope.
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

public final class PairingPageActivity_MembersInjector implements MembersInjector<PairingPageActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  private final Provider<DeviceVm> deviceVmProvider;

  private final Provider<globalPool> globalPoolProvider;

  private final Provider<CmdClient> cmdClientProvider;

  /**
   * Kept apart from globalPoolProvider: this one goes to the activity's globalVariables field, and
   * the other goes to a base-class injector.
   */
  private final Provider<globalPool> globalVariablesProvider;

  private final Provider<Cmd> cmdClassProvider2;

  /**
   * The parameter order matches create and the field assignments. Swapping two providers of the
   * same type would still compile but would fill the wrong field.
   */
  public PairingPageActivity_MembersInjector(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<DeviceVm> deviceVmProvider, Provider<globalPool> globalPoolProvider,
      Provider<CmdClient> cmdClientProvider, Provider<globalPool> globalVariablesProvider,
      Provider<Cmd> cmdClassProvider2) {
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.simpleBleClassProvider = simpleBleClassProvider;
    this.cmdClassProvider = cmdClassProvider;
    this.deviceVmProvider = deviceVmProvider;
    this.globalPoolProvider = globalPoolProvider;
    this.cmdClientProvider = cmdClientProvider;
    this.globalVariablesProvider = globalVariablesProvider;
    this.cmdClassProvider2 = cmdClassProvider2;
  }

  public static MembersInjector<PairingPageActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<DeviceVm> deviceVmProvider, Provider<globalPool> globalPoolProvider,
      Provider<CmdClient> cmdClientProvider, Provider<globalPool> globalVariablesProvider,
      Provider<Cmd> cmdClassProvider2) {
    return new PairingPageActivity_MembersInjector(coordinatorProvider, settingsProvider, simpleBleClassProvider, cmdClassProvider, deviceVmProvider, globalPoolProvider, cmdClientProvider, globalVariablesProvider, cmdClassProvider2);
  }

  /**
   * Base-class fields are set first, so the superclass members are already populated when the
   * activity's own two fields are assigned.
   */
  @Override
  public void injectMembers(PairingPageActivity instance) {
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClassProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectCmdClass(instance, cmdClassProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectDeviceVm(instance, deviceVmProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectGlobalPool(instance, globalPoolProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectCmdClient(instance, cmdClientProvider.get());
    injectGlobalVariables(instance, globalVariablesProvider.get());
    injectCmdClass(instance, cmdClassProvider2.get());
  }

  /**
   * Writes the field directly, which works only because globalVariables and cmdClass are not
   * private; the class is in the same package.
   */
  public static void injectGlobalVariables(PairingPageActivity instance,
      globalPool globalVariables) {
    instance.globalVariables = globalVariables;
  }

  public static void injectCmdClass(PairingPageActivity instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }
}
