/*
 * Fills the dependency fields of a RealtimeViewActivity through Dagger's MembersInjector contract.
 * The thirteen providers are passed in once through the constructor or create. Each injectMembers
 * call then takes one value from each provider and assigns the values in a fixed sequence. The
 * coordinator and settings go through the components.base injector, five values go through the
 * udiva3.utils BaseActivity injector, and the last six are written straight into the activity's
 * own fields by the static methods below. No state is kept between calls beyond the providers
 * themselves.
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

public final class RealtimeViewActivity_MembersInjector implements MembersInjector<RealtimeViewActivity> {
  /**
   * The coordinator and settings providers feed only the components.base injector, never this
   * class's own static setters.
   */
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  /**
   * This first group of five providers, through cmdClientProvider, feeds the udiva3.utils
   * BaseActivity injector and not the activity's own fields.
   */
  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  private final Provider<DeviceVm> deviceVmProvider;

  private final Provider<globalPool> globalPoolProvider;

  private final Provider<CmdClient> cmdClientProvider;

  /**
   * The second group repeats the types of the first but is a separate set of providers, so its
   * get() calls are independent of the first group's and feed RealtimeViewActivity's own fields.
   */
  private final Provider<SimpleBleClass> simpleBleClassProvider2;

  private final Provider<Cmd> cmdClassProvider2;

  private final Provider<DeviceVm> deviceVmProvider2;

  /**
   * Supplies the globalPool value that ends up in the activity's field named globalVariables.
   */
  private final Provider<globalPool> globalVariablesProvider;

  private final Provider<CmdClient> cmdClientProvider2;

  private final Provider<CHexConver> cHexConverProvider;

  /**
   * Parameters are positional and several share a type, so two swapped SimpleBleClass, Cmd,
   * DeviceVm, globalPool or CmdClient providers would still compile and would be assigned to the
   * wrong group.
   */
  public RealtimeViewActivity_MembersInjector(Provider<SharedAppCoordinator> coordinatorProvider,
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
   * Static factory that takes the same thirteen providers in the same order and does nothing
   * beyond calling the constructor.
   */
  public static MembersInjector<RealtimeViewActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<DeviceVm> deviceVmProvider, Provider<globalPool> globalPoolProvider,
      Provider<CmdClient> cmdClientProvider, Provider<SimpleBleClass> simpleBleClassProvider2,
      Provider<Cmd> cmdClassProvider2, Provider<DeviceVm> deviceVmProvider2,
      Provider<globalPool> globalVariablesProvider, Provider<CmdClient> cmdClientProvider2,
      Provider<CHexConver> cHexConverProvider) {
    return new RealtimeViewActivity_MembersInjector(coordinatorProvider, settingsProvider, simpleBleClassProvider, cmdClassProvider, deviceVmProvider, globalPoolProvider, cmdClientProvider, simpleBleClassProvider2, cmdClassProvider2, deviceVmProvider2, globalVariablesProvider, cmdClientProvider2, cHexConverProvider);
  }

  @Override
  public void injectMembers(RealtimeViewActivity instance) {
    // The fields handled by the two base injectors are filled before the activity's own, and each
    // provider's get() runs exactly once per call.
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClassProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectCmdClass(instance, cmdClassProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectDeviceVm(instance, deviceVmProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectGlobalPool(instance, globalPoolProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectCmdClient(instance, cmdClientProvider.get());
    // From here the values go into RealtimeViewActivity's own fields through the static setters of
    // this class.
    injectSimpleBleClass(instance, simpleBleClassProvider2.get());
    injectCmdClass(instance, cmdClassProvider2.get());
    injectDeviceVm(instance, deviceVmProvider2.get());
    injectGlobalVariables(instance, globalVariablesProvider.get());
    injectCmdClient(instance, cmdClientProvider2.get());
    injectCHexConver(instance, cHexConverProvider.get());
  }

  /**
   * The static setters are plain field assignments with no null check, so other code in this
   * package can set a single field without building an injector.
   */
  public static void injectSimpleBleClass(RealtimeViewActivity instance,
      SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  public static void injectCmdClass(RealtimeViewActivity instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  public static void injectDeviceVm(RealtimeViewActivity instance, DeviceVm deviceVm) {
    instance.deviceVm = deviceVm;
  }

  public static void injectGlobalVariables(RealtimeViewActivity instance,
      globalPool globalVariables) {
    instance.globalVariables = globalVariables;
  }

  public static void injectCmdClient(RealtimeViewActivity instance, CmdClient cmdClient) {
    instance.cmdClient = cmdClient;
  }

  public static void injectCHexConver(RealtimeViewActivity instance, CHexConver cHexConver) {
    instance.cHexConver = cHexConver;
  }
}
