/*
 * Base of ProductIdActivity that fills its fields when a context becomes available. The
 * constructor registers a listener that calls inject(). inject() casts the activity's held
 * component to ProductIdActivity_GeneratedInjector and injects this instance.
 */
package com.quaritec.sidebar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.components.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductIdActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ProductIdActivity() {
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
    // The flag makes injection run at most once, even if inject() is called again.
    if (!injected) {
      injected = true;
      ((ProductIdActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProductIdActivity((ProductIdActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
