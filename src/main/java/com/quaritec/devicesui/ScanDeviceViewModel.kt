/*
 * Loads the account's registered devices from the cloud SDK, keeps the ones whose Bluetooth serial
 * matches a supported prefix, then starts a Bluetooth scan. Each scanned device is sorted into a
 * registered match or a new device. startScan runs scan, which fetches through getDevicesFromApi
 * and only on success calls scanStart, which subscribes to the scanner. registeredDevices is
 * written by the fetch and read by the scan callback on io threads, so it is locked on itself.
 * Other methods wrap single cloud calls, reporting through LiveData with postValue or through the
 * callbacks passed in.
 */
package com.quaritec.devicesui

import android.bluetooth.BluetoothAdapter
import androidx.lifecycle.MutableLiveData
import com.quaritec.bluetoothclient.BluetoothData
import com.quaritec.bluetoothclient.BluetoothState
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.api.device.DeviceRequest
import com.quaritec.cloud.api.device.DeviceRequestCdc
import com.quaritec.cloud.api.token.request.ServerExchangeTokenRequest
import com.quaritec.cloud.data.model.Profile
import com.quaritec.cloud.data.model.Token
import com.quaritec.cloud.shared.exception.NoInternetConnectionException
import com.quaritec.components.common.UiStatus
import com.quaritec.components.coordinator.SharedAppCoordinator
import com.quaritec.components.viewmodel.BaseViewModel
import com.quaritec.core.data.Device
import com.quaritec.core.data.DeviceInformation
import com.quaritec.core.data.DeviceName
import com.quaritec.devicesui.scanner.DeviceScanner
import com.quaritec.devicesui.scanner.ScannerUiConfig
import com.polidea.rxandroidble2.exceptions.BleScanException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class ScanDeviceViewModel @Inject constructor(
    config: ScannerUiConfig,
    val scanner: DeviceScanner,
    val deviceInformation: DeviceInformation,
    val coordinator: SharedAppCoordinator,
    val bluetoothData: BluetoothData
) : BaseViewModel() {
    /**
     * Holds the live scanner subscription so that a rescan or stop() can cancel it.
     */
    private var scanDisposable: Disposable? = null
    /**
     * Replaced on every successful fetch and shrunk by removeDevice; scanStart matches scanned ids
     * against it.
     */
    internal val registeredDevices = mutableListOf<Device>()
    /**
     * Read once when the view model is created; nothing in this class refreshes it.
     */
    var isBluetoothEnabled = BluetoothAdapter.getDefaultAdapter().isEnabled
    /**
     * Receives scanned devices that match no registered device; savedDevice receives those that
     * do.
     */
    val device: MutableLiveData<Device> = MutableLiveData()
    val savedDevice: MutableLiveData<Device> = MutableLiveData()
    val savedDevices: MutableLiveData<List<Device>> = MutableLiveData()
    val scannedUiStatus = MutableLiveData<ScanDeviceUiStatus>()
    val uiStatus = MutableLiveData<UiStatus>()
    /**
     * Receives fetch failures other than NoInternetConnectionException, which goes to scanError
     * instead.
     */
    val errorStatus = MutableLiveData<Throwable>()
    val scanError = MutableLiveData<Throwable>()

    private val availableDevices: MutableList<DeviceName> = mutableListOf()

    /**
     * Removes duplicate names: the first config entry with a given name wins, so a later entry
     * with that name adds none of its prefixes.
     */
    init {
        config.listOfSupportedDevices.forEach {
            if (availableDevices.find { device -> device.name  == it.name } == null) {
                availableDevices.add(it)
                Timber.i("Added to supported device : ${it.name}")
            }
        }
    }

    /**
     * True when the device's Bluetooth serial starts with any prefix of any supported device,
     * ignoring case. For example, prefix "ab" accepts serial "AB12".
     */
    private fun filterDevice(device: Device): Boolean {
        return availableDevices.firstOrNull {
            it.prefixes.any { prefix ->
                device.bluetoothCdcSn.startsWith(prefix, true)
            }
        } != null
    }

    private fun mapDevices(devices: List<Device>) : List<Device> {
        return devices.filter { filterDevice(it) }.toMutableList()
    }

    private fun getDevicesFromApi(): Single<List<Device>> {
        return OsimCloudSdk.instance().getDeviceList()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { devices ->
                val result = mutableListOf<Device>()
                devices.forEach { deviceInfo ->
                    val deviceSn = deviceInfo.bluetoothCDCSN
                    // Entries with a null or empty Bluetooth serial are skipped before any field
                    // is read.
                    if (deviceSn!=null && !deviceSn.isEmpty()) {
                        // Every device gets the same icon and name from the injected
                        // deviceInformation, not from the API entry.
                        val deviceIcon = deviceInformation.deviceIcon
                        val deviceName = deviceInformation.deviceName
                        val device = Device(deviceSn, deviceIcon, deviceName)
                        // A null cdcType or productSN throws here, which fails the whole Single;
                        // scan() then reports it through errorStatus.
                        device.cdcType = deviceInfo.cdcType!!
                        device.productSn = deviceInfo.productSN!!
                        // Only the first matching type branch runs. A combo device gets both
                        // serials and the SSID.
                        if (device.isBluetooth()) {
                            device.bluetoothCdcSn = deviceInfo.bluetoothCDCSN!!
                        } else if (device.isWifi()) {
                            device.wifiCdcSn = deviceInfo.wifiCDCSN!!
                            device.ssid = deviceInfo.ssid!!
                        } else if (device.isCombo()) {
                            device.bluetoothCdcSn = deviceInfo.bluetoothCDCSN!!
                            device.wifiCdcSn = deviceInfo.wifiCDCSN!!
                            device.ssid = deviceInfo.ssid!!
                        }

                        result.add(device)
                    }
                }
                return@map result
            }
            .map { devices -> mapDevices(devices) }
            .map { mapDevice ->
                synchronized(registeredDevices) {
                    registeredDevices.clear()
                    registeredDevices.addAll(mapDevice)
                }
                // An empty result does not post, so savedDevices keeps any earlier list even
                // though registeredDevices is now empty.
                if (mapDevice.isNotEmpty()) {
                    // There are registered devices, post them to UI
                    savedDevices.postValue(mapDevice.toList())
                }
                return@map mapDevice
            }
    }


    /**
     * Posts LOADING on subscribe. On success it drops the device locally so later scans no longer
     * report it as saved, then resets the pair status to INIT and calls onSuccess.
     */
    fun removeDevice(
        device: Device,
        onSuccess: () -> Unit,
        onFailed: (Throwable) -> Unit
    ) {
        val request = DeviceRequest(device.productSn)
        val disposable = OsimCloudSdk.instance()
            .removeDevice(request)
            .doOnSubscribe {
                uiStatus.postValue(UiStatus.LOADING)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                uiStatus.postValue(UiStatus.FINISHED)
                synchronized(registeredDevices) { registeredDevices.remove(device) }
                bluetoothData.pairStatus.onNext(BluetoothState.INIT)
                onSuccess.invoke()
            }, {
                uiStatus.postValue(UiStatus.FAILED)
                onFailed.invoke(it)
            })

        disposable.autoDispose()
    }

    /**
     * Gives no callback to the caller; the outcome is visible only through uiStatus.
     */
    fun bindDeviceCdc(
        device: Device
    ) {
        // Serials the device doesn't have stay unset.
        val request = DeviceRequestCdc(
            productSN = device.productSn,
            wifiCDCSN = device.wifiCdcSn.ifEmpty { null },
            bluetoothCDCSN = device.bluetoothCdcSn.ifEmpty { null },
            ssid = device.ssid.ifEmpty { null },
            cdcType = device.cdcType
        )
        val disposable = OsimCloudSdk.instance()
            .bindDeviceCdc(request)
            .doOnSubscribe {
                uiStatus.postValue(UiStatus.LOADING)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                uiStatus.postValue(UiStatus.FINISHED)
            }, {
                uiStatus.postValue(UiStatus.FAILED)
            })

        disposable.autoDispose()
    }

    fun startScan() {
        scan()
    }

    fun stopScan() {
        stop()
    }

    private fun scanStart() {
        // Disposes any earlier scan first, so at most one scanner subscription is active.
        scanDisposable?.dispose()
        scanDisposable = scanner.scan()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnComplete {
                // A scan that ends without an error is reported as TIMEOUT.
                scannedUiStatus.postValue(ScanDeviceUiStatus.TIMEOUT)
            }.subscribe({
                Timber.i("Device Found")
                if (registeredDevices.isNotEmpty()) {
                    // Have saved devices, post the matching one
                    // with the scanned address
                    val foundDevice = synchronized(registeredDevices) {
                        // Matching is by id only; the scanned object is used only for its address.
                        registeredDevices.find { registered -> registered.id == it.id }
                    }
                    if (foundDevice != null) {
                        // Mutates the instance held in registeredDevices, so the fresh address
                        // also shows in that list and in any savedDevices value holding it.
                        foundDevice.address = it.address
                        savedDevice.postValue(foundDevice)
                    } else {
                        device.postValue(it)
                    }
                } else {
                    // Have no saved device
                    device.postValue(it)
                }
                // Posted once for each scanned device, after device or savedDevice.
                scannedUiStatus.postValue(ScanDeviceUiStatus.DEVICE_FOUND)
            }, {
                Timber.i(it)
                // Other errors are only logged, so scannedUiStatus stays at its last value.
                if (it is BleScanException) {
                    scannedUiStatus.postValue(ScanDeviceUiStatus.TIMEOUT)
                }
            })
        scanDisposable?.autoDispose()
    }

    /**
     * The scanner starts only after the device list loads. If the fetch fails, the scan never
     * starts and the status stays SCANNING.
     */
    private fun scan() {
        scannedUiStatus.postValue(ScanDeviceUiStatus.SCANNING)
        val disposable = getDevicesFromApi()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({
                scanStart()
            }, {
                if (it is NoInternetConnectionException) {
                    scanError.postValue(it)
                } else {
                    errorStatus.postValue(it)
                }
            })

        disposable.autoDispose()
    }

    fun stop() {
        // Disposing does not run doOnComplete, so stopping posts no TIMEOUT.
        scanDisposable?.dispose()
    }

    /**
     * Both outcomes post FINISHED, so uiStatus alone does not show whether the call failed; the
     * callbacks carry the result.
     */
    fun getProfile(
        fromCacheIfAvailable: Boolean = false,
        onSuccess: (Profile) -> Unit,
        onFailed: (Throwable) -> Unit
    ) {
        val disposable = OsimCloudSdk.instance().getProfile(
            fromCacheIfAvailable
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                uiStatus.postValue(UiStatus.LOADING)
            }
            .subscribe({
                uiStatus.postValue(UiStatus.FINISHED)
                onSuccess.invoke(it)
            }, {
                Timber.i(it)
                uiStatus.postValue(UiStatus.FINISHED)
                onFailed.invoke(it)
            })
        disposable.autoDispose()
    }

    /**
     * Unlike the other cloud calls, this changes no uiStatus; only the callbacks report the
     * outcome.
     */
    fun updateProfileRegionOnly(
        profile: Profile,
        region: String,
        onSuccess: () -> Unit,
        onFailed: (Throwable) -> Unit
    ){
        val disposable = OsimCloudSdk.instance().updateProfileRegion(
            profile,
            region
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess.invoke()
            }, {
                Timber.i(it)
                onFailed.invoke(it)
            })

        disposable.autoDispose()
    }

    fun exchangeTokens(token: Token, onSuccess: ()-> Unit, onFailed: (Throwable) -> Unit) {
        // Sends only the token's idToken in the exchange request.
        val disposable = OsimCloudSdk.instance()
            .exchangeToken(ServerExchangeTokenRequest(
                token.idToken
            ))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess.invoke()
            },{
                Timber.i(it)
                onFailed.invoke(it)
            })
        disposable.autoDispose()
    }

}
