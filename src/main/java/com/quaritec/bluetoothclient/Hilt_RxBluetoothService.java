/*
 * Gives RxBluetoothService its dependencies before it runs. onCreate calls inject, which asks the
 * component manager for its component and casts it to RxBluetoothService_GeneratedInjector to fill
 * the service's fields. The manager is built on first use and then shared by componentManager and
 * generatedComponent.
 */
package com.quaritec.bluetoothclient;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

/**
 * Hilt base of RxBluetoothService, written by hand in the form Hilt generates (no annotation
 * processor runs here): injects the service from the application component in onCreate.
 */
public abstract class Hilt_RxBluetoothService extends Service implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are set by the time a subclass's
    // onCreate continues past its super call.
    inject();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check inside the lock stops two threads from each building a manager;
        // volatile lets the other thread see the finished one.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a repeated onCreate or inject does nothing.
      injected = true;
      ((RxBluetoothService_GeneratedInjector) this.generatedComponent()).injectRxBluetoothService(UnsafeCasts.<RxBluetoothService>unsafeCast(this));
    }
  }
}
