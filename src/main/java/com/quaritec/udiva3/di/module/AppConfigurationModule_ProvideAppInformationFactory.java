/*
 * Supplies ApplicationInformation by delegating to AppConfigurationModule.provideAppInformation.
 * get forwards to the static provideAppInformation, which calls the module and passes the result
 * through Preconditions.checkNotNullFromProvides. A null from the module therefore becomes a
 * NullPointerException instead of a null dependency. create builds a new factory around the given
 * module on each call.
 */
package com.quaritec.udiva3.di.module;

import com.quaritec.core.data.ApplicationInformation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppConfigurationModule_ProvideAppInformationFactory implements Factory<ApplicationInformation> {
  private final AppConfigurationModule module;

  public AppConfigurationModule_ProvideAppInformationFactory(AppConfigurationModule module) {
    this.module = module;
  }

  @Override
  public ApplicationInformation get() {
    return provideAppInformation(module);
  }

  public static AppConfigurationModule_ProvideAppInformationFactory create(
      AppConfigurationModule module) {
    return new AppConfigurationModule_ProvideAppInformationFactory(module);
  }

  public static ApplicationInformation provideAppInformation(AppConfigurationModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAppInformation());
  }
}
