/*
 * Turns QR scans and typed product numbers into device registration, checking each code against
 * the supported devices in the scanner config. A new scan moves status to QR_CODE_FOUND, then
 * QR_CODE_LOADING or QR_CODE_INVALID. A valid code is registered through the cloud SDK, and the
 * returned device is saved as JSON under KEY_PRODUCT_DEVICE. Progress is posted on uiStatus, and
 * every subscription is handed to autoDispose.
 */
package com.quaritec.devicesui

import com.google.gson.Gson
import com.journeyapps.barcodescanner.BarcodeResult
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.api.device.DeviceRequest
import com.quaritec.cloud.api.device.DeviceRequestCdc
import com.quaritec.cloud.data.model.CdcType
import com.quaritec.components.common.UiStatus
import com.quaritec.components.viewmodel.BaseViewModel
import com.quaritec.core.extensions.util.SingleLiveEvent
import com.quaritec.devicesui.data.KEY_PRODUCT_DEVICE
import com.quaritec.devicesui.data.QR_CODE_FOUND
import com.quaritec.devicesui.data.QR_CODE_INVALID
import com.quaritec.devicesui.data.QR_CODE_LOADING
import com.quaritec.devicesui.scanner.ScannerUiConfig
import com.quaritec.settings.SharedSettings

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

class ScanQRViewModel @Inject constructor(
    var config : ScannerUiConfig,
    var settings : SharedSettings
) : BaseViewModel() {


    val status = SingleLiveEvent<Int>()
    val uiStatus = SingleLiveEvent<UiStatus>()
    private var lastText = ""
    fun onScanResult(result: BarcodeResult) {
        // Only text that differs from the previous scan is handled, so repeated reads of one code
        // start one registration, and rescanning that code stays ignored until another code is
        // read.
        if (result.text != null && result.text != lastText) {
            lastText = result.text!!
            status.value = QR_CODE_FOUND
            // The check calls back synchronously, so FOUND and the next status are both set within
            // this call.
            isValidQrCode(result.text!!){ isValid ->
                if(isValid){
                    status.value = QR_CODE_LOADING
                    registerDevice(result.text)
                }else{
                    status.value = QR_CODE_INVALID
                }
            }
        }
    }

    fun onProductNumberInput(productNumber : String,isValid : (Boolean) -> Unit){
        // Input of three characters or fewer gives no callback at all. Otherwise the callback
        // fires once per supported device, each time with whether the input starts, ignoring case,
        // with one of that device's qr_supported prefixes; for example, prefix "ab" and input
        // "AB1234" give true.
        if(productNumber.length > 3){
            config.listOfSupportedDevices.forEach {deviceName ->
                isValid(deviceName.qr_supported.find { productNumber.startsWith(it, true) } != null )
            }
        }
    }

    /**
     * The callback fires once, with whether any supported device matches.
     */
    fun isValidQrCode(qrCode: String,isValid : (isValid : Boolean) -> Unit){
        isValid(config.listOfSupportedDevices.any { deviceName -> deviceName.isMatched(qrCode) })
    }

    /**
     * Callback variant that leaves uiStatus untouched. It saves the result JSON, then calls
     * onSuccess on the main thread, and errors go straight to onFailed.
     */
    fun registerDevice(productSn : String, onSuccess : () -> Unit, onFailed : (Throwable) -> Unit) {
        val subscription = OsimCloudSdk.Instance.instance()
            .registerDevice(DeviceRequest(productSn))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result->
                settings.save(KEY_PRODUCT_DEVICE, Gson().toJson(result))
                onSuccess.invoke()
            },onFailed)
        subscription.autoDispose()
    }
    fun registerDevice(productSN: String) {
        // The doOn hooks run before the subscriber. A success therefore posts FINISHED then
        // REGISTER_DEVICE_SUCCESSFULLY, and a failure posts FAILED then REGISTER_DEVICE_FAILED.
        val subscription = OsimCloudSdk.Instance.instance()
            .registerDevice(DeviceRequest(productSN))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                uiStatus.postValue(UiStatus.LOADING)
            }
            .doOnSuccess {
                uiStatus.postValue(UiStatus.FINISHED)
            }
            .doOnError {
                uiStatus.postValue(UiStatus.FAILED)
            }
            .subscribe({
                Timber.i("Device: " +   Gson().toJson(it))
                settings.save(KEY_PRODUCT_DEVICE, Gson().toJson(it))
                uiStatus.postValue(UiStatus.REGISTER_DEVICE_SUCCESSFULLY)
            },{
                Timber.i(it)
                uiStatus.postValue(UiStatus.REGISTER_DEVICE_FAILED)
            })
        subscription.autoDispose()
    }

    fun bindDeviceCdc(
        productSN: String,
        cdcSn: String? = null,
        ssid: String? = null,
        cdcType: Int,
        onSuccess: () -> Unit,
        onFailed: (Throwable) -> Unit) {
        val deviceRequestCdc = DeviceRequestCdc(productSN = productSN, cdcType = cdcType)
        // The serial goes to the Wi-Fi or Bluetooth field according to cdcType, and any other type
        // sends neither serial.
        when (cdcType) {
            CdcType.WIFI -> {
                deviceRequestCdc.wifiCDCSN = cdcSn
            }
            CdcType.BT -> {
                deviceRequestCdc.bluetoothCDCSN = cdcSn
            }
        }
        // ssid is set only when given.
        ssid?.let {
            deviceRequestCdc.ssid = it
        }
        // The doOn hooks sit above observeOn, so they may run off the main thread, and postValue
        // accepts that. A success posts FINISHED then BIND_DEVICE_SUCCESSFULLY.
        val disposable = OsimCloudSdk.Instance.instance()
            .bindDeviceCdc(deviceRequestCdc)
            .doOnSubscribe {
                uiStatus.postValue(UiStatus.LOADING)
            }
            .doOnComplete {
                uiStatus.postValue(UiStatus.FINISHED)
            }
            .doOnError {
                uiStatus.postValue(UiStatus.FAILED)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                uiStatus.postValue(UiStatus.BIND_DEVICE_SUCCESSFULLY)
                onSuccess.invoke()
            },{
                Timber.i(it)
                uiStatus.postValue(UiStatus.BIND_DEVICE_FAILED)
                onFailed(it)
            })

        disposable.autoDispose()
    }
}
