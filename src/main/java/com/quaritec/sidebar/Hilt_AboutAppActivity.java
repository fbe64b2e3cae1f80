/*
 * Base of AboutAppActivity that runs its field injection once a context exists. The constructor
 * registers a context-available listener that calls inject(). inject() takes the component from
 * this activity, casts it to AboutAppActivity_GeneratedInjector and injects this instance.
 */
package com.quaritec.sidebar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.components.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AboutAppActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AboutAppActivity() {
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
    // The flag limits injection to one run, however many times inject() is called.
    if (!injected) {
      injected = true;
      ((AboutAppActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAboutAppActivity((AboutAppActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
