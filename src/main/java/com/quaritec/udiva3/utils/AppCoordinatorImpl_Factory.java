/*
 * Creates AppCoordinatorImpl instances for Dagger. get() takes one value from each of seven
 * providers and passes them to the AppCoordinatorImpl constructor through newInstance. It then
 * sets the cmdClient field through AppCoordinatorImpl_MembersInjector, using a value from an
 * eighth provider. The constructor therefore receives only its seven arguments, and cmdClient is
 * set after it returns.
 */
package com.quaritec.udiva3.utils;

import android.content.Context;

import com.quaritec.bluetoothclient.BluetoothData;
import com.quaritec.bluetoothclient.RxBtClient;
import com.quaritec.core.data.ApplicationInformation;
import com.quaritec.core.data.DeviceInformation;
import com.quaritec.settings.SharedSettings;
import com.quaritec.udiva3.client.CmdClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppCoordinatorImpl_Factory implements Factory<AppCoordinatorImpl> {
  /**
   * Providers are asked for values on every get() call, not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<BluetoothData> bluetoothDataProvider;

  private final Provider<RxBtClient> rxBtClientProvider;

  /**
   * clientProvider feeds the constructor's CmdClient parameter and cmdClientProvider feeds the
   * injected field. Whether both yield the same object depends on how CmdClient is bound.
   */
  private final Provider<CmdClient> clientProvider;

  private final Provider<ApplicationInformation> applicationInformationProvider;

  private final Provider<DeviceInformation> deviceInformationProvider;

  private final Provider<CmdClient> cmdClientProvider;

  public AppCoordinatorImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<BluetoothData> bluetoothDataProvider, Provider<RxBtClient> rxBtClientProvider,
      Provider<CmdClient> clientProvider,
      Provider<ApplicationInformation> applicationInformationProvider,
      Provider<DeviceInformation> deviceInformationProvider,
      Provider<CmdClient> cmdClientProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.bluetoothDataProvider = bluetoothDataProvider;
    this.rxBtClientProvider = rxBtClientProvider;
    this.clientProvider = clientProvider;
    this.applicationInformationProvider = applicationInformationProvider;
    this.deviceInformationProvider = deviceInformationProvider;
    this.cmdClientProvider = cmdClientProvider;
  }

  @Override
  public AppCoordinatorImpl get() {
    // Every call builds a new AppCoordinatorImpl.
    AppCoordinatorImpl instance = newInstance(contextProvider.get(), settingsProvider.get(), bluetoothDataProvider.get(), rxBtClientProvider.get(), clientProvider.get(), applicationInformationProvider.get(), deviceInformationProvider.get());
    // Field injection runs only after the constructor returns, so constructor code cannot rely on
    // cmdClient.
    AppCoordinatorImpl_MembersInjector.injectCmdClient(instance, cmdClientProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same eight providers in the same
   * order.
   */
  public static AppCoordinatorImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<BluetoothData> bluetoothDataProvider, Provider<RxBtClient> rxBtClientProvider,
      Provider<CmdClient> clientProvider,
      Provider<ApplicationInformation> applicationInformationProvider,
      Provider<DeviceInformation> deviceInformationProvider,
      Provider<CmdClient> cmdClientProvider) {
    return new AppCoordinatorImpl_Factory(contextProvider, settingsProvider, bluetoothDataProvider, rxBtClientProvider, clientProvider, applicationInformationProvider, deviceInformationProvider, cmdClientProvider);
  }

  /**
   * Builds an instance from ready values but does not set cmdClient; only get() adds that step.
   */
  public static AppCoordinatorImpl newInstance(Context context, SharedSettings settings,
      BluetoothData bluetoothData, RxBtClient btClient, CmdClient client,
      ApplicationInformation applicationInformation, DeviceInformation deviceInformation) {
    return new AppCoordinatorImpl(context, settings, bluetoothData, btClient, client, applicationInformation, deviceInformation);
  }
}
