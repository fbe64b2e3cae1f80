/*
 * Fills an EditProfileActivity's injected fields from three providers. The coordinator and the
 * settings are set through BaseActivity's injector helpers, and the activity's own information
 * field is set here. Each call to injectMembers() asks every provider again, so the values come
 * from whatever the providers yield at that moment.
 */
package com.quaritec.sidebar.profile;

import com.quaritec.components.base.BaseActivity_MembersInjector;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.core.data.ApplicationInformation;
import com.quaritec.settings.SharedSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<ApplicationInformation> informationProvider;

  public EditProfileActivity_MembersInjector(Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> informationProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.informationProvider = informationProvider;
  }

  /**
   * Builds a new injector around the given providers; nothing is cached between calls.
   */
  public static MembersInjector<EditProfileActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> informationProvider) {
    return new EditProfileActivity_MembersInjector(coordinatorProvider, settingsProvider, informationProvider);
  }

  /**
   * Fills the inherited base-activity fields first, then the field the subclass declares.
   */
  @Override
  public void injectMembers(EditProfileActivity instance) {
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectInformation(instance, informationProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the information field must be visible within
   * this package and not private.
   */
  public static void injectInformation(EditProfileActivity instance,
      ApplicationInformation information) {
    instance.information = information;
  }
}
