/*
 * Base of TermsOfServiceActivity that injects its fields when a context becomes available. The
 * constructor registers a context-available listener that calls inject(). inject() reads this
 * activity's component, casts it to TermsOfServiceActivity_GeneratedInjector and injects this
 * instance.
 */
package com.quaritec.sidebar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.components.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TermsOfServiceActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_TermsOfServiceActivity() {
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
    // The flag is flipped before injecting, so any repeated call to inject() returns without work.
    if (!injected) {
      injected = true;
      ((TermsOfServiceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTermsOfServiceActivity((TermsOfServiceActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
