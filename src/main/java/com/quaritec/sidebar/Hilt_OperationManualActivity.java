/*
 * Base of OperationManualActivity that starts its field injection once a context is available. The
 * constructor registers a listener that calls inject(). inject() reads the component this activity
 * holds, casts it to OperationManualActivity_GeneratedInjector and injects this instance into it.
 */
package com.quaritec.sidebar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.components.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OperationManualActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_OperationManualActivity() {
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
    // The flag is set before injecting, so a repeated call to inject() is skipped.
    if (!injected) {
      injected = true;
      ((OperationManualActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOperationManualActivity((OperationManualActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
