/*
 * Fills the login activity's fields from three Dagger providers. create and the constructor only
 * store the providers. injectMembers sets the coordinator and settings fields inherited from the
 * base activity, then the activity's own applicationInformation. The static setter lets other code
 * set that single field directly.
 */
package com.quaritec.identityui.login;

import com.quaritec.components.base.BaseActivity_MembersInjector;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.core.data.ApplicationInformation;
import com.quaritec.settings.SharedSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdentityUiLoginPageActivity_MembersInjector implements MembersInjector<IdentityUiLoginPageActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<ApplicationInformation> applicationInformationProvider;

  public IdentityUiLoginPageActivity_MembersInjector(
      Provider<SharedAppCoordinator> coordinatorProvider, Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.applicationInformationProvider = applicationInformationProvider;
  }

  public static MembersInjector<IdentityUiLoginPageActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider, Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    return new IdentityUiLoginPageActivity_MembersInjector(coordinatorProvider, settingsProvider, applicationInformationProvider);
  }

  @Override
  public void injectMembers(IdentityUiLoginPageActivity instance) {
    // Base-class fields are set first, then the subclass field. Each get call runs on every
    // injection, so whether instances are shared depends on how each provider is bound.
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectApplicationInformation(instance, applicationInformationProvider.get());
  }

  public static void injectApplicationInformation(IdentityUiLoginPageActivity instance,
      ApplicationInformation applicationInformation) {
    // A direct field write, so applicationInformation must stay visible to this package and cannot
    // be private.
    instance.applicationInformation = applicationInformation;
  }
}
