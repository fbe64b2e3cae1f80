package com.quaritec.core.extensions.util

/** Legal notice rules: the minimum age (years) of a profile's birthdate. */
object LegalNoticeUtil {
    fun getMinimumAge(): Int = 18
}
