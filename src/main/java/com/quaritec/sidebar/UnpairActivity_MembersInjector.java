/*
 * Injects an UnpairActivity from three providers: injectMembers routes coordinator and settings to
 * BaseActivity_MembersInjector for the inherited fields and then stores the application
 * information in the activity's information field. create wraps the constructor, and
 * injectInformation can be called alone to set just that one field.
 */
package com.quaritec.sidebar;

import com.quaritec.components.base.BaseActivity_MembersInjector;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.core.data.ApplicationInformation;
import com.quaritec.settings.SharedSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnpairActivity_MembersInjector implements MembersInjector<UnpairActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<ApplicationInformation> informationProvider;

  public UnpairActivity_MembersInjector(Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> informationProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.informationProvider = informationProvider;
  }

  public static MembersInjector<UnpairActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider, Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> informationProvider) {
    return new UnpairActivity_MembersInjector(coordinatorProvider, settingsProvider,
        informationProvider);
  }

  /**
   * Inherited fields go in before information; every call requests a value from each provider
   * again and overwrites what the activity held.
   */
  @Override
  public void injectMembers(UnpairActivity instance) {
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectInformation(instance, informationProvider.get());
  }

  /**
   * Stores info unchanged, null included, with no check of its own.
   */
  public static void injectInformation(UnpairActivity instance, ApplicationInformation info) {
    instance.information = info;
  }
}
