/*
 * Fills a ProductIdActivity's injected fields from four providers kept for the injector's
 * lifetime. injectMembers assigns the BaseActivity coordinator and settings through
 * BaseActivity_MembersInjector, then the activity's own information and deviceInformation fields,
 * in that order. The constructor and create take the providers in the same sequence. Every
 * injectMembers call queries each provider again instead of reusing earlier values.
 */
package com.quaritec.sidebar;

import com.quaritec.components.base.BaseActivity_MembersInjector;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.core.data.ApplicationInformation;
import com.quaritec.core.data.DeviceInformation;
import com.quaritec.settings.SharedSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductIdActivity_MembersInjector implements MembersInjector<ProductIdActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<ApplicationInformation> informationProvider;

  private final Provider<DeviceInformation> deviceInformationProvider;

  public ProductIdActivity_MembersInjector(Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> informationProvider,
      Provider<DeviceInformation> deviceInformationProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.informationProvider = informationProvider;
    this.deviceInformationProvider = deviceInformationProvider;
  }

  public static MembersInjector<ProductIdActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider, Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> informationProvider,
      Provider<DeviceInformation> deviceInformationProvider) {
    return new ProductIdActivity_MembersInjector(coordinatorProvider, settingsProvider, informationProvider, deviceInformationProvider);
  }

  @Override
  public void injectMembers(ProductIdActivity instance) {
    // Base-class fields are assigned before this activity's own fields, using the shared
    // BaseActivity helpers.
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectInformation(instance, informationProvider.get());
    injectDeviceInformation(instance, deviceInformationProvider.get());
  }

  public static void injectInformation(ProductIdActivity instance,
      ApplicationInformation information) {
    // A direct field write, so information must stay non-private and visible to this package. The
    // static helper lets other code set just this field.
    instance.information = information;
  }

  public static void injectDeviceInformation(ProductIdActivity instance,
      DeviceInformation deviceInformation) {
    // Same requirement as injectInformation: deviceInformation must be reachable from this package
    // for the assignment to compile.
    instance.deviceInformation = deviceInformation;
  }
}
