/*
 * Populates a TermsOfServiceActivity from three providers: coordinator and settings go through
 * BaseActivity_MembersInjector into the inherited fields, and the application information is
 * written into the activity's own information field. Callers either build the injector through
 * create and call injectMembers, or use the static injectInformation setter alone.
 */
package com.quaritec.sidebar;

import com.quaritec.components.base.BaseActivity_MembersInjector;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.core.data.ApplicationInformation;
import com.quaritec.settings.SharedSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsOfServiceActivity_MembersInjector implements
    MembersInjector<TermsOfServiceActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<ApplicationInformation> informationProvider;

  public TermsOfServiceActivity_MembersInjector(
      Provider<SharedAppCoordinator> coordinatorProvider, Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> informationProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.informationProvider = informationProvider;
  }

  public static MembersInjector<TermsOfServiceActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider, Provider<SharedSettings> settingsProvider,
      Provider<ApplicationInformation> informationProvider) {
    return new TermsOfServiceActivity_MembersInjector(coordinatorProvider, settingsProvider,
        informationProvider);
  }

  /**
   * Each call asks all three providers again, inherited fields first, so repeated injection into
   * the same activity overwrites the earlier values.
   */
  @Override
  public void injectMembers(TermsOfServiceActivity instance) {
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectInformation(instance, informationProvider.get());
  }

  /**
   * Static so other code can set this single field without holding the providers; it does no null
   * check and stores whatever info is passed.
   */
  public static void injectInformation(TermsOfServiceActivity instance,
      ApplicationInformation info) {
    // The information field must be at least package-visible for this assignment to compile.
    instance.information = info;
  }
}
