/*
 * Converts between Gender, list indexes and English strings.
 */
@file:JvmName("GenderKt")

package com.quaritec.cloud.data.model

const val MALE_ENGLISH = "male"
const val FEMALE_ENGLISH = "female"

/**
 * Only -1 gives null and only 0 gives MALE, so 1, 7 or -2 all give FEMALE.
 */
fun findGenderByIndex(index: Int): Gender? = when (index) {
    -1 -> null
    0 -> Gender.MALE
    else -> Gender.FEMALE
}

fun findGenderIndex(gender: Gender): Int = when (gender) {
    Gender.MALE -> 0
    else -> 1
}

/**
 * A null input gives null, "Male" gives MALE, and any other string gives FEMALE.
 */
fun findGender(value: String? = null): Gender? = when {
    value == null -> null
    value.equals(MALE_ENGLISH, ignoreCase = true) -> Gender.MALE
    else -> Gender.FEMALE
}
