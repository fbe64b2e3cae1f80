/*
 * Builds DeleteAccountViewModel instances for Dagger, each from a SharedAppCoordinator. create()
 * wraps a coordinator provider in a new factory; get() asks that provider for a coordinator and
 * passes it to newInstance(), which calls the constructor directly.
 */
package com.quaritec.sidebar.profile;

import com.quaritec.components.coordinator.SharedAppCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  public DeleteAccountViewModel_Factory(Provider<SharedAppCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // Because the provider is asked on each call, every view model gets the coordinator the
    // provider yields at that moment.
    return newInstance(coordinatorProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<SharedAppCoordinator> coordinatorProvider) {
    return new DeleteAccountViewModel_Factory(coordinatorProvider);
  }

  public static DeleteAccountViewModel newInstance(SharedAppCoordinator coordinator) {
    return new DeleteAccountViewModel(coordinator);
  }
}
