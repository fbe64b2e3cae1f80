/*
 * Builds PairingGuideCoordinatorImpl objects for Dagger from a Context and a SharedAppCoordinator.
 * create wraps the two providers, get reads them, and newInstance calls the constructor.
 */
package com.quaritec.devicesui;

import android.content.Context;

import com.quaritec.components.coordinator.SharedAppCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PairingGuideCoordinatorImpl_Factory implements Factory<PairingGuideCoordinatorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedAppCoordinator> coordinatorProvider;

  public PairingGuideCoordinatorImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedAppCoordinator> coordinatorProvider) {
    this.contextProvider = contextProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public PairingGuideCoordinatorImpl get() {
    // Both providers are queried on every call, and every call builds a new coordinator, so any
    // sharing has to come from scoping outside this factory.
    return newInstance(contextProvider.get(), coordinatorProvider.get());
  }

  public static PairingGuideCoordinatorImpl_Factory create(
      Provider<Context> contextProvider, Provider<SharedAppCoordinator> coordinatorProvider) {
    return new PairingGuideCoordinatorImpl_Factory(contextProvider, coordinatorProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the coordinator without providers.
   */
  public static PairingGuideCoordinatorImpl newInstance(Context context,
      SharedAppCoordinator coordinator) {
    return new PairingGuideCoordinatorImpl(context, coordinator);
  }
}
