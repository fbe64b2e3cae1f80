/*
 * Builds SharedSettingsImpl objects for Dagger. get() asks the stored provider for a
 * SharedPreferences on every call and passes it to newInstance, which calls the constructor
 * directly.
 */
package com.quaritec.settings;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedSettingsImpl_Factory implements Factory<SharedSettingsImpl> {
  private final Provider<SharedPreferences> prefProvider;

  public SharedSettingsImpl_Factory(Provider<SharedPreferences> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public SharedSettingsImpl get() {
    // A new SharedSettingsImpl is built on each get(), because the factory keeps no instance of
    // its own.
    return newInstance(prefProvider.get());
  }

  public static SharedSettingsImpl_Factory create(Provider<SharedPreferences> prefProvider) {
    return new SharedSettingsImpl_Factory(prefProvider);
  }

  public static SharedSettingsImpl newInstance(SharedPreferences pref) {
    return new SharedSettingsImpl(pref);
  }
}
