/*
 * Dagger modules that register PairingGuideViewModel under its class key. BindsModule supplies the
 * ViewModel itself to a map, and KeyModule adds a true entry under the same key.
 */
package com.quaritec.devicesui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PairingGuideViewModel_HiltModules {
  private PairingGuideViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Contributes the view model to a ViewModel map keyed by PairingGuideViewModel's class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PairingGuideViewModel.class)
    public abstract ViewModel binds(PairingGuideViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Puts true in a parallel map under the same class key and never returns false.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PairingGuideViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
