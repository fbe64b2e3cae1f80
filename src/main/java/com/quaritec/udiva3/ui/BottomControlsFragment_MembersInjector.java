/*
 * Fills the five @Inject fields of BottomControlsFragment from Dagger providers. The constructor
 * or create stores one provider per field; injectMembers then calls get on each one and assigns
 * the result through the matching static setter, in the order the fields are declared. The setters
 * can write the package-visible fields directly because this class shares the fragment's package.
 */
package com.quaritec.udiva3.ui;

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
public final class BottomControlsFragment_MembersInjector implements MembersInjector<BottomControlsFragment> {
  private final Provider<globalPool> globalPoolProvider;

  private final Provider<DeviceVm> deviceVmProvider;

  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  private final Provider<CmdClient> cmdClientProvider;

  // Takes one provider per injected field; several could be swapped by mistake only where their
  // types match, which none here do.
  public BottomControlsFragment_MembersInjector(Provider<globalPool> globalPoolProvider,
      Provider<DeviceVm> deviceVmProvider, Provider<SimpleBleClass> simpleBleClassProvider,
      Provider<Cmd> cmdClassProvider, Provider<CmdClient> cmdClientProvider) {
    this.globalPoolProvider = globalPoolProvider;
    this.deviceVmProvider = deviceVmProvider;
    this.simpleBleClassProvider = simpleBleClassProvider;
    this.cmdClassProvider = cmdClassProvider;
    this.cmdClientProvider = cmdClientProvider;
  }

  // Static factory that builds the same injector as the constructor.
  public static MembersInjector<BottomControlsFragment> create(
      Provider<globalPool> globalPoolProvider, Provider<DeviceVm> deviceVmProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<CmdClient> cmdClientProvider) {
    return new BottomControlsFragment_MembersInjector(globalPoolProvider, deviceVmProvider, simpleBleClassProvider, cmdClassProvider, cmdClientProvider);
  }

  // get is called anew on every injection, so whether two fragments share an instance depends on
  // each provider's scope.
  @Override
  public void injectMembers(BottomControlsFragment instance) {
    injectGlobalPool(instance, globalPoolProvider.get());
    injectDeviceVm(instance, deviceVmProvider.get());
    injectSimpleBleClass(instance, simpleBleClassProvider.get());
    injectCmdClass(instance, cmdClassProvider.get());
    injectCmdClient(instance, cmdClientProvider.get());
  }

  // The annotation records the fully qualified name of the field this setter writes.
  @InjectedFieldSignature("com.quaritec.udiva3.ui.BottomControlsFragment.globalPool")
  public static void injectGlobalPool(BottomControlsFragment instance, globalPool globalPool) {
    // Plain field assignment with no null check, so a null from the provider is stored as is.
    instance.globalPool = globalPool;
  }

  @InjectedFieldSignature("com.quaritec.udiva3.ui.BottomControlsFragment.deviceVm")
  public static void injectDeviceVm(BottomControlsFragment instance, DeviceVm deviceVm) {
    instance.deviceVm = deviceVm;
  }

  @InjectedFieldSignature("com.quaritec.udiva3.ui.BottomControlsFragment.simpleBleClass")
  public static void injectSimpleBleClass(BottomControlsFragment instance,
      SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  @InjectedFieldSignature("com.quaritec.udiva3.ui.BottomControlsFragment.cmdClass")
  public static void injectCmdClass(BottomControlsFragment instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  @InjectedFieldSignature("com.quaritec.udiva3.ui.BottomControlsFragment.cmdClient")
  public static void injectCmdClient(BottomControlsFragment instance, CmdClient cmdClient) {
    instance.cmdClient = cmdClient;
  }
}
