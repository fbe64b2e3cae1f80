/*
 * Two Dagger modules register OsimIdentityViewModel in maps keyed lazily by its class. KeyModule
 * adds a true marker for that key. BindsModule maps the same key to the injected instance, typed
 * as ViewModel.
 */
package com.quaritec.identityui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OsimIdentityViewModel_HiltModules {
  private OsimIdentityViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes the constant true under the class key. The entry's value carries nothing beyond
     * its presence.
     */
    @Provides
    @IntoMap
    @LazyClassKey(OsimIdentityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OsimIdentityViewModel.class)
    public abstract ViewModel binds(OsimIdentityViewModel vm);
  }
}
