/*
 * Base for PreScanQRActivity that triggers injection at startup. A listener added in the
 * constructor calls inject() when the context becomes available, and inject() hands this activity
 * to injectPreScanQRActivity.
 */
package com.quaritec.devicesui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.components.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PreScanQRActivity extends BaseActivity {
  /**
   * Once true, inject() skips, so dependencies are set only once.
   */
  private boolean injected = false;

  Hilt_PreScanQRActivity() {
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
      // The flag is set ahead of the call, so repeat calls do nothing. The casts need a component
      // implementing PreScanQRActivity_GeneratedInjector.
      injected = true;
      ((PreScanQRActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPreScanQRActivity((PreScanQRActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
