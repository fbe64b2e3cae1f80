/*
 * Fills the dependency fields of a PrePairingGuideActivity through Dagger's MembersInjector
 * contract. The constructor or create stores three providers. Each injectMembers call asks every
 * provider for a value and writes it into the activity. The coordinator and settings from the base
 * activity are set first, through BaseActivity_MembersInjector, and applicationInformation is set
 * last, through this class's static helper.
 */
package com.quaritec.devicesui;

import com.quaritec.components.base.BaseActivity_MembersInjector;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.core.data.ApplicationInformation;
import com.quaritec.settings.SharedSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrePairingGuideActivity_MembersInjector implements MembersInjector<PrePairingGuideActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<ApplicationInformation> applicationInformationProvider;

  public PrePairingGuideActivity_MembersInjector(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    // The providers are stored without a null check, so a null provider only fails later, when
    // injectMembers calls get on it.
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.applicationInformationProvider = applicationInformationProvider;
  }

  public static MembersInjector<PrePairingGuideActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    return new PrePairingGuideActivity_MembersInjector(coordinatorProvider, settingsProvider, applicationInformationProvider);
  }

  @Override
  public void injectMembers(PrePairingGuideActivity instance) {
    // Each injected activity gets a fresh get call on every provider, so the bindings behind the
    // providers decide whether those objects are shared.
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectApplicationInformation(instance, applicationInformationProvider.get());
  }

  /**
   * This writes the field directly, so the activity's applicationInformation field must stay
   * non-private. A null instance throws NullPointerException, and a null value is stored as given.
   */
  public static void injectApplicationInformation(PrePairingGuideActivity instance,
      ApplicationInformation applicationInformation) {
    instance.applicationInformation = applicationInformation;
  }
}
