/*
 * Base for PrePairingGuideActivity that runs injection at startup. The constructor registers a
 * context-available listener whose callback calls inject(), and inject() forwards this activity to
 * the component's injectPrePairingGuideActivity.
 */
package com.quaritec.devicesui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.components.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PrePairingGuideActivity extends BaseActivity {
  /**
   * Records whether injection has run, so it runs at most once per instance.
   */
  private boolean injected = false;

  Hilt_PrePairingGuideActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a repeat inject() is a no-op. The casts fail unless
      // the component implements PrePairingGuideActivity_GeneratedInjector.
      injected = true;
      ((PrePairingGuideActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPrePairingGuideActivity((PrePairingGuideActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
