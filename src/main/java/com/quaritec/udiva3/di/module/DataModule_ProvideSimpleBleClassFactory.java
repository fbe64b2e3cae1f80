/*
 * Assembles SimpleBleClass in DataModule from a CmdQueue, a Cmd, a CHexConver, a
 * DeviceResponseHandler and a DeviceRepository. get resolves the five providers in that order and
 * passes the values to the static provideSimpleBleClass. That method calls
 * module.provideSimpleBleClass and throws a NullPointerException through checkNotNullFromProvides
 * when the module returns null.
 */
package com.quaritec.udiva3.di.module;

import com.quaritec.udiva3.ble.data.repository.DeviceRepository;
import com.quaritec.udiva3.ble.util.CHexConver;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.CmdQueue;
import com.quaritec.udiva3.ble.util.DeviceResponseHandler;
import com.quaritec.udiva3.ble.util.SimpleBleClass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSimpleBleClassFactory implements Factory<SimpleBleClass> {
  private final DataModule module;

  private final Provider<CmdQueue> cmdQueueProvider;

  private final Provider<Cmd> cmdProvider;

  private final Provider<CHexConver> cHexConverProvider;

  /**
   * When this provider is a DataModule_ProvideDeviceResponseHandlerFactory, it pulls its own Cmd
   * and CHexConver, so one get here can call those providers twice.
   */
  private final Provider<DeviceResponseHandler> deviceResponseHandlerProvider;

  /**
   * When this provider is a DataModule_ProvideDeviceRepositoryFactory, it in turn resolves an
   * RxBleClient, SharedPreferences and a DeviceDataRepository on each get.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  public DataModule_ProvideSimpleBleClassFactory(DataModule module,
      Provider<CmdQueue> cmdQueueProvider, Provider<Cmd> cmdProvider,
      Provider<CHexConver> cHexConverProvider,
      Provider<DeviceResponseHandler> deviceResponseHandlerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    this.module = module;
    this.cmdQueueProvider = cmdQueueProvider;
    this.cmdProvider = cmdProvider;
    this.cHexConverProvider = cHexConverProvider;
    this.deviceResponseHandlerProvider = deviceResponseHandlerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public SimpleBleClass get() {
    return provideSimpleBleClass(module, cmdQueueProvider.get(), cmdProvider.get(), cHexConverProvider.get(), deviceResponseHandlerProvider.get(), deviceRepositoryProvider.get());
  }

  public static DataModule_ProvideSimpleBleClassFactory create(DataModule module,
      Provider<CmdQueue> cmdQueueProvider, Provider<Cmd> cmdProvider,
      Provider<CHexConver> cHexConverProvider,
      Provider<DeviceResponseHandler> deviceResponseHandlerProvider,
      Provider<DeviceRepository> deviceRepositoryProvider) {
    return new DataModule_ProvideSimpleBleClassFactory(module, cmdQueueProvider, cmdProvider, cHexConverProvider, deviceResponseHandlerProvider, deviceRepositoryProvider);
  }

  /**
   * deriveRepository carries the DeviceRepository resolved by get and is forwarded unchanged as
   * the module's fifth argument.
   */
  public static SimpleBleClass provideSimpleBleClass(DataModule module, CmdQueue cmdQueue, Cmd cmd,
      CHexConver hexConver, DeviceResponseHandler deviceResponseHandler,
      DeviceRepository deriveRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideSimpleBleClass(cmdQueue, cmd, hexConver, deviceResponseHandler, deriveRepository));
  }
}
