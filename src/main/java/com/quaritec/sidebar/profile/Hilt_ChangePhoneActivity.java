/*
 * Base class for ChangePhoneActivity that arranges its dependency injection. The constructor
 * registers a listener that runs when a context becomes available. The listener calls inject(),
 * which gets the activity's component and passes this instance to its injector. The injected flag
 * makes sure the injection happens at most once.
 */
package com.quaritec.sidebar.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.components.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangePhoneActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ChangePhoneActivity() {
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
      ((ChangePhoneActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectChangePhoneActivity(UnsafeCasts.<ChangePhoneActivity>unsafeCast(this));
    }
  }
}
