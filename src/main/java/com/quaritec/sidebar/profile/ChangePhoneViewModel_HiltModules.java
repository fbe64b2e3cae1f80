/*
 * Registers ChangePhoneViewModel with Hilt's view-model maps under its class key, so a Hilt
 * view-model factory can look it up and build it.
 */
package com.quaritec.sidebar.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangePhoneViewModel_HiltModules {
  private ChangePhoneViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangePhoneViewModel.class)
    public abstract ViewModel binds(ChangePhoneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds an entry under the same class key; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChangePhoneViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
