/*
 * Builds ChangePasswordViewModel instances for Dagger, each from a SharedAppCoordinator. create()
 * wraps a coordinator provider in a new factory, and get() asks that provider for a coordinator
 * and passes it to newInstance(), which calls the constructor.
 */
package com.quaritec.sidebar.profile;

import com.quaritec.components.coordinator.SharedAppCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  public ChangePasswordViewModel_Factory(Provider<SharedAppCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // The provider is asked again on every call, so each view model gets whatever coordinator the
    // provider yields at that moment.
    return newInstance(coordinatorProvider.get());
  }

  public static ChangePasswordViewModel_Factory create(
      Provider<SharedAppCoordinator> coordinatorProvider) {
    return new ChangePasswordViewModel_Factory(coordinatorProvider);
  }

  public static ChangePasswordViewModel newInstance(SharedAppCoordinator coordinator) {
    return new ChangePasswordViewModel(coordinator);
  }
}
