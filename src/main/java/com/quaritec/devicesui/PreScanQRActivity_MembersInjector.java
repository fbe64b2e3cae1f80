/*
 * Supplies a PreScanQRActivity with its five dependencies through Dagger's MembersInjector
 * contract. The constructor or create keeps one provider per dependency, and injectMembers pulls a
 * value from each provider and assigns it. The coordinator and settings go through
 * BaseActivity_MembersInjector, and then rxBtClient, deviceInformation and applicationInformation
 * go through this class's static helpers. Those helpers can also be called on their own to set a
 * single field without the providers.
 */
package com.quaritec.devicesui;

import com.quaritec.bluetoothclient.RxBtClient;
import com.quaritec.components.base.BaseActivity_MembersInjector;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.core.data.ApplicationInformation;
import com.quaritec.core.data.DeviceInformation;
import com.quaritec.settings.SharedSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreScanQRActivity_MembersInjector implements MembersInjector<PreScanQRActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<RxBtClient> rxBtClientProvider;

  private final Provider<DeviceInformation> deviceInformationProvider;

  private final Provider<ApplicationInformation> applicationInformationProvider;

  public PreScanQRActivity_MembersInjector(Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider, Provider<RxBtClient> rxBtClientProvider,
      Provider<DeviceInformation> deviceInformationProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    // No provider is checked here. A null one surfaces as a NullPointerException on the first
    // injectMembers call.
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.rxBtClientProvider = rxBtClientProvider;
    this.deviceInformationProvider = deviceInformationProvider;
    this.applicationInformationProvider = applicationInformationProvider;
  }

  public static MembersInjector<PreScanQRActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider, Provider<RxBtClient> rxBtClientProvider,
      Provider<DeviceInformation> deviceInformationProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    return new PreScanQRActivity_MembersInjector(coordinatorProvider, settingsProvider, rxBtClientProvider, deviceInformationProvider, applicationInformationProvider);
  }

  @Override
  public void injectMembers(PreScanQRActivity instance) {
    // Every call invokes get on all five providers again for this instance, so the providers
    // decide whether objects are shared between activities.
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectRxBtClient(instance, rxBtClientProvider.get());
    injectDeviceInformation(instance, deviceInformationProvider.get());
    injectApplicationInformation(instance, applicationInformationProvider.get());
  }

  /**
   * This assigns the field directly, which requires the activity's rxBtClient field to be
   * non-private. The value is stored exactly as given, including null.
   */
  public static void injectRxBtClient(PreScanQRActivity instance, RxBtClient rxBtClient) {
    instance.rxBtClient = rxBtClient;
  }

  /**
   * This is the same direct assignment for deviceInformation. A null instance throws
   * NullPointerException.
   */
  public static void injectDeviceInformation(PreScanQRActivity instance,
      DeviceInformation deviceInformation) {
    instance.deviceInformation = deviceInformation;
  }

  /**
   * This is the last step of injectMembers and runs after the other four fields are set.
   */
  public static void injectApplicationInformation(PreScanQRActivity instance,
      ApplicationInformation applicationInformation) {
    instance.applicationInformation = applicationInformation;
  }
}
