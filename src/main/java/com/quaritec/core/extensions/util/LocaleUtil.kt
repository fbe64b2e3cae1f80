/*
 * Resolves the app language from the language_code string resource and falls back to EN before
 * initialize runs or when no Language has the code.
 */
package com.quaritec.core.extensions.util

import android.annotation.SuppressLint
import android.content.Context
import com.quaritec.core.extensions.R

/** The app language, read from R.string.language_code of the current locale. */
@SuppressLint("StaticFieldLeak")
object LocaleUtil {
    private lateinit var context: Context

    fun initialize(context: Context) {
        this.context = context.applicationContext
    }

    fun getLanguage(): Language {
        val code = if (this::context.isInitialized) context.getString(R.string.language_code) else Language.EN.code
        return Language.values().firstOrNull { it.code == code } ?: Language.EN
    }

    /**
     * The index follows declaration order: EN 0, KR 1, SC 2, TC 3.
     */
    val languageIndex: Int
        get() = getLanguage().ordinal
}
