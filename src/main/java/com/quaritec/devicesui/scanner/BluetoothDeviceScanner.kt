/*
 * Scans Bluetooth LE through RxBtClient for 20 seconds and emits a Device for each named
 * advertiser whose name starts, ignoring case, with a prefix of a supported DeviceName. The
 * constructor removes duplicate names from the configured list. filterDevices and flatMapDevice
 * then run the same prefix test, so every device that passes the filter maps without throwing.
 */
package com.quaritec.devicesui.scanner

import com.quaritec.bluetoothclient.RxBtClient
import com.quaritec.core.data.Device
import com.quaritec.core.data.DeviceInformation
import com.quaritec.core.data.DeviceName
import com.polidea.rxandroidble2.RxBleDevice

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class BluetoothDeviceScanner @Inject constructor(
    val rxBtClient: RxBtClient,
    config: ScannerUiConfig,
    val deviceInformation: DeviceInformation
) : DeviceScanner {

    private val availableDevices = mutableListOf<DeviceName>()

    /**
     * If two entries share a name, for example "X" with prefix [A] and "X" with [B], only [A] is
     * kept and devices starting with B are dropped.
     */
    init {
        // Keep only the first entry for each device name
        config.listOfSupportedDevices
            .forEach { device ->
                if (availableDevices.find { it.name == device.name } == null) {
                    availableDevices.add(device)
                    Timber.i("Added to supported device : ${device.name}")
                }
            }
    }

    /**
     * device.name is non-null here because scan filters out unnamed devices first, so the !!
     * cannot fail.
     */
    private fun filterDevices(device: RxBleDevice) =
        availableDevices.any { deviceName -> deviceName.prefixes.any { device.name?.startsWith(it, true)!! } }

    /**
     * Uses the first matching entry in list order, so if two names share a prefix, the earlier one
     * supplies Device's name.
     */
    private fun flatMapDevice(device: RxBleDevice): Device {
        availableDevices.find { deviceName ->
            deviceName.prefixes.any { device.name?.startsWith(it, true)!! }
        }?.also {
            return Device(device.name!!, deviceInformation.deviceIcon, it.name, device.macAddress)
        }
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * take completes the stream after 20 seconds, even if devices are still advertising.
     */
    override fun scan(): Observable<Device> = rxBtClient.scan()
        .take(20, TimeUnit.SECONDS)
        .filter { it.bleDevice.name != null }
        .map { it.bleDevice }
        .filter(::filterDevices)
        .map(::flatMapDevice)
}
