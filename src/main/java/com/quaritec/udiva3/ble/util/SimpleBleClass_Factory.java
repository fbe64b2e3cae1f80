/*
 * Supplies SimpleBleClass objects to dagger from five Providers, one per constructor argument. get
 * fetches a value from every provider and constructs a new object on each call, with no caching in
 * this class. create and newInstance are static shortcuts that build the factory or the object
 * directly.
 */
package com.quaritec.udiva3.ble.util;

import com.quaritec.udiva3.ble.data.repository.DeviceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimpleBleClass_Factory implements Factory<SimpleBleClass> {
  // Providers are kept unresolved until get, so each call fetches fresh arguments in constructor
  // order.
  private final Provider<CmdQueue> cmdQueueProvider;

  private final Provider<Cmd> cmdProvider;

  private final Provider<CHexConver> cHexConverProvider;

  private final Provider<DeviceResponseHandler> deviceResponseHandlerProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public SimpleBleClass_Factory(Provider<CmdQueue> cmdQueueProvider, Provider<Cmd> cmdProvider,
      Provider<CHexConver> cHexConverProvider,
      Provider<DeviceResponseHandler> deviceResponseHandlerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.cmdQueueProvider = cmdQueueProvider;
    this.cmdProvider = cmdProvider;
    this.cHexConverProvider = cHexConverProvider;
    this.deviceResponseHandlerProvider = deviceResponseHandlerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public SimpleBleClass get() {
    // Each call runs the SimpleBleClass constructor, which also replaces its static instance and
    // connectionHandler.
    return newInstance(cmdQueueProvider.get(), cmdProvider.get(), cHexConverProvider.get(), deviceResponseHandlerProvider.get(), deviceRepositoryProvider.get());
  }

  public static SimpleBleClass_Factory create(Provider<CmdQueue> cmdQueueProvider,
      Provider<Cmd> cmdProvider, Provider<CHexConver> cHexConverProvider,
      Provider<DeviceResponseHandler> deviceResponseHandlerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new SimpleBleClass_Factory(cmdQueueProvider, cmdProvider, cHexConverProvider, deviceResponseHandlerProvider, deviceRepositoryProvider);
  }

  public static SimpleBleClass newInstance(CmdQueue cmdQueue, Cmd cmd, CHexConver cHexConver,
      DeviceResponseHandler deviceResponseHandler, DeviceRepository deviceRepository) {
    // Bypasses the providers and uses the given arguments as they are.
    return new SimpleBleClass(cmdQueue, cmd, cHexConver, deviceResponseHandler, deviceRepository);
  }
}
