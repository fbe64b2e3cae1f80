/*
 * Assembles a DeviceResponseHandler from five collaborators: a DownloadToDeviceManager, a
 * DeviceDataRepository, a Cmd, a DeviceStatusParser and a CHexConver. Providers are captured at
 * construction and resolved only inside get, one after another in constructor-argument order, so
 * no collaborator is requested until a handler is. The static newInstance is the one place that
 * calls the handler constructor, used both by get and by callers that already hold the five
 * objects.
 */
package com.quaritec.udiva3.ble.util;

import com.quaritec.udiva3.ble.data.repository.DeviceDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceResponseHandler_Factory implements Factory<DeviceResponseHandler> {
  /**
   * Supplies the DownloadToDeviceManager passed as the handler's first constructor argument.
   */
  private final Provider<DownloadToDeviceManager> downloadDatManagerProvider;

  private final Provider<DeviceDataRepository> deviceDataRepositoryProvider;

  private final Provider<Cmd> cmdProvider;

  private final Provider<DeviceStatusParser> deviceStatusParserProvider;

  private final Provider<CHexConver> cHexConverProvider;

  public DeviceResponseHandler_Factory(
      Provider<DownloadToDeviceManager> downloadDatManagerProvider,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider,
      Provider<Cmd> cmdProvider,
      Provider<DeviceStatusParser> deviceStatusParserProvider,
      Provider<CHexConver> cHexConverProvider) {
    this.downloadDatManagerProvider = downloadDatManagerProvider;
    this.deviceDataRepositoryProvider = deviceDataRepositoryProvider;
    this.cmdProvider = cmdProvider;
    this.deviceStatusParserProvider = deviceStatusParserProvider;
    this.cHexConverProvider = cHexConverProvider;
  }

  /**
   * The five parameter types are all distinct, so passing the values in the wrong order would fail
   * to compile rather than mix them up.
   */
  @Override
  public DeviceResponseHandler get() {
    return newInstance(
        downloadDatManagerProvider.get(),
        deviceDataRepositoryProvider.get(),
        cmdProvider.get(),
        deviceStatusParserProvider.get(),
        cHexConverProvider.get());
  }

  /**
   * Unlike the no-argument factories, this one keeps per-instance providers, so create returns a
   * new factory each time instead of a shared holder instance.
   */
  public static DeviceResponseHandler_Factory create(
      Provider<DownloadToDeviceManager> downloadDatManagerProvider,
      Provider<DeviceDataRepository> deviceDataRepositoryProvider,
      Provider<Cmd> cmdProvider,
      Provider<DeviceStatusParser> deviceStatusParserProvider,
      Provider<CHexConver> cHexConverProvider) {
    return new DeviceResponseHandler_Factory(
        downloadDatManagerProvider,
        deviceDataRepositoryProvider,
        cmdProvider,
        deviceStatusParserProvider,
        cHexConverProvider);
  }

  /**
   * Passes its arguments straight through in the same order to the DeviceResponseHandler
   * constructor.
   */
  public static DeviceResponseHandler newInstance(
      DownloadToDeviceManager downloadDatManager,
      DeviceDataRepository deviceDataRepository,
      Cmd cmd,
      DeviceStatusParser deviceStatusParser,
      CHexConver cHexConver) {
    return new DeviceResponseHandler(
        downloadDatManager, deviceDataRepository, cmd, deviceStatusParser, cHexConver);
  }
}
