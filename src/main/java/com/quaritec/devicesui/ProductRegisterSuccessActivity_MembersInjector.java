/*
 * Fills the four dependency fields of a ProductRegisterSuccessActivity through Dagger's
 * MembersInjector contract. Providers passed to the constructor or create are kept in fields, and
 * injectMembers draws one value from each. The coordinator and settings are set through
 * BaseActivity_MembersInjector, and then applicationInformation and deviceInformation are set
 * through the static helpers below, in that order.
 */
package com.quaritec.devicesui;

import com.quaritec.components.base.BaseActivity_MembersInjector;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.core.data.ApplicationInformation;
import com.quaritec.core.data.DeviceInformation;
import com.quaritec.settings.SharedSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductRegisterSuccessActivity_MembersInjector implements MembersInjector<ProductRegisterSuccessActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<ApplicationInformation> applicationInformationProvider;

  private final Provider<DeviceInformation> deviceInformationProvider;

  public ProductRegisterSuccessActivity_MembersInjector(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> applicationInformationProvider,
      Provider<DeviceInformation> deviceInformationProvider) {
    // The four providers are kept unchecked, so a null one only fails when injectMembers calls get
    // on it.
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.applicationInformationProvider = applicationInformationProvider;
    this.deviceInformationProvider = deviceInformationProvider;
  }

  public static MembersInjector<ProductRegisterSuccessActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> applicationInformationProvider,
      Provider<DeviceInformation> deviceInformationProvider) {
    // The argument order must match the constructor. Because all four provider types differ, a
    // swapped pair fails to compile instead of silently miswiring.
    return new ProductRegisterSuccessActivity_MembersInjector(coordinatorProvider, settingsProvider, applicationInformationProvider, deviceInformationProvider);
  }

  @Override
  public void injectMembers(ProductRegisterSuccessActivity instance) {
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectApplicationInformation(instance, applicationInformationProvider.get());
    injectDeviceInformation(instance, deviceInformationProvider.get());
  }

  /**
   * Direct field writes mean the activity's applicationInformation and deviceInformation fields
   * cannot be made private without breaking this class.
   */
  public static void injectApplicationInformation(ProductRegisterSuccessActivity instance,
      ApplicationInformation applicationInformation) {
    instance.applicationInformation = applicationInformation;
  }

  /**
   * A null instance throws NullPointerException here, and a null value is stored as is.
   */
  public static void injectDeviceInformation(ProductRegisterSuccessActivity instance,
      DeviceInformation deviceInformation) {
    instance.deviceInformation = deviceInformation;
  }
}
