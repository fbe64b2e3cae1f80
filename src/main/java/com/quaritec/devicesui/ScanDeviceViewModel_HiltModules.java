/*
 * Registers ScanDeviceViewModel in two Dagger map multibindings keyed by its class. BindsModule
 * maps that key to the view model itself, and KeyModule maps the same key to true.
 */
package com.quaritec.devicesui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ScanDeviceViewModel_HiltModules {
  private ScanDeviceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ScanDeviceViewModel.class)
    public abstract ViewModel binds(ScanDeviceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ScanDeviceViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
