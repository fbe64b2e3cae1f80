/*
 * Fills an OTP page activity's fields from three providers. The coordinator and settings are set
 * through the base activity's injector helpers, and the application information field is set
 * directly. The constructor and create only store the providers. Each injectMembers call asks
 * every provider for a value again.
 */
package com.quaritec.identityui.otp;

import com.quaritec.components.base.BaseActivity_MembersInjector;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.core.data.ApplicationInformation;
import com.quaritec.settings.SharedSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityUiOtpPageActivity_MembersInjector implements MembersInjector<IdentityUiOtpPageActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<ApplicationInformation> applicationInformationProvider;

  public IdentityUiOtpPageActivity_MembersInjector(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.applicationInformationProvider = applicationInformationProvider;
  }

  public static MembersInjector<IdentityUiOtpPageActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    return new IdentityUiOtpPageActivity_MembersInjector(coordinatorProvider, settingsProvider, applicationInformationProvider);
  }

  @Override
  public void injectMembers(IdentityUiOtpPageActivity instance) {
    // Base-class fields are set before the subclass field, following the class hierarchy from
    // parent down.
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectApplicationInformation(instance, applicationInformationProvider.get());
  }

  /**
   * Needs no injector instance; it assigns the value exactly as given, with no null check.
   */
  public static void injectApplicationInformation(IdentityUiOtpPageActivity instance,
      ApplicationInformation applicationInformation) {
    instance.applicationInformation = applicationInformation;
  }
}
