/*
 * Base of OsimSupportActivity that injects its fields once the activity has a context. The
 * constructor adds a context-available listener that calls inject(). inject() casts the activity's
 * component to OsimSupportActivity_GeneratedInjector and hands this instance to it.
 */
package com.quaritec.sidebar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.components.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OsimSupportActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_OsimSupportActivity() {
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
    // The flag guards against injecting a second time when inject() is called more than once.
    if (!injected) {
      injected = true;
      ((OsimSupportActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOsimSupportActivity((OsimSupportActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
