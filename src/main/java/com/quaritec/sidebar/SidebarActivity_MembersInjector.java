/*
 * Fills a SidebarActivity's injected fields from four providers: injectMembers takes one value
 * from each, hands the coordinator and settings to BaseActivity_MembersInjector for the inherited
 * fields, then writes configuration and shared straight into the activity. The static create
 * factory and static setters also work on their own, so one field can be set without building an
 * injector.
 */
package com.quaritec.sidebar;

import com.quaritec.components.base.BaseActivity_MembersInjector;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.components.flow.Shared;
import com.quaritec.settings.SharedSettings;
import com.quaritec.sidebar.data.SideBarConfiguration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SidebarActivity_MembersInjector implements MembersInjector<SidebarActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<SideBarConfiguration> configurationProvider;

  private final Provider<Shared> sharedProvider;

  public SidebarActivity_MembersInjector(Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<SideBarConfiguration> configurationProvider, Provider<Shared> sharedProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.configurationProvider = configurationProvider;
    this.sharedProvider = sharedProvider;
  }

  public static MembersInjector<SidebarActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider,
      Provider<SideBarConfiguration> configurationProvider, Provider<Shared> sharedProvider) {
    return new SidebarActivity_MembersInjector(coordinatorProvider, settingsProvider,
        configurationProvider, sharedProvider);
  }

  /**
   * The inherited fields are set first, then this class's own; each provider's get is called anew
   * on every call, so whatever the providers return at that moment is what lands in the activity.
   */
  @Override
  public void injectMembers(SidebarActivity instance) {
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectShared(instance, sharedProvider.get());
  }

  public static void injectConfiguration(SidebarActivity instance,
      SideBarConfiguration configuration) {
    // Direct assignment means configuration must stay visible to this package; making the field
    // private would stop this setter compiling.
    instance.configuration = configuration;
  }

  public static void injectShared(SidebarActivity instance, Shared shared) {
    // Same rule as for configuration: shared must not be private.
    instance.shared = shared;
  }
}
