/*
 * Base of UnpairActivity that performs its field injection once a context exists. The constructor
 * adds a listener that calls inject(). inject() casts the component this activity holds to
 * UnpairActivity_GeneratedInjector and injects this instance.
 */
package com.quaritec.sidebar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.components.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UnpairActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_UnpairActivity() {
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
    // The flag keeps injection to a single run across repeated inject() calls.
    if (!injected) {
      injected = true;
      ((UnpairActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUnpairActivity((UnpairActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
