/*
 * Extension functions on AppCompatActivity that start each device-setup screen from that screen's
 * newIntent, adding string or int extras under fixed keys where needed. Only the pairing guide is
 * started with startActivityForResult; the rest use plain startActivity, so no result comes back
 * from them.
 */
package com.quaritec.devicesui.extension

import androidx.appcompat.app.AppCompatActivity

import com.quaritec.devicesui.InputProductNumberActivity
import com.quaritec.devicesui.PairingGuideActivity
import com.quaritec.devicesui.PrePairingGuideActivity
import com.quaritec.devicesui.PreScanQRActivity
import com.quaritec.devicesui.ProductRegisterSuccessActivity
import com.quaritec.devicesui.QrCodeLocatorActivity
import com.quaritec.devicesui.ScanDeviceActivity
import com.quaritec.devicesui.ScanQRActivity

fun AppCompatActivity.startPrePairingGuide() {
    startActivity(PrePairingGuideActivity.newIntent(this))
}

/**
 * The flow extra defaults to "scan_device_flow". The request code defaults to -1, and Android
 * treats a negative request code as asking for no result, so the default call returns nothing to
 * the caller.
 */
fun AppCompatActivity.startPairingGuideActivity(flow: String = "scan_device_flow", requestCode: Int = -1) =
    startActivityForResult(PairingGuideActivity.newIntent(this).also {
        it.putExtra("flow", flow)
    }, requestCode)

fun AppCompatActivity.startScanDeviceActivity() = startActivity(ScanDeviceActivity.newIntent(this))

fun AppCompatActivity.startScanQrActivity() = startActivity(ScanQRActivity.newIntent(this))

fun AppCompatActivity.startPreScanQrActivity() = startActivity(PreScanQRActivity.newIntent(this))

fun AppCompatActivity.startInputProductNumberActivity() = startActivity(InputProductNumberActivity.newIntent(this))

/**
 * This three-argument overload carries a Bluetooth serial. The four-argument one carries a Wi-Fi
 * serial and ssid. Both share the "productSn" and "cdcType" keys, so the receiving screen must
 * read those same keys.
 */
fun AppCompatActivity.startProductRegisterSuccessActivity(
    productSn: String,
    bluetoothCdcSn: String,
    cdcType: Int
) = startActivity(ProductRegisterSuccessActivity.newIntent(this).also {
    it.putExtra("productSn", productSn)
    it.putExtra("bluetoothCdcSn", bluetoothCdcSn)
    it.putExtra("cdcType", cdcType)
})

fun AppCompatActivity.startProductRegisterSuccessActivity(
    productSn: String,
    wifiCdcSn: String,
    ssid: String,
    cdcType: Int
) = startActivity(ProductRegisterSuccessActivity.newIntent(this).also {
    it.putExtra("productSn", productSn)
    it.putExtra("wifiCdcSn", wifiCdcSn)
    it.putExtra("ssid", ssid)
    it.putExtra("cdcType", cdcType)
})

/**
 * This overload adds no extras, so the success screen finds none of the keys set above.
 */
fun AppCompatActivity.startProductRegisterSuccessActivity() =
    startActivity(ProductRegisterSuccessActivity.newIntent(this))

fun AppCompatActivity.startQrCodeLocatorActivity() = startActivity(QrCodeLocatorActivity.newIntent(this))
