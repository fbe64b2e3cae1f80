/*
 * Supplies SharedPreferences to Dagger by delegating to DataModule.provideSharedPreferences. get()
 * fetches the Application from its provider on every call and passes it to the static
 * provideSharedPreferences, so no instance is kept here; create() only wraps the constructor.
 */
package com.quaritec.udiva3.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gives the udiva3 "settings" preferences from the Application given by applicationProvider.
 */
public final class DataModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideSharedPreferencesFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // Builds through the module on every call; this factory keeps no instance of its own.
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static DataModule_ProvideSharedPreferencesFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(DataModule module,
      Application application) {
    // A null from the module method throws here instead of being handed to injection sites.
    return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences(application));
  }
}
