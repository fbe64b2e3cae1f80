/*
 * Short codes that LocaleUtil compares with the language_code string resource.
 */
@file:JvmName("LocaleUtilKt")

package com.quaritec.cloud.util

internal const val LANGUAGE_CODE_TC = "tc"
internal const val LANGUAGE_CODE_SC = "sc"
internal const val LANGUAGE_CODE_KR = "kr"
internal const val LANGUAGE_CODE_EN = "en"
