/*
 * Declares the endpoint strings the API client needs, with one property per operation covering
 * registration, login, verification, passwords, profile, devices, tracking, third-party linking
 * and tokens. As an interface it holds no values, so each implementing class supplies the actual
 * strings. The uppercase names are properties, not constants.
 */
package com.quaritec.cloud.api

interface Urls {
    val REGISTER: String
    val LOGIN: String
    val LOGOUT: String
    val VERIFY_USER: String
    val OTP_VERIFY: String
    val RESEND_CODE: String
    val FORGOT_PASSWORD: String
    val RESET_PASSWORD: String
    val ACCOUNT: String
    val CHANGE_PASSWORD: String
    val PROFILE: String
    val PROFILE_AVATAR: String
    val DEVICES: String
    val DEVICES_BY_USER: String
    val DEVICES_CDC: String
    val TRACKING: String
    val ACCOUNT_LINK_THIRD_PARTY_CODE: String
    val ACCOUNT_LINK_THIRD_PARTY: String
    val PASSWORD: String
    val DELETE_ACCOUNT: String
    val THIRD_PARTY_USER_ATTRIBUTES: String
    val THIRD_PARTY_AUTHORIZE: String
    val THIRD_PARTY_LINK_ACCOUNT: String
    val THIRD_PARTY_LOGIN: String
    val TOKEN_REFRESH: String
    val TOKEN: String
    val TOKEN_EXCHANGE: String
}
