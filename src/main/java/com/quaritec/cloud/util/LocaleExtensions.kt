/*
 * Sorts a Locale into traditional Chinese, simplified Chinese, Korean or an English fallback by
 * matching its toString() text, ignoring case. The three isDeviceUse checks hold the prefix and
 * suffix rules. languageCode() tries them in a fixed order and returns a short code, which
 * isChinese, isKorean and languageCodeForAPI build on. languageIndex() repeats the same order to
 * give a number instead.
 */
package com.quaritec.cloud.util

import java.util.Locale

private const val CHINESE_SIMPLIFIED_CODE = "sc"
private const val CHINESE_TRADITIONAL_CODE = "tc"

private const val CHINESE_HANS = "hans"
private const val CHINESE_HANT = "hant"

private const val KOREAN_CODE = "ko"
private const val KOREAN_KR_CODE = "ko_KR"

private const val CHINESE_CN_CODE = "zh_CN"
private const val CHINESE_SG_CODE = "zh_SG"
private const val CHINESE_TW_CODE = "zh_TW"
private const val CHINESE_HK_CODE = "zh_HK"
private const val CHINESE_MO_CODE = "zh_MO"
private const val CHINESE_TC_CODE = "zh_TC"

private const val ENGLISH_CODE = "en"
private const val ENGLISH_SG_CODE = "en_SG"

fun Locale.isChinese(): Boolean = isSimplifiedChinese() || isTraditionalChinese()

fun Locale.isSimplifiedChinese(): Boolean = languageCode() == CHINESE_SIMPLIFIED_CODE

fun Locale.isTraditionalChinese(): Boolean = languageCode() == CHINESE_TRADITIONAL_CODE

fun Locale.isKorean(): Boolean = languageCode() == KOREAN_CODE

/**
 * The checks run in the same order as languageCode(), so a locale that matches both the Tc and Sc
 * rules gets 3.
 */
fun Locale.languageIndex(): Int = when {
    isDeviceUseTc() -> {
        3
    }
    isDeviceUseSc() -> {
        2
    }
    isDeviceUseKo() -> {
        1
    }
    else -> {
        0
    }
}

/**
 * Any locale not sorted as Chinese or Korean falls back to en-SG. For example, Locale("zh", "HK")
 * is sorted as tc and gives "zh-TW".
 */
fun Locale.languageCodeForAPI(): String {
    val languageCode = this.languageCode()
    return when (languageCode) {
        CHINESE_TRADITIONAL_CODE -> CHINESE_TW_CODE.replace("_", "-")
        CHINESE_SIMPLIFIED_CODE -> CHINESE_CN_CODE.replace("_", "-")
        KOREAN_CODE -> KOREAN_KR_CODE.replace("_", "-")
        else -> ENGLISH_SG_CODE.replace("_", "-")
    }
}

/**
 * Matches against the whole toString() form, so "zh_TW_#Hant" passes on both the zh_TW prefix and
 * the script suffix.
 */
fun Locale.isDeviceUseTc(): Boolean =
    toString().endsWith(CHINESE_HANT, true)
            || toString().startsWith(CHINESE_TW_CODE, true)
            || toString().startsWith(CHINESE_HK_CODE, true)
            || toString().startsWith(CHINESE_TC_CODE, true)
            || toString().startsWith(CHINESE_MO_CODE, true)

fun Locale.isDeviceUseSc(): Boolean =
    toString().endsWith(CHINESE_HANS, true)
            || toString().startsWith(CHINESE_CN_CODE, true)
            || toString().startsWith(CHINESE_SG_CODE, true)

fun Locale.isDeviceUseKo(): Boolean =
    toString().startsWith(KOREAN_CODE, true)
            || toString().startsWith(KOREAN_KR_CODE, true)

/**
 * Order settles overlaps: "zh_HK_#Hans" meets the Tc prefix rule first, so it returns tc, not sc.
 */
fun Locale.languageCode(): String = when {
    isDeviceUseTc() -> {
        CHINESE_TRADITIONAL_CODE
    }
    isDeviceUseSc() -> {
        CHINESE_SIMPLIFIED_CODE
    }
    isDeviceUseKo() -> {
        KOREAN_CODE
    }
    else -> {
        ENGLISH_CODE
    }
}
