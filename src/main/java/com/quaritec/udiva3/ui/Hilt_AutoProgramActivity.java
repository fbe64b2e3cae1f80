/*
 * Base class for AutoProgramActivity that fills its Hilt fields. The constructor registers a
 * listener, so inject runs as soon as a context is available during creation. The injected flag
 * turns any later call to the inherited inject into a no-op, so the fields are set once.
 */
package com.quaritec.udiva3.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.udiva3.utils.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_AutoProgramActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AutoProgramActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a call that re-enters inject during injection
      // also returns early.
      injected = true;
      ((AutoProgramActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectAutoProgramActivity(UnsafeCasts.<AutoProgramActivity>unsafeCast(this));
    }
  }
}
