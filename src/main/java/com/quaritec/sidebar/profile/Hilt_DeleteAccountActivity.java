/*
 * Base class for DeleteAccountActivity that arranges its dependency injection. The constructor
 * registers a listener that fires once a context is available. The listener calls inject(), which
 * asks the activity's component for its injector and passes this instance to it. The injected flag
 * limits injection to a single run.
 */
package com.quaritec.sidebar.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.components.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeleteAccountActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_DeleteAccountActivity() {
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
    // After the first call, the flag turns any later call into a no-op, whether it comes from the
    // listener or elsewhere.
    if (!injected) {
      // The flag is set before injecting, so a call to inject() made during injection also returns
      // at once; the casts reach the component and then its injector interface.
      injected = true;
      ((DeleteAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDeleteAccountActivity(UnsafeCasts.<DeleteAccountActivity>unsafeCast(this));
    }
  }
}
