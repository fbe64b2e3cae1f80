/*
 * Runs Dagger Hilt injection for ProfileBaseActivity when its context becomes available, through a
 * listener the constructor registers; like LandingPage's base it extends
 * com.quaritec.components.base.BaseActivity, overriding that class's inject() hook.
 */
package com.quaritec.udiva3.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.components.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileBaseActivity extends BaseActivity {
  private boolean injected = false;
  Hilt_ProfileBaseActivity() {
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
      // Set first so repeated calls skip injection; the casts throw ClassCastException unless this
      // object implements GeneratedComponentManagerHolder.
      injected = true;
      ((ProfileBaseActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProfileBaseActivity((ProfileBaseActivity) UnsafeCasts.<ProfileBaseActivity>unsafeCast(this));
    }
  }
}
