/*
 * Fills the @Inject fields of a PreMassageAdjustmentsActivity from twelve Dagger Providers. The
 * first seven feed fields reached through the two BaseActivity injector classes. The last five
 * feed the fields assigned by this class's static helpers: simpleBleClass, cmdClass, deviceVm,
 * globalVariables and cmdClient. SimpleBleClass, Cmd, DeviceVm, globalPool and CmdClient each
 * appear in both groups, so the activity receives two get() results per type, one for each field;
 * they are the same object only if the binding is scoped.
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

public final class PreMassageAdjustmentsActivity_MembersInjector implements MembersInjector<PreMassageAdjustmentsActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  private final Provider<DeviceVm> deviceVmProvider;

  private final Provider<globalPool> globalPoolProvider;

  private final Provider<CmdClient> cmdClientProvider;

  /**
   * From here on, providers feed this activity's own fields through the helpers below; providers
   * of the same type declared above go to the base-class injectors.
   */
  private final Provider<SimpleBleClass> simpleBleClassProvider2;

  private final Provider<Cmd> cmdClassProvider2;

  private final Provider<DeviceVm> deviceVmProvider2;

  private final Provider<globalPool> globalVariablesProvider;

  private final Provider<CmdClient> cmdClientProvider2;

  /**
   * Twelve providers, in the same order as in create; a swap between two providers of the same
   * type would compile but fill the wrong field.
   */
  public PreMassageAdjustmentsActivity_MembersInjector(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<DeviceVm> deviceVmProvider, Provider<globalPool> globalPoolProvider,
      Provider<CmdClient> cmdClientProvider, Provider<SimpleBleClass> simpleBleClassProvider2,
      Provider<Cmd> cmdClassProvider2, Provider<DeviceVm> deviceVmProvider2,
      Provider<globalPool> globalVariablesProvider, Provider<CmdClient> cmdClientProvider2) {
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
    this.globalVariablesProvider = globalVariablesProvider;
    this.cmdClientProvider2 = cmdClientProvider2;
  }

  public static MembersInjector<PreMassageAdjustmentsActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<DeviceVm> deviceVmProvider, Provider<globalPool> globalPoolProvider,
      Provider<CmdClient> cmdClientProvider, Provider<SimpleBleClass> simpleBleClassProvider2,
      Provider<Cmd> cmdClassProvider2, Provider<DeviceVm> deviceVmProvider2,
      Provider<globalPool> globalVariablesProvider, Provider<CmdClient> cmdClientProvider2) {
    return new PreMassageAdjustmentsActivity_MembersInjector(coordinatorProvider, settingsProvider, simpleBleClassProvider, cmdClassProvider, deviceVmProvider, globalPoolProvider, cmdClientProvider, simpleBleClassProvider2, cmdClassProvider2, deviceVmProvider2, globalVariablesProvider, cmdClientProvider2);
  }

  /**
   * Order: coordinator and settings first, then the five base utility fields, then the five own
   * fields. Each group receives a fresh get() from its own provider.
   */
  @Override
  public void injectMembers(PreMassageAdjustmentsActivity instance) {
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClassProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectCmdClass(instance, cmdClassProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectDeviceVm(instance, deviceVmProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectGlobalPool(instance, globalPoolProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectCmdClient(instance, cmdClientProvider.get());
    injectSimpleBleClass(instance, simpleBleClassProvider2.get());
    injectCmdClass(instance, cmdClassProvider2.get());
    injectDeviceVm(instance, deviceVmProvider2.get());
    injectGlobalVariables(instance, globalVariablesProvider.get());
    injectCmdClient(instance, cmdClientProvider2.get());
  }

  /**
   * Each helper assigns one field directly on the instance, so the field must stay visible from
   * this package; the helpers can also be called alone with any value, including null.
   */
  public static void injectSimpleBleClass(PreMassageAdjustmentsActivity instance,
      SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  public static void injectCmdClass(PreMassageAdjustmentsActivity instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  public static void injectDeviceVm(PreMassageAdjustmentsActivity instance, DeviceVm deviceVm) {
    instance.deviceVm = deviceVm;
  }

  public static void injectGlobalVariables(PreMassageAdjustmentsActivity instance,
      globalPool globalVariables) {
    instance.globalVariables = globalVariables;
  }

  public static void injectCmdClient(PreMassageAdjustmentsActivity instance, CmdClient cmdClient) {
    instance.cmdClient = cmdClient;
  }
}
