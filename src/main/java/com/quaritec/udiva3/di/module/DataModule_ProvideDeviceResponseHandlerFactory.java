/*
 * Builds DeviceResponseHandler from DataModule out of five collaborators: a
 * DownloadToDeviceManager, the DeviceDataRepository, a Cmd, a DeviceStatusParser and a CHexConver.
 * Each is held as a Provider and resolved only when get runs. The static
 * provideDeviceResponseHandler then passes the five values to module.provideDeviceResponseHandler
 * and turns a null result into a NullPointerException via checkNotNullFromProvides.
 */
package com.quaritec.udiva3.di.module;

import com.quaritec.udiva3.ble.data.repository.DeviceDataRepository;
import com.quaritec.udiva3.ble.util.CHexConver;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.DeviceResponseHandler;
import com.quaritec.udiva3.ble.util.DeviceStatusParser;
import com.quaritec.udiva3.ble.util.DownloadToDeviceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDeviceResponseHandlerFactory implements Factory<DeviceResponseHandler> {
  private final DataModule module;

  private final Provider<DownloadToDeviceManager> downloadDatManagerProvider;

  private final Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  private final Provider<Cmd> cmdProvider;

  private final Provider<DeviceStatusParser> deviceStatusParserProvider;

  private final Provider<CHexConver> cHexConverProvider;

  /**
   * The constructor and create take the providers in the same order as the module method's
   * parameters, and get resolves them in that order.
   */
  public DataModule_ProvideDeviceResponseHandlerFactory(DataModule module,
      Provider<DownloadToDeviceManager> downloadDatManagerProvider,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider, Provider<Cmd> cmdProvider,
      Provider<DeviceStatusParser> deviceStatusParserProvider,
      Provider<CHexConver> cHexConverProvider) {
    this.module = module;
    this.downloadDatManagerProvider = downloadDatManagerProvider;
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
    this.cmdProvider = cmdProvider;
    this.deviceStatusParserProvider = deviceStatusParserProvider;
    this.cHexConverProvider = cHexConverProvider;
  }

  @Override
  public DeviceResponseHandler get() {
    // Arguments are evaluated left to right, so the DownloadToDeviceManager is resolved first and
    // the CHexConver last. The repository provider is called here and again by any
    // DeviceStatusParser factory that builds the parser, so whether both get the same repository
    // depends on that provider.
    return provideDeviceResponseHandler(module, downloadDatManagerProvider.get(), deviceDataRepositoryProvider.get(), cmdProvider.get(), deviceStatusParserProvider.get(), cHexConverProvider.get());
  }

  public static DataModule_ProvideDeviceResponseHandlerFactory create(DataModule module,
      Provider<DownloadToDeviceManager> downloadDatManagerProvider,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider, Provider<Cmd> cmdProvider,
      Provider<DeviceStatusParser> deviceStatusParserProvider,
      Provider<CHexConver> cHexConverProvider) {
    return new DataModule_ProvideDeviceResponseHandlerFactory(module, downloadDatManagerProvider, deviceDataRepositoryProvider, cmdProvider, deviceStatusParserProvider, cHexConverProvider);
  }

  public static DeviceResponseHandler provideDeviceResponseHandler(DataModule module,
      DownloadToDeviceManager downloadDatManager, DeviceDataRepository deviceDataRepository,
      Cmd cmd, DeviceStatusParser deviceStatusParser, CHexConver cHexConver) {
    return Preconditions.checkNotNullFromProvides(module.provideDeviceResponseHandler(downloadDatManager, deviceDataRepository, cmd, deviceStatusParser, cHexConver));
  }
}
