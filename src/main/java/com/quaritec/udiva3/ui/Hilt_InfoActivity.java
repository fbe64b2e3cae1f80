/*
 * Supplies InfoActivity with its injected fields: the listener registered in the constructor runs
 * inject() once the context is available, which happens inside super.onCreate, before
 * InfoActivity's own onCreate code reads deviceVm or globalVariables.
 */
package com.quaritec.udiva3.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.udiva3.utils.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_InfoActivity extends BaseActivity {
  private boolean injected = false;
  Hilt_InfoActivity() {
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
      // The casts below succeed only if this activity implements GeneratedComponentManagerHolder;
      // otherwise they throw ClassCastException.
      injected = true;
      ((InfoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInfoActivity((InfoActivity) UnsafeCasts.<InfoActivity>unsafeCast(this));
    }
  }
}
