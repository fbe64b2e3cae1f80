/*
 * Launches the side bar's screens from any AppCompatActivity. Each function asks the target
 * activity's factory for an intent, attaches extras under literal string keys rather than shared
 * constants, and starts it. The phone and email functions use startActivityForResult with the
 * caller's request code, so their outcome returns to the caller's onActivityResult. The side bar
 * itself is a dialog, not an activity, and is built fresh on each call.
 */
package com.quaritec.sidebar.extension

import androidx.appcompat.app.AppCompatActivity
import com.quaritec.sidebar.AboutAppActivity
import com.quaritec.sidebar.HtmlActivity
import com.quaritec.sidebar.OperationManualActivity
import com.quaritec.sidebar.ProductIdActivity
import com.quaritec.sidebar.SideBarDialog
import com.quaritec.sidebar.TermsOfServiceActivity
import com.quaritec.sidebar.UnpairActivity
import com.quaritec.sidebar.profile.ChangeEmailActivity
import com.quaritec.sidebar.profile.ChangePasswordActivity
import com.quaritec.sidebar.profile.ChangePhoneActivity
import com.quaritec.sidebar.profile.DeleteAccountActivity
import com.quaritec.sidebar.profile.EditProfileActivity

fun AppCompatActivity.startProfileActivity() {
    val intent = EditProfileActivity.newIntent(this)
    startActivity(intent)
}

fun AppCompatActivity.startDeleteAccountActivity() {
    val intent = DeleteAccountActivity.newIntent(this)
    startActivity(intent)
}

fun AppCompatActivity.startChangePasswordActivity() {
    val intent = ChangePasswordActivity.newIntent(this)
    startActivity(intent)
}

fun AppCompatActivity.startProductIdActivity(
    productCdcSn: String,
    bluetoothCdcSn: String,
    fwVersion: String? = ""
) {
    // All three extras are strings; fwVersion defaults to an empty string, and an explicit null is
    // stored as a null extra.
    val intent = ProductIdActivity.newIntent(this)
        .putExtra(
            "product_cdc_sn",
            productCdcSn
        )
        .putExtra(
            "bluetooth_cdc_sn",
            bluetoothCdcSn
        )
        .putExtra("mainboard_fw_ver", fwVersion)
    startActivity(intent)
}

fun AppCompatActivity.startUnpairActivity(
    deviceUnpairDescription: String,
    deviceUnpairImageResId: Int
) {
    // The image travels as an Int extra, a resource id rather than the image itself.
    val intent = UnpairActivity.newIntent(this)
        .putExtra(
            "device_unpair_description",
            deviceUnpairDescription
        )
        .putExtra(
            "device_unpair_image_res_id",
            deviceUnpairImageResId
        )
    startActivity(intent)
}

fun AppCompatActivity.startAboutAppActivity() {
    val intent = AboutAppActivity.newIntent(this)
    startActivity(intent)
}

fun AppCompatActivity.startOperationManualActivity(
    productName: String
) {
    val intent = OperationManualActivity.newIntent(this)
        .putExtra("product_name", productName)
    startActivity(intent)
}

fun AppCompatActivity.startHtmlActivity(
    assetUrl: String
) {
    // The key here is hyphenated, "asset-url", unlike the underscore keys used for the product and
    // unpair extras.
    val intent = HtmlActivity.newIntent(this)
        .putExtra("asset-url", assetUrl)
    startActivity(intent)
}

/**
 * Nothing is cached: each call builds a new SideBarDialog bound to this activity, so two calls
 * give two separate dialogs.
 */
fun AppCompatActivity.sideBar(): SideBarDialog {
    return SideBarDialog(this)
}

/**
 * Despite the name, this shows a dialog over the current activity instead of starting a new one.
 */
fun AppCompatActivity.startSideBarActivity() {
    sideBar().show()
}

fun AppCompatActivity.startTermsOfServiceFromStartup() {
    // Startup and sidebar entry differ only in which TermsOfServiceActivity factory builds the
    // intent.
    val intent = TermsOfServiceActivity.fromStartupIntent(this)
    startActivity(intent)
}

fun AppCompatActivity.startTermsOfServiceFromSidebar() {
    val intent = TermsOfServiceActivity.fromSidebarIntent(this)
    startActivity(intent)
}

fun AppCompatActivity.startChangePhoneNumber(
    requestCode: Int,
    phoneCode: String,
    phoneNumber: String
) {
    // The current code and number ride along as extras; the same requestCode comes back with the
    // result.
    val intent = ChangePhoneActivity.changePhoneIntent(this)
        .putExtra("phone-code", phoneCode)
        .putExtra("phone-number", phoneNumber)
    startActivityForResult(intent, requestCode)
}

fun AppCompatActivity.startAddPhoneNumber(requestCode: Int) {
    // Uses the add-phone factory with no extras, so no existing number is passed.
    val intent = ChangePhoneActivity.addPhoneIntent(this)
    startActivityForResult(intent, requestCode)
}

fun AppCompatActivity.startChangeEmailAddress(
    requestCode: Int,
    email: String
) {
    // Only the current email is passed; the reply is matched by requestCode.
    val intent = ChangeEmailActivity.changeEmailIntent(this)
        .putExtra("email", email)
    startActivityForResult(intent, requestCode)
}

fun AppCompatActivity.startAddEmailAddress(requestCode: Int) {
    // Email counterpart of startAddPhoneNumber, using a different factory and no extras.
    val intent = ChangeEmailActivity.addEmailIntent(this)
    startActivityForResult(intent, requestCode)
}

/** Extension function dùng nội bộ SDK để start UnpairActivity **/
internal fun AppCompatActivity.startUnpairActivity() {
    // Same target as the public overload but without the description or image extras.
    val intent = UnpairActivity.newIntent(this)
    startActivity(intent)
}
