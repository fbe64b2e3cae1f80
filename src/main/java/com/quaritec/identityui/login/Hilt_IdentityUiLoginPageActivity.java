/*
 * Hilt base for the login activity. The constructor registers a listener that calls inject once a
 * context is available. inject then asks the component for the login injector and fills the
 * activity's fields.
 */
package com.quaritec.identityui.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.identityui.base.IdentityUiBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IdentityUiLoginPageActivity extends IdentityUiBaseActivity {
  private boolean injected = false;

  Hilt_IdentityUiLoginPageActivity() {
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
    // The flag makes any later call return at once, so fields are set at most once per instance.
    if (!injected) {
      injected = true;
      ((IdentityUiLoginPageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectIdentityUiLoginPageActivity((IdentityUiLoginPageActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
