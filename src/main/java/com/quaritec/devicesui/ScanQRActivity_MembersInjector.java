/*
 * Fills the injectable fields of a ScanQRActivity from three providers. The coordinator and
 * settings go through BaseActivity_MembersInjector, while rxBtClient is assigned directly. Each
 * injectMembers call asks every provider again, so provider scoping decides whether instances are
 * shared between activities.
 */
package com.quaritec.devicesui;

import com.quaritec.bluetoothclient.RxBtClient;
import com.quaritec.components.base.BaseActivity_MembersInjector;
import com.quaritec.components.coordinator.SharedAppCoordinator;
import com.quaritec.settings.SharedSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanQRActivity_MembersInjector implements MembersInjector<ScanQRActivity> {
  private final Provider<SharedAppCoordinator> coordinatorProvider;

  private final Provider<SharedSettings> settingsProvider;

  private final Provider<RxBtClient> rxBtClientProvider;

  public ScanQRActivity_MembersInjector(Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider, Provider<RxBtClient> rxBtClientProvider) {
    this.coordinatorProvider = coordinatorProvider;
    this.settingsProvider = settingsProvider;
    this.rxBtClientProvider = rxBtClientProvider;
  }

  public static MembersInjector<ScanQRActivity> create(
      Provider<SharedAppCoordinator> coordinatorProvider,
      Provider<SharedSettings> settingsProvider, Provider<RxBtClient> rxBtClientProvider) {
    return new ScanQRActivity_MembersInjector(coordinatorProvider, settingsProvider, rxBtClientProvider);
  }

  /**
   * Base-class fields are set before the subclass's own field, each from a fresh get() on its
   * provider.
   */
  @Override
  public void injectMembers(ScanQRActivity instance) {
    BaseActivity_MembersInjector.injectCoordinator(instance, coordinatorProvider.get());
    BaseActivity_MembersInjector.injectSettings(instance, settingsProvider.get());
    injectRxBtClient(instance, rxBtClientProvider.get());
  }

  /**
   * Static so that other generated code can set just this one field; it writes the field directly,
   * with no null check.
   */
  public static void injectRxBtClient(ScanQRActivity instance, RxBtClient rxBtClient) {
    instance.rxBtClient = rxBtClient;
  }
}
