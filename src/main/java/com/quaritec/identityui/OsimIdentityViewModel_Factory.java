/*
 * Dagger Factory for OsimIdentityViewModel. get resolves the SharedAppCoordinator provider and
 * builds a new view model through newInstance on each call.
 */
package com.quaritec.identityui;

import com.quaritec.components.coordinator.SharedAppCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OsimIdentityViewModel_Factory implements Factory<OsimIdentityViewModel> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  public OsimIdentityViewModel_Factory(Provider<SharedAppCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public OsimIdentityViewModel get() {
    // The coordinator is fetched at call time, so each view model gets whatever the provider
    // returns at that moment.
    return newInstance(coordinatorProvider.get());
  }

  public static OsimIdentityViewModel_Factory create(
      Provider<SharedAppCoordinator> coordinatorProvider) {
    return new OsimIdentityViewModel_Factory(coordinatorProvider);
  }

  public static OsimIdentityViewModel newInstance(SharedAppCoordinator coordinator) {
    return new OsimIdentityViewModel(coordinator);
  }
}
