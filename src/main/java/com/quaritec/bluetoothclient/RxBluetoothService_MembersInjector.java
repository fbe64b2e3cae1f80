/*
 * Dagger members injector that fills RxBluetoothService's rxBtClient and applicationInformation
 * fields: injectMembers pulls a value from each provider and hands it to the matching static
 * setter, which callers can also use directly with values they already hold.
 */
package com.quaritec.bluetoothclient;

import com.quaritec.core.data.ApplicationInformation;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class RxBluetoothService_MembersInjector implements MembersInjector<RxBluetoothService> {
  private final Provider<RxBtClient> rxBtClientProvider;

  private final Provider<ApplicationInformation> applicationInformationProvider;

  public RxBluetoothService_MembersInjector(Provider<RxBtClient> rxBtClientProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    this.rxBtClientProvider = rxBtClientProvider;
    this.applicationInformationProvider = applicationInformationProvider;
  }

  public static MembersInjector<RxBluetoothService> create(
      Provider<RxBtClient> rxBtClientProvider,
      Provider<ApplicationInformation> applicationInformationProvider) {
    return new RxBluetoothService_MembersInjector(rxBtClientProvider, applicationInformationProvider);
  }

  /**
   * Fields are written in order, rxBtClient then applicationInformation, and each provider is
   * queried once per call.
   */
  @Override
  public void injectMembers(RxBluetoothService instance) {
    injectRxBtClient(instance, rxBtClientProvider.get());
    injectApplicationInformation(instance, applicationInformationProvider.get());
  }

  /**
   * This is a plain field assignment from another class, so the field cannot be final or private
   * in RxBluetoothService.
   */
  public static void injectRxBtClient(RxBluetoothService instance, RxBtClient rxBtClient) {
    instance.rxBtClient = rxBtClient;
  }

  public static void injectApplicationInformation(RxBluetoothService instance,
      ApplicationInformation applicationInformation) {
    instance.applicationInformation = applicationInformation;
  }
}
