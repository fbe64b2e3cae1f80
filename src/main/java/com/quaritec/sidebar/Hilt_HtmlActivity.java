/*
 * Base of HtmlActivity that injects its fields when the activity gets a context. The constructor
 * adds a listener that calls inject(). inject() casts this activity's component to
 * HtmlActivity_GeneratedInjector and passes this instance to it.
 */
package com.quaritec.sidebar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.components.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HtmlActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_HtmlActivity() {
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
    // Later calls do nothing once the flag is set, so fields are never assigned twice.
    if (!injected) {
      injected = true;
      ((HtmlActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHtmlActivity((HtmlActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
