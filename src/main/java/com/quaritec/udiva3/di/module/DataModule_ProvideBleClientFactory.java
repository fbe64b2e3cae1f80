/*
 * Supplies the RxBleClient from DataModule. get takes the Application from applicationProvider and
 * passes it, through the static provideBleClient, to module.provideBleClient. A null result
 * becomes a NullPointerException via checkNotNullFromProvides.
 */
package com.quaritec.udiva3.di.module;

import android.app.Application;

import com.polidea.rxandroidble2.RxBleClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideBleClientFactory implements Factory<RxBleClient> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideBleClientFactory(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxBleClient get() {
    // applicationProvider is queried on each get and module.provideBleClient runs again each time,
    // so whether one client is shared depends on the module or on any scope wrapped around this
    // factory.
    return provideBleClient(module, applicationProvider.get());
  }

  public static DataModule_ProvideBleClientFactory create(DataModule module,
      Provider<Application> applicationProvider) {
    return new DataModule_ProvideBleClientFactory(module, applicationProvider);
  }

  public static RxBleClient provideBleClient(DataModule module, Application application) {
    return Preconditions.checkNotNullFromProvides(module.provideBleClient(application));
  }
}
