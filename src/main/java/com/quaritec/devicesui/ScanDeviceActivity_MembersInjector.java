/*
 * Injects a ScanDeviceActivity's coordinator, settings and applicationInformation through Dagger's
 * MembersInjector contract. Three providers are stored at construction, either directly or through
 * create. Each injectMembers call asks every provider for a value, sets the two base-activity
 * fields through BaseActivity_MembersInjector, and then sets applicationInformation through the
 * static helper, which can also be used alone.
 */
package com.quaritec.devicesui;

import com.quaritec.components.base.BaseActivity_MembersInjector;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.core.data.ApplicationInformation;
import com.quaritec.settings.SharedSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanDeviceActivity_MembersInjector implements MembersInjector<ScanDeviceActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<ApplicationInformation> applicationInformationProvider;

  public ScanDeviceActivity_MembersInjector(Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    // No null checks are made, so a null provider fails only when injectMembers first calls get on
    // it.
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.applicationInformationProvider = applicationInformationProvider;
  }

  public static MembersInjector<ScanDeviceActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    return new ScanDeviceActivity_MembersInjector(coordinatorProvider, settingsProvider, applicationInformationProvider);
  }

  @Override
  public void injectMembers(ScanDeviceActivity instance) {
    // All three providers are resolved on every call, so repeated injection of new activities asks
    // the providers again each time.
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectApplicationInformation(instance, applicationInformationProvider.get());
  }

  /**
   * This is a plain field write, so the activity's applicationInformation field must stay
   * non-private. A null instance throws NullPointerException, and a null value is stored
   * unchanged.
   */
  public static void injectApplicationInformation(ScanDeviceActivity instance,
      ApplicationInformation applicationInformation) {
    instance.applicationInformation = applicationInformation;
  }
}
