/*
 * Injects a MassageProgramActivity for Dagger from fourteen providers passed to create.
 * injectMembers calls get on every provider once per call and assigns the results in a fixed
 * order. Coordinator and settings go through the com.quaritec.components base injector, then five
 * fields through the udiva3 utils base injector, then seven fields declared on the activity. Five
 * types are requested twice, once for a base field and once for the activity's own field:
 * SimpleBleClass, Cmd, DeviceVm, CmdClient and globalPool, the last stored as globalVariables.
 */
package com.quaritec.udiva3.ui;

import com.quaritec.components.base.BaseActivity_MembersInjector;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.settings.SharedSettings;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.DownloadFileHandler;
import com.quaritec.udiva3.ble.util.DownloadToDeviceManager;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;
import com.quaritec.udiva3.client.CmdClient;
import com.quaritec.udiva3.utils.globalPool;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MassageProgramActivity_MembersInjector implements MembersInjector<MassageProgramActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  private final Provider<DeviceVm> deviceVmProvider;

  private final Provider<globalPool> globalPoolProvider;

  private final Provider<CmdClient> cmdClientProvider;

  /**
   * Feeds the activity's own simpleBleClass field; simpleBleClassProvider above feeds the base
   * class field of the same type.
   */
  private final Provider<SimpleBleClass> simpleBleClassProvider2;

  private final Provider<Cmd> cmdClassProvider2;

  private final Provider<DeviceVm> deviceVmProvider2;

  /**
   * The two download providers have no base-class counterpart and serve only this activity's
   * fields.
   */
  private final Provider<DownloadFileHandler> downloadFileHandlerProvider;

  /**
   * Supplies a DownloadToDeviceManager, which is stored in the field named downloadDatManager.
   */
  private final Provider<DownloadToDeviceManager> downloadDatManagerProvider;

  private final Provider<globalPool> globalVariablesProvider;

  private final Provider<CmdClient> cmdClientProvider2;

  /**
   * Only keeps the providers; values are created when injectMembers runs. Parameters of the same
   * type are told apart only by their position.
   */
  public MassageProgramActivity_MembersInjector(Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<DeviceVm> deviceVmProvider, Provider<globalPool> globalPoolProvider,
      Provider<CmdClient> cmdClientProvider, Provider<SimpleBleClass> simpleBleClassProvider2,
      Provider<Cmd> cmdClassProvider2, Provider<DeviceVm> deviceVmProvider2,
      Provider<DownloadFileHandler> downloadFileHandlerProvider,
      Provider<DownloadToDeviceManager> downloadDatManagerProvider,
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
    this.downloadFileHandlerProvider = downloadFileHandlerProvider;
    this.downloadDatManagerProvider = downloadDatManagerProvider;
    this.globalVariablesProvider = globalVariablesProvider;
    this.cmdClientProvider2 = cmdClientProvider2;
  }

  /**
   * Takes the arguments in the same order as the constructor and forwards them to it directly.
   */
  public static MembersInjector<MassageProgramActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<DeviceVm> deviceVmProvider, Provider<globalPool> globalPoolProvider,
      Provider<CmdClient> cmdClientProvider, Provider<SimpleBleClass> simpleBleClassProvider2,
      Provider<Cmd> cmdClassProvider2, Provider<DeviceVm> deviceVmProvider2,
      Provider<DownloadFileHandler> downloadFileHandlerProvider,
      Provider<DownloadToDeviceManager> downloadDatManagerProvider,
      Provider<globalPool> globalVariablesProvider, Provider<CmdClient> cmdClientProvider2) {
    return new MassageProgramActivity_MembersInjector(coordinatorProvider, settingsProvider, simpleBleClassProvider, cmdClassProvider, deviceVmProvider, globalPoolProvider, cmdClientProvider, simpleBleClassProvider2, cmdClassProvider2, deviceVmProvider2, downloadFileHandlerProvider, downloadDatManagerProvider, globalVariablesProvider, cmdClientProvider2);
  }

  @Override
  public void injectMembers(MassageProgramActivity instance) {
    // If a get() throws, the fields written earlier keep their values and the later ones stay
    // unset.
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    // Written fully qualified because the imported simple name refers to the components base
    // injector.
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectSimpleBleClass(instance, simpleBleClassProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectCmdClass(instance, cmdClassProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectDeviceVm(instance, deviceVmProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectGlobalPool(instance, globalPoolProvider.get());
    com.quaritec.udiva3.utils.BaseActivity_MembersInjector.injectCmdClient(instance, cmdClientProvider.get());
    // A fresh get() for the subclass field; only a scoped provider makes it the same object as the
    // base field's value.
    injectSimpleBleClass(instance, simpleBleClassProvider2.get());
    injectCmdClass(instance, cmdClassProvider2.get());
    injectDeviceVm(instance, deviceVmProvider2.get());
    // The download helpers are set before globalVariables and cmdClient, though none of these
    // setters reads another field.
    injectDownloadFileHandler(instance, downloadFileHandlerProvider.get());
    injectDownloadDatManager(instance, downloadDatManagerProvider.get());
    injectGlobalVariables(instance, globalVariablesProvider.get());
    injectCmdClient(instance, cmdClientProvider2.get());
  }

  public static void injectSimpleBleClass(MassageProgramActivity instance,
      SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  public static void injectCmdClass(MassageProgramActivity instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  public static void injectDeviceVm(MassageProgramActivity instance, DeviceVm deviceVm) {
    instance.deviceVm = deviceVm;
  }

  /**
   * Public static, so this one field can be set on its own without building the injector.
   */
  public static void injectDownloadFileHandler(MassageProgramActivity instance,
      DownloadFileHandler downloadFileHandler) {
    instance.downloadFileHandler = downloadFileHandler;
  }

  /**
   * The parameter name follows the field, downloadDatManager, rather than the
   * DownloadToDeviceManager type.
   */
  public static void injectDownloadDatManager(MassageProgramActivity instance,
      DownloadToDeviceManager downloadDatManager) {
    instance.downloadDatManager = downloadDatManager;
  }

  public static void injectGlobalVariables(MassageProgramActivity instance,
      globalPool globalVariables) {
    instance.globalVariables = globalVariables;
  }

  public static void injectCmdClient(MassageProgramActivity instance, CmdClient cmdClient) {
    instance.cmdClient = cmdClient;
  }
}
