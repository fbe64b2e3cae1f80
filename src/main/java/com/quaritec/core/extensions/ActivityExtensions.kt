/*
 * Android helpers for activities and fragments: walking view trees, checking location providers,
 * building alert dialogs, hiding the keyboard on touch, opening links and reading intent extras or
 * fragment arguments lazily. The keyboard helpers recurse through getChildren, so every view in a
 * tree except EditTexts gets a touch listener. The extra helpers return Lazy delegates, so the
 * intent or arguments are read when the property is first accessed, not when it is declared.
 */
package com.quaritec.core.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment

/**
 * Lists only direct children, in index order; an empty group gives an empty list.
 */
fun ViewGroup.getChildren(): List<View> {
    return (0 until this.childCount).map { getChildAt(it) }
}

/**
 * Checks direct children only, so an EditText nested inside a child group is not counted.
 */
fun ViewGroup.hasEditText(): Boolean = getChildren().count { it is EditText } > 0

fun View.hasEditText(): Boolean {
    // The smart cast makes this call the ViewGroup version, so a group answers for its direct
    // children and a plain view answers for itself.
    return if (this is ViewGroup) hasEditText()
    else this is EditText
}

fun Activity.contentView(): View {
    return window.decorView.findViewById<View>(android.R.id.content)!!
}

/**
 * The callback runs synchronously with true if either the GPS or the network provider is on; a
 * provider whose query throws counts as off.
 */
fun AppCompatActivity.isLocationServiceEnabled(isEnabled: (Boolean) -> Unit) {
    val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager

    var gpsEnabled = false
    var networkEnabled = false

    try {
        gpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
    } catch (ignored: Exception) {
    }

    try {
        networkEnabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    } catch (ignored: Exception) {
    }

    isEnabled(gpsEnabled || networkEnabled)
}

fun AppCompatActivity.createDialog(
    @StringRes title: Int? = null,
    @StringRes message: Int? = null,
    positiveButton: ActionButton? = null,
    negativeButton: ActionButton? = null,
    neutralButton: ActionButton? = null
): AlertDialog {
    val builder = AlertDialog.Builder(this)
    if (title != null) builder.setTitle(title)
    if (message != null) builder.setMessage(message)
    if (positiveButton != null) {
        // Each button dismisses the dialog before it runs its action; the dialog is returned
        // without being shown.
        builder.setPositiveButton(positiveButton.text) { dialog, _ ->
            dialog.dismiss()
            positiveButton.action()
        }
    }

    if (negativeButton != null) {
        builder.setNegativeButton(negativeButton.text) { dialog, _ ->
            dialog.dismiss()
            negativeButton.action()
        }
    }

    if (neutralButton != null) {
        builder.setNeutralButton(neutralButton.text) { dialog, _ ->
            dialog.dismiss()
            neutralButton.action()
        }
    }

    return builder.create()
}

/**
 * Starts at the content view by default and recurses into every child, so all views except
 * EditTexts hide the keyboard and clear focus when touched.
 */
fun Activity.setUpAutoHideKeyboard(view: View? = null) {
    val v = view ?: contentView()
    if (v !is EditText) {
        v.setOnTouchListener { _, _ ->
            val inputMethodManager = getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
            v.clearFocus()
            // Returning false leaves the touch unconsumed, so the view still handles it as usual.
            false
        }
    }

    if (v is ViewGroup) for (innerView in v.getChildren()) {
        setUpAutoHideKeyboard(innerView)
    }
}

fun Fragment.setUpAutoHideKeyboard(view: View? = null) {
    // requireView throws if the fragment has no view yet, so call this only after the view is
    // created.
    val v = view ?: requireView()
    if (v !is EditText) {
        v.setOnTouchListener { _, _ ->
            val inputMethodManager =
                v.context.getSystemService(AppCompatActivity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(v.windowToken, 0)
            v.clearFocus()
            false
        }
    }

    if (v is ViewGroup) for (innerView in v.getChildren()) {
        setUpAutoHideKeyboard(innerView)
    }
}

fun AppCompatActivity.startActivityFromUri(url: String) {
    try {
        if (url.isHttpUrl()) {
            val customTabsIntent = CustomTabsIntent.Builder()
                .setUrlBarHidingEnabled(true)
                .setShowTitle(true)
                .build()

            customTabsIntent.launchUrl(this, Uri.parse(url))
        } else {
            // A non-HTTP string is used as the intent action; a failed launch is printed and
            // otherwise ignored.
            startActivity(Intent(url))
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        return
    }
}

/**
 * A missing key, or a value of another type, falls back to default.
 */
inline fun <reified T> Activity.extra(key: String, default: T? = null) = lazy {
    val value = intent?.extras?.get(key)
    if (value is T) value else default
}

inline fun <reified T> Activity.extraNotNull(key: String, default: T? = null) = lazy {
    val value = intent?.extras?.get(key)
    // The elvis applies only to the else branch: a missing or mistyped value with a null default
    // throws, naming the key.
    if (value is T) value else default
        ?: throw IllegalArgumentException(key)
}

inline fun <reified T> Fragment.extra(key: String, default: T? = null) = lazy {
    // Same lookup as the activity version, but it reads the fragment's arguments bundle.
    val value = arguments?.get(key)
    if (value is T) value else default
}

inline fun <reified T> Fragment.extraNotNull(key: String, default: T? = null) = lazy {
    val value = arguments?.get(key)
    if (value is T) value else default ?: throw IllegalArgumentException(key)
}
