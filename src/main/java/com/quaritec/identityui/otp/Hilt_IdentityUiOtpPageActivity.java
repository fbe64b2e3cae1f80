/*
 * Injects the OTP page activity's fields once its context first becomes available, by casting the
 * activity to a component holder and passing it to that component's injector.
 */
package com.quaritec.identityui.otp;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.identityui.base.IdentityUiBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IdentityUiOtpPageActivity extends IdentityUiBaseActivity {
  private boolean injected = false;

  Hilt_IdentityUiOtpPageActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so a second call, whether from the listener or a subclass,
    // returns without doing anything.
    if (!injected) {
      injected = true;
      ((IdentityUiOtpPageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(
              this)).generatedComponent()).injectIdentityUiOtpPageActivity(UnsafeCasts.<IdentityUiOtpPageActivity>unsafeCast(this));
    }
  }
}
