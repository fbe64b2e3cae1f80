/*
 * Assigns the coordinator and settings fields of a BaseActivity from two Providers. The static
 * setters are public so subclass injectors, such as the one for RegionSelectionActivity, call them
 * instead of repeating the assignments.
 */
package com.quaritec.components.base;

import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.settings.SharedSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  public BaseActivity_MembersInjector(Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * create only wraps the constructor; no provider is called until injectMembers runs.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider) {
    return new BaseActivity_MembersInjector(coordinatorProvider, settingsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Coordinator is set before settings; neither setter checks for null, so a provider returning
    // null leaves that field null.
    injectCoordinator(instance, coordinatorProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectCoordinator(BaseActivity instance,
      SharedAppCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  public static void injectSettings(BaseActivity instance, SharedSettings settings) {
    instance.settings = settings;
  }
}
