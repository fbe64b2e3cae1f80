/*
 * Small helpers for strings and the app: a URL scheme check, locale-aware capitalizing, whole-text
 * underlining, and an activity hook. The hook wraps one ActivityLifecycleCallbacks object around
 * the given function, so onActivity can run twice for one activity, once when it is created and
 * again when it is resumed.
 */
package com.quaritec.core.extensions

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import java.util.Locale

fun String.isHttpUrl(): Boolean = startsWith("http://", true) || startsWith("https://", true)

/** "MALE" gives "Male". */
fun String.capitalize(): String =
    lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }

/**
 * The span runs from 0 to length, so the whole text is underlined as one piece.
 */
fun CharSequence.wordAsUnderline(): CharSequence =
    SpannableString(this).apply { setSpan(UnderlineSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }

/** Calls onActivity with each activity as it is created and as it comes to the front. */
fun Application.registerActivityLifecycle(onActivity: (Activity) -> Unit) {
    registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = onActivity(activity)
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) = onActivity(activity)
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    })
}
