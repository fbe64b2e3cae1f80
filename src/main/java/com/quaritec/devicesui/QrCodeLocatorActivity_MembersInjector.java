/*
 * Gives a QrCodeLocatorActivity its three dependencies through Dagger's MembersInjector contract.
 * The constructor or create holds one provider each for the coordinator, settings and
 * applicationInformation. Each injectMembers call resolves all three providers, sets the two
 * base-activity fields through BaseActivity_MembersInjector, and then sets applicationInformation
 * through the static helper.
 */
package com.quaritec.devicesui;

import com.quaritec.components.base.BaseActivity_MembersInjector;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.core.data.ApplicationInformation;
import com.quaritec.settings.SharedSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrCodeLocatorActivity_MembersInjector implements MembersInjector<QrCodeLocatorActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<ApplicationInformation> applicationInformationProvider;

  public QrCodeLocatorActivity_MembersInjector(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    // The providers are assigned without checks, so a null one only shows up as a
    // NullPointerException inside injectMembers.
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.applicationInformationProvider = applicationInformationProvider;
  }

  public static MembersInjector<QrCodeLocatorActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    return new QrCodeLocatorActivity_MembersInjector(coordinatorProvider, settingsProvider, applicationInformationProvider);
  }

  @Override
  public void injectMembers(QrCodeLocatorActivity instance) {
    // The base-class fields are written before the subclass field, and get is called anew for
    // every instance injected.
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectApplicationInformation(instance, applicationInformationProvider.get());
  }

  /**
   * This assigns the field directly, so the activity's applicationInformation field must remain
   * non-private. A null instance throws NullPointerException.
   */
  public static void injectApplicationInformation(QrCodeLocatorActivity instance,
      ApplicationInformation applicationInformation) {
    instance.applicationInformation = applicationInformation;
  }
}
