/*
 * Builds ProfileViewModel instances for Dagger, each from a SharedAppCoordinator. create() wraps a
 * coordinator provider in a new factory; get() asks that provider for a coordinator and hands it
 * to newInstance(), which calls the constructor.
 */
package com.quaritec.sidebar.profile;

import com.quaritec.components.coordinator.SharedAppCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  public ProfileViewModel_Factory(Provider<SharedAppCoordinator> coordinatorProvider) {
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The provider is asked again on each call, so each view model gets whatever coordinator the
    // provider yields at that moment.
    return newInstance(coordinatorProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<SharedAppCoordinator> coordinatorProvider) {
    return new ProfileViewModel_Factory(coordinatorProvider);
  }

  public static ProfileViewModel newInstance(SharedAppCoordinator coordinator) {
    return new ProfileViewModel(coordinator);
  }
}
