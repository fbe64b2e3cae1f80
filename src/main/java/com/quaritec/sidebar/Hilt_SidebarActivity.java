/*
 * Base of SidebarActivity that runs field injection once the activity has a context. The
 * constructor adds a listener that calls inject(). inject() casts this activity's component to
 * SidebarActivity_GeneratedInjector and passes the instance in.
 */
package com.quaritec.sidebar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaritec.components.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SidebarActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_SidebarActivity() {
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
    // The flag stops a second call to inject() from assigning the fields again.
    if (!injected) {
      injected = true;
      ((SidebarActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSidebarActivity((SidebarActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
