/*
 * Assembles CmdClient objects for Dagger in two steps. First it runs the constructor with the
 * command queue, Bluetooth client, Bluetooth data, shared state and status parser. Then it fills
 * the DeviceVm field through CmdClient_MembersInjector. Each Provider is kept for the factory's
 * life and read once per get() call, so every get() builds a new CmdClient. A CmdClient made by
 * calling newInstance directly has no DeviceVm until one is injected.
 */
package com.quaritec.udiva3.client;

import com.quaritec.bluetoothclient.BluetoothData;
import com.quaritec.bluetoothclient.RxBtClient;
import com.quaritec.bluetoothclient.SharedState;
import com.quaritec.bluetoothclient.command.CmdQueue;
import com.quaritec.udiva3.ble.util.DeviceStatusParser;
import com.quaritec.udiva3.ble.viewmodel.DeviceVm;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CmdClient_Factory implements Factory<CmdClient> {
  private final Provider<CmdQueue> cmdQueueProvider;

  private final Provider<RxBtClient> rxBtClientProvider;

  private final Provider<BluetoothData> bluetoothDataProvider;

  private final Provider<SharedState> sharedStateProvider;

  private final Provider<DeviceStatusParser> deviceStatusParserProvider;

  private final Provider<DeviceVm> deviceVmProvider;

  public CmdClient_Factory(Provider<CmdQueue> cmdQueueProvider,
      Provider<RxBtClient> rxBtClientProvider, Provider<BluetoothData> bluetoothDataProvider,
      Provider<SharedState> sharedStateProvider,
      Provider<DeviceStatusParser> deviceStatusParserProvider,
      Provider<DeviceVm> deviceVmProvider) {
    this.cmdQueueProvider = cmdQueueProvider;
    this.rxBtClientProvider = rxBtClientProvider;
    this.bluetoothDataProvider = bluetoothDataProvider;
    this.sharedStateProvider = sharedStateProvider;
    this.deviceStatusParserProvider = deviceStatusParserProvider;
    this.deviceVmProvider = deviceVmProvider;
  }

  @Override
  public CmdClient get() {
    // The providers are read in constructor-parameter order. DeviceVm is not a constructor
    // argument, so it is fetched only after the instance exists.
    CmdClient instance = newInstance(cmdQueueProvider.get(), rxBtClientProvider.get(), bluetoothDataProvider.get(), sharedStateProvider.get(), deviceStatusParserProvider.get());
    // Without this step the deviceVm field keeps its default value. The field is written directly
    // from another class, so it cannot be private.
    CmdClient_MembersInjector.injectDeviceVm(instance, deviceVmProvider.get());
    return instance;
  }

  public static CmdClient_Factory create(Provider<CmdQueue> cmdQueueProvider,
      Provider<RxBtClient> rxBtClientProvider, Provider<BluetoothData> bluetoothDataProvider,
      Provider<SharedState> sharedStateProvider,
      Provider<DeviceStatusParser> deviceStatusParserProvider,
      Provider<DeviceVm> deviceVmProvider) {
    return new CmdClient_Factory(cmdQueueProvider, rxBtClientProvider, bluetoothDataProvider, sharedStateProvider, deviceStatusParserProvider, deviceVmProvider);
  }

  /**
   * Runs only the constructor and leaves field injection to get() or the members injector.
   */
  public static CmdClient newInstance(CmdQueue cmdQueue, RxBtClient rxBtClient,
      BluetoothData bluetoothData, SharedState sharedState,
      DeviceStatusParser deviceStatusParser) {
    return new CmdClient(cmdQueue, rxBtClient, bluetoothData, sharedState, deviceStatusParser);
  }
}
