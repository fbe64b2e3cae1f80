/*
 * Copies dependencies into a MassageAdjustmentsActivity for Dagger: create stores the providers,
 * and each injectMembers call asks every provider for one value and writes it straight into a
 * field. Five types are requested twice: SimpleBleClass, Cmd, DeviceVm, globalPool and CmdClient.
 * Each is fetched once for a field declared in the udiva3 base activity and once for a same-typed
 * field on this activity. Whether the two calls return one object depends on how each provider is
 * scoped. The activity's own fields are written last, after both base injectors have run.
 */
package com.quaritec.udiva3.ui;

import com.quaritec.components.base.BaseActivity_MembersInjector;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.settings.SharedSettings;
import com.quaritec.udiva3.ble.util.CHexConver;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;
import com.quaritec.udiva3.client.CmdClient;
import com.quaritec.udiva3.utils.globalPool;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields of a MassageAdjustmentsActivity from thirteen providers. The
 * com.quaritec.components base fields are set first, then the com.quaritec.udiva3.utils base fields, then
 * the activity's own fields.
 */
public final class MassageAdjustmentsActivity_MembersInjector implements MembersInjector<MassageAdjustmentsActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  private final Provider<DeviceVm> deviceVmProvider;

  private final Provider<globalPool> globalPoolProvider;

  private final Provider<CmdClient> cmdClientProvider;

  /**
   * Second SimpleBleClass provider; its value goes to the activity's own simpleBleClass field,
   * while simpleBleClassProvider feeds the base class field of the same type.
   */
  private final Provider<SimpleBleClass> simpleBleClassProvider2;

  private final Provider<Cmd> cmdClassProvider2;

  private final Provider<DeviceVm> deviceVmProvider2;

  /**
   * globalPool provider for the activity's globalVariables field, kept apart from
   * globalPoolProvider, which fills the base class globalPool field.
   */
  private final Provider<globalPool> globalVariablesProvider;

  private final Provider<CmdClient> cmdClientProvider2;

  /**
   * The only provider here with no base-class counterpart; it fills cHexConver and nothing else.
   */
  private final Provider<CHexConver> cHexConverProvider;

  /**
   * Stores the providers without calling get, so nothing is built until injectMembers runs.
   * Several parameters share a type, so swapping two of them still compiles but routes each value
   * to the wrong field.
   */
  public MassageAdjustmentsActivity_MembersInjector(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<DeviceVm> deviceVmProvider, Provider<globalPool> globalPoolProvider,
      Provider<CmdClient> cmdClientProvider, Provider<SimpleBleClass> simpleBleClassProvider2,
      Provider<Cmd> cmdClassProvider2, Provider<DeviceVm> deviceVmProvider2,
      Provider<globalPool> globalVariablesProvider, Provider<CmdClient> cmdClientProvider2,
      Provider<CHexConver> cHexConverProvider) {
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
    this.cHexConverProvider = cHexConverProvider;
  }

  /**
   * Static factory that forwards the thirteen providers to the constructor in exactly the same
   * order.
   */
  public static MembersInjector<MassageAdjustmentsActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<DeviceVm> deviceVmProvider, Provider<globalPool> globalPoolProvider,
      Provider<CmdClient> cmdClientProvider, Provider<SimpleBleClass> simpleBleClassProvider2,
      Provider<Cmd> cmdClassProvider2, Provider<DeviceVm> deviceVmProvider2,
      Provider<globalPool> globalVariablesProvider, Provider<CmdClient> cmdClientProvider2,
      Provider<CHexConver> cHexConverProvider) {
    return new MassageAdjustmentsActivity_MembersInjector(coordinatorProvider, settingsProvider, simpleBleClassProvider, cmdClassProvider, deviceVmProvider, globalPoolProvider, cmdClientProvider, simpleBleClassProvider2, cmdClassProvider2, deviceVmProvider2, globalVariablesProvider, cmdClientProvider2, cHexConverProvider);
  }

  @Override
  public void injectMembers(MassageAdjustmentsActivity instance) {
    // Each get() runs at the moment its line executes. If a provider throws, the fields written
    // before it keep their values and every later field stays unset.
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    // Written fully qualified because the imported simple name BaseActivity_MembersInjector
    // already refers to the com.quaritec.components injector.
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClassProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectCmdClass(instance, cmdClassProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectDeviceVm(instance, deviceVmProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectGlobalPool(instance, globalPoolProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectCmdClient(instance, cmdClientProvider.get());
    // These are separate get() calls from the ones above. With an unscoped provider, the
    // activity's field and the base field of the same type can hold different objects.
    injectSimpleBleClass(instance, simpleBleClassProvider2.get());
    injectCmdClass(instance, cmdClassProvider2.get());
    injectDeviceVm(instance, deviceVmProvider2.get());
    injectGlobalVariables(instance, globalVariablesProvider.get());
    injectCmdClient(instance, cmdClientProvider2.get());
    injectCHexConver(instance, cHexConverProvider.get());
  }

  /**
   * Public static, so a single field can be set without building an injector. It assigns the field
   * directly, so simpleBleClass has to stay visible to this package.
   */
  public static void injectSimpleBleClass(MassageAdjustmentsActivity instance,
      SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  public static void injectCmdClass(MassageAdjustmentsActivity instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  public static void injectDeviceVm(MassageAdjustmentsActivity instance, DeviceVm deviceVm) {
    instance.deviceVm = deviceVm;
  }

  public static void injectGlobalVariables(MassageAdjustmentsActivity instance,
      globalPool globalVariables) {
    instance.globalVariables = globalVariables;
  }

  public static void injectCmdClient(MassageAdjustmentsActivity instance, CmdClient cmdClient) {
    instance.cmdClient = cmdClient;
  }

  public static void injectCHexConver(MassageAdjustmentsActivity instance, CHexConver cHexConver) {
    instance.cHexConver = cHexConver;
  }
}
