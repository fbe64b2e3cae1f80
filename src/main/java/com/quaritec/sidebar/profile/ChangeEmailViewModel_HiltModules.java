/*
 * Registers ChangeEmailViewModel with Hilt's view-model maps under its class key, so a Hilt
 * view-model factory can look it up and build it.
 */
package com.quaritec.sidebar.profile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangeEmailViewModel_HiltModules {
  private ChangeEmailViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChangeEmailViewModel.class)
    public abstract ViewModel binds(ChangeEmailViewModel vm);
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
    @LazyClassKey(ChangeEmailViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
