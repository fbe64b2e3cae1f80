/*
 * Lets Dagger build the qualified settings SharedPreferences. get() takes a fresh Context from
 * contextProvider and routes it, together with the held module, through the static
 * provideSharedPreferences.
 */
package com.quaritec.settings;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the settings SharedPreferences, from the application context.
 */
public final class DataModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideSharedPreferencesFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // No instance is kept in this class; every get() reads the provider and calls the module
    // again.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static DataModule_ProvideSharedPreferencesFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(DataModule module, Context context) {
    // A null return from the module becomes a NullPointerException, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideSharedPreferences(context));
  }
}
