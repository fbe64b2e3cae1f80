/*
 * Reads a language code from the app's string resources through the given Context, so it follows
 * the resource set the system picks. The index and the language flags are all derived from that
 * code on each access.
 */
package com.quaritec.cloud.util

import android.content.Context
import com.quaritec.cloud.R

class LocaleUtil(val context: Context) {

    val languageCode: String
        get() = context.getString(R.string.language_code)

    val languageIndex: Int
        get() = when (languageCode) {
            LANGUAGE_CODE_TC -> 2
            LANGUAGE_CODE_SC -> 1
            LANGUAGE_CODE_KR -> 3
            else -> 0
        }

    val isChinese: Boolean
        get() = languageCode == LANGUAGE_CODE_SC || languageCode == LANGUAGE_CODE_TC

    val isKorean: Boolean
        get() = languageCode == LANGUAGE_CODE_KR
}
