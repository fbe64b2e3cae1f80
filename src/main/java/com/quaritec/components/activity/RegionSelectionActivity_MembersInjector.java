/*
 * Fills the injectable fields of a RegionSelectionActivity from three Providers held since
 * construction. injectMembers reuses BaseActivity_MembersInjector's static setters for the
 * coordinator and settings fields, then sets applicationInformation itself, so the base-class
 * assignments are not repeated here.
 */
package com.quaritec.components.activity;

import com.quaritec.components.base.BaseActivity_MembersInjector;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.core.data.ApplicationInformation;
import com.quaritec.settings.SharedSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionSelectionActivity_MembersInjector implements MembersInjector<RegionSelectionActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<ApplicationInformation> applicationInformationProvider;

  public RegionSelectionActivity_MembersInjector(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.applicationInformationProvider = applicationInformationProvider;
  }

  public static MembersInjector<RegionSelectionActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    return new RegionSelectionActivity_MembersInjector(coordinatorProvider, settingsProvider,
        applicationInformationProvider);
  }

  @Override
  public void injectMembers(RegionSelectionActivity instance) {
    // Each Provider's get() runs once per injectMembers call; whether two activities receive the
    // same object depends on that provider, not on this class.
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectApplicationInformation(instance, applicationInformationProvider.get());
  }

  /**
   * Static and public so other code can set the field without building an injector; it writes the
   * field directly and does no null check.
   */
  public static void injectApplicationInformation(RegionSelectionActivity instance,
      ApplicationInformation applicationInformation) {
    instance.applicationInformation = applicationInformation;
  }
}
