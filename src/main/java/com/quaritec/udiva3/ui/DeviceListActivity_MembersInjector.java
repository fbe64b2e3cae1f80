/*
 * Fills the six @Inject fields of DeviceListActivity from Dagger providers. The constructor,
 * reached directly or through create, only stores one Provider per field. injectMembers then calls
 * get on each provider in a fixed order and passes the value to the matching static setter, which
 * assigns the field directly. The setters write package-visible fields, so this class has to stay
 * in the activity's package, and they can also be called alone to set a single field.
 */
package com.quaritec.udiva3.ui;

import android.content.SharedPreferences;

import com.quaritec.udiva3.ble.data.repository.DeviceRepository;
import com.quaritec.udiva3.ble.util.Cmd;
import com.quaritec.udiva3.ble.util.SimpleBleClass;
import com.quaritec.udiva3.utils.globalPool;
import com.polidea.rxandroidble2.RxBleClient;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class DeviceListActivity_MembersInjector implements MembersInjector<DeviceListActivity> {
  private final Provider<RxBleClient> rxBleClientProvider;

  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<SimpleBleClass> simpleBleClassProvider;

  private final Provider<Cmd> cmdClassProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<globalPool> globalPoolProvider;

  // The providers are stored, not resolved; nothing is fetched until injectMembers runs.
  public DeviceListActivity_MembersInjector(Provider<RxBleClient> rxBleClientProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<globalPool> globalPoolProvider) {
    this.rxBleClientProvider = rxBleClientProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.simpleBleClassProvider = simpleBleClassProvider;
    this.cmdClassProvider = cmdClassProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.globalPoolProvider = globalPoolProvider;
  }

  public static MembersInjector<DeviceListActivity> create(
      Provider<RxBleClient> rxBleClientProvider, Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<SimpleBleClass> simpleBleClassProvider, Provider<Cmd> cmdClassProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<globalPool> globalPoolProvider) {
    return new DeviceListActivity_MembersInjector(rxBleClientProvider, deviceRepositoryProvider, simpleBleClassProvider, cmdClassProvider, sharedPreferencesProvider, globalPoolProvider);
  }

  @Override
  public void injectMembers(DeviceListActivity instance) {
    // get is called on every injection, and whether it returns a shared or a new instance depends
    // on how the binding is scoped. If a provider throws, the fields after it in this order stay
    // unset.
    injectRxBleClient(instance, rxBleClientProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
    injectSimpleBleClass(instance, simpleBleClassProvider.get());
    injectCmdClass(instance, cmdClassProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectGlobalPool(instance, globalPoolProvider.get());
  }

  // A plain field assignment with no null check, so a null value is stored as it is.
  public static void injectRxBleClient(DeviceListActivity instance, RxBleClient rxBleClient) {
    instance.rxBleClient = rxBleClient;
  }

  public static void injectDeviceRepository(DeviceListActivity instance,
      DeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }

  public static void injectSimpleBleClass(DeviceListActivity instance,
      SimpleBleClass simpleBleClass) {
    instance.simpleBleClass = simpleBleClass;
  }

  public static void injectCmdClass(DeviceListActivity instance, Cmd cmdClass) {
    instance.cmdClass = cmdClass;
  }

  public static void injectSharedPreferences(DeviceListActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectGlobalPool(DeviceListActivity instance, globalPool globalPool) {
    instance.globalPool = globalPool;
  }
}
