/*
 * Sets the cmdClient field of an existing AppCoordinatorImpl. injectMembers takes a value from the
 * provider on each call and hands it to the static injectCmdClient. AppCoordinatorImpl_Factory
 * also calls injectCmdClient directly after construction.
 */
package com.quaritec.udiva3.utils;

import com.quaritec.udiva3.client.CmdClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppCoordinatorImpl_MembersInjector implements MembersInjector<AppCoordinatorImpl> {
  private final Provider<CmdClient> cmdClientProvider;

  public AppCoordinatorImpl_MembersInjector(Provider<CmdClient> cmdClientProvider) {
    this.cmdClientProvider = cmdClientProvider;
  }

  public static MembersInjector<AppCoordinatorImpl> create(
      Provider<CmdClient> cmdClientProvider) {
    return new AppCoordinatorImpl_MembersInjector(cmdClientProvider);
  }

  @Override
  public void injectMembers(AppCoordinatorImpl instance) {
    injectCmdClient(instance, cmdClientProvider.get());
  }

  public static void injectCmdClient(AppCoordinatorImpl instance, CmdClient cmdClient) {
    // Assigns the field directly, so cmdClient must be reachable from this package.
    instance.cmdClient = cmdClient;
  }
}
