/*
 * Fills an AboutAppActivity's injected fields from three providers. injectMembers first sets the
 * coordinator and the settings through BaseActivity_MembersInjector's static helpers. It then sets
 * the activity's own information field through injectInformation, so base-class fields are always
 * assigned before subclass ones. Every provider is queried again on each injectMembers call.
 */
package com.quaritec.sidebar;

import com.quaritec.components.base.BaseActivity_MembersInjector;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.core.data.ApplicationInformation;
import com.quaritec.settings.SharedSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutAppActivity_MembersInjector implements MembersInjector<AboutAppActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<ApplicationInformation> informationProvider;

  public AboutAppActivity_MembersInjector(Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> informationProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.informationProvider = informationProvider;
  }

  public static MembersInjector<AboutAppActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider, Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> informationProvider) {
    return new AboutAppActivity_MembersInjector(coordinatorProvider, settingsProvider, informationProvider);
  }

  @Override
  public void injectMembers(AboutAppActivity instance) {
    // Base-class members go first, through the helpers that other BaseActivity injectors can call
    // too.
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectInformation(instance, informationProvider.get());
  }

  public static void injectInformation(AboutAppActivity instance,
      ApplicationInformation information) {
    // Assigns the field directly, so it must stay non-private and visible to this package. Because
    // the helper is static, other code can set this one field without building an injector.
    instance.information = information;
  }
}
