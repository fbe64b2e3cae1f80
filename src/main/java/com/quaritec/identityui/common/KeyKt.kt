@file:JvmName("KeyKt")

package com.quaritec.identityui.common

/**
 * Keys for the email address, the password, the phone code (the phone number region)
 * and the phone number.
 *
 * @see [KEY_EMAIL]
 * @see [KEY_PASSWORD]
 * @see [KEY_PHONE_CODE]
 * @see [KEY_PHONE_NUMBER]
 * @see [UiFlow]
 * */
const val KEY_EMAIL = "email"

const val KEY_PASSWORD = "password"

const val KEY_PHONE_CODE = "phoneCode"

const val KEY_PHONE_NUMBER = "phoneNumber"

/**
 * Key for the OTP code, used alongside the email, password and phone keys.
 */
const val KEY_OTP_CODE = "otpCode"
