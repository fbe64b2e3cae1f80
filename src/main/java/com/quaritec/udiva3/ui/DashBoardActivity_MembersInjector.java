/*
 * Fills the injected fields of DashBoardActivity and of its two ancestor activities from thirteen
 * Dagger providers. injectMembers first hands the coordinator and settings to the components base
 * activity's injector, then passes five values to the utils base activity's injector, and last
 * assigns six fields declared in DashBoardActivity through this class's own static setters.
 * Several types appear twice because the activity and an ancestor each declare a field of that
 * type, and each field gets its own provider. Ancestor fields are filled before the activity's own
 * fields.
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
public final class DashBoardActivity_MembersInjector implements MembersInjector<DashBoardActivity> {
  // The first two providers serve fields of the components base activity.
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  // The providers from here through cmdClientProvider serve the five fields of the utils base
  // activity.
  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  private final Provider<DeviceVm> deviceVmProvider;

  private final Provider<globalPool> globalPoolProvider;

  private final Provider<CmdClient> cmdClientProvider;

  // The providers ending in 2, with globalVariablesProvider, serve fields declared in
  // DashBoardActivity itself, separate from the same-typed ancestor fields.
  private final Provider<SimpleBleClass> simpleBleClassProvider2;

  private final Provider<Cmd> cmdClassProvider2;

  private final Provider<DeviceVm> deviceVmProvider2;

  // Supplies a globalPool for the field named globalVariables.
  private final Provider<globalPool> globalVariablesProvider;

  private final Provider<SharedAppCoordinator> coordinatorProvider2;

  private final Provider<CmdClient> cmdClientProvider2;

  // Callers must keep this order, ancestor fields first and then the activity's own, because
  // same-typed parameters could be swapped and still compile.
  public DashBoardActivity_MembersInjector(Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider, Provider<SimpleBleClass> simpleBleClassProvider,
      Provider<Cmd> cmdClassProvider, Provider<DeviceVm> deviceVmProvider,
      Provider<globalPool> globalPoolProvider, Provider<CmdClient> cmdClientProvider,
      Provider<SimpleBleClass> simpleBleClassProvider2, Provider<Cmd> cmdClassProvider2,
      Provider<DeviceVm> deviceVmProvider2, Provider<globalPool> globalVariablesProvider,
      Provider<SharedAppCoordinator> coordinatorProvider2,
      Provider<CmdClient> cmdClientProvider2) {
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
    this.coordinatorProvider2 = coordinatorProvider2;
    this.cmdClientProvider2 = cmdClientProvider2;
  }

  // Static factory with the same parameter order as the constructor.
  public static MembersInjector<DashBoardActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider, Provider<SharedSettings> settingsProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<DeviceVm> deviceVmProvider, Provider<globalPool> globalPoolProvider,
      Provider<CmdClient> cmdClientProvider, Provider<SimpleBleClass> simpleBleClassProvider2,
      Provider<Cmd> cmdClassProvider2, Provider<DeviceVm> deviceVmProvider2,
      Provider<globalPool> globalVariablesProvider,
      Provider<SharedAppCoordinator> coordinatorProvider2,
      Provider<CmdClient> cmdClientProvider2) {
    return new DashBoardActivity_MembersInjector(coordinatorProvider, settingsProvider, simpleBleClassProvider, cmdClassProvider, deviceVmProvider, globalPoolProvider, cmdClientProvider, simpleBleClassProvider2, cmdClassProvider2, deviceVmProvider2, globalVariablesProvider, coordinatorProvider2, cmdClientProvider2);
  }

  @Override
  public void injectMembers(DashBoardActivity instance) {
    // The imported BaseActivity_MembersInjector is the components one; it sets the coordinator and
    // settings first.
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    // Fully qualified because a second class with the same simple name, from the utils package, is
    // also used.
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClassProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectCmdClass(instance, cmdClassProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectDeviceVm(instance, deviceVmProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectGlobalPool(instance, globalPoolProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectCmdClient(instance, cmdClientProvider.get());
    // These setters write the fields declared in DashBoardActivity, not the same-named ancestor
    // fields filled just above.
    injectSimpleBleClass(instance, simpleBleClassProvider2.get());
    injectCmdClass(instance, cmdClassProvider2.get());
    injectDeviceVm(instance, deviceVmProvider2.get());
    injectGlobalVariables(instance, globalVariablesProvider.get());
    // The activity's own coordinator field gets a value from its own provider, apart from the
    // ancestor's coordinator set first.
    injectCoordinator(instance, coordinatorProvider2.get());
    injectCmdClient(instance, cmdClientProvider2.get());
  }

  @InjectedFieldSignature("com.quaritec.udiva3.ui.DashBoardActivity.simpleBleClass")
  public static void injectSimpleBleClass(DashBoardActivity instance,
      SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  @InjectedFieldSignature("com.quaritec.udiva3.ui.DashBoardActivity.cmdClass")
  public static void injectCmdClass(DashBoardActivity instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  @InjectedFieldSignature("com.quaritec.udiva3.ui.DashBoardActivity.deviceVm")
  public static void injectDeviceVm(DashBoardActivity instance, DeviceVm deviceVm) {
    instance.deviceVm = deviceVm;
  }

  // The field name differs from its type name globalPool; the annotation gives the exact field.
  @InjectedFieldSignature("com.quaritec.udiva3.ui.DashBoardActivity.globalVariables")
  public static void injectGlobalVariables(DashBoardActivity instance,
      globalPool globalVariables) {
    // Plain assignment with no null check.
    instance.globalVariables = globalVariables;
  }

  @InjectedFieldSignature("com.quaritec.udiva3.ui.DashBoardActivity.coordinator")
  public static void injectCoordinator(DashBoardActivity instance,
      SharedAppCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  @InjectedFieldSignature("com.quaritec.udiva3.ui.DashBoardActivity.cmdClient")
  public static void injectCmdClient(DashBoardActivity instance, CmdClient cmdClient) {
    instance.cmdClient = cmdClient;
  }
}
