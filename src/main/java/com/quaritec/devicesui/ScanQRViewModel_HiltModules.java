/*
 * Registers ScanQRViewModel with Hilt's view-model maps. KeyModule adds a true entry keyed by the
 * class, and BindsModule maps the same class key to the injected instance, typed as a ViewModel.
 */
package com.quaritec.devicesui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScanQRViewModel_HiltModules {
  private ScanQRViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScanQRViewModel.class)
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
    @LazyClassKey(ScanQRViewModel.class)
    public abstract ViewModel binds(ScanQRViewModel vm);
  }
}
