/*
 * Fills a PairingGuideActivity's injectable fields from four providers. injectMembers first sets
 * the coordinator and settings through BaseActivity_MembersInjector, then sets the activity's own
 * guide and applicationInformation fields. The static injectGuide and injectApplicationInformation
 * methods let callers set a single field with a value they already hold.
 */
package com.quaritec.devicesui;

import com.quaritec.components.base.BaseActivity_MembersInjector;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.core.data.ApplicationInformation;
import com.quaritec.settings.SharedSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PairingGuideActivity_MembersInjector implements MembersInjector<PairingGuideActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<PairingGuideCoordinator> guideProvider;

  private final Provider<ApplicationInformation> applicationInformationProvider;

  public PairingGuideActivity_MembersInjector(Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider, Provider<PairingGuideCoordinator> guideProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.guideProvider = guideProvider;
    this.applicationInformationProvider = applicationInformationProvider;
  }

  public static MembersInjector<PairingGuideActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider, Provider<PairingGuideCoordinator> guideProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    // Each call builds a new injector around the given providers. No provider is read until
    // injectMembers runs.
    return new PairingGuideActivity_MembersInjector(coordinatorProvider, settingsProvider, guideProvider, applicationInformationProvider);
  }

  @Override
  public void injectMembers(PairingGuideActivity instance) {
    // Base-class fields are set before the subclass's own fields. Each provider's get() is called
    // once per injectMembers, so the provider decides whether instances are shared or fresh.
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectGuide(instance, guideProvider.get());
    injectApplicationInformation(instance, applicationInformationProvider.get());
  }

  public static void injectGuide(PairingGuideActivity instance, PairingGuideCoordinator guide) {
    // The field is assigned directly, so guide must stay visible to this package-level class and
    // cannot be private.
    instance.guide = guide;
  }

  public static void injectApplicationInformation(PairingGuideActivity instance,
      ApplicationInformation applicationInformation) {
    // Like guide, this is a direct field write and needs non-private access.
    instance.applicationInformation = applicationInformation;
  }
}
