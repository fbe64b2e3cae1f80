/*
 * Builds every cloud API endpoint address once, from the base URL and version in the given
 * Environment, and exposes them through the Urls interface. Each derived string reads properties
 * declared above it, so the declaration order of the groups matters.
 */
package com.quaritec.cloud.api

import com.quaritec.cloud.state.Environment

class CloudUrls(environment: Environment) : Urls {
    /**
     * These are read only while the object is being built. Assigning baseUrl or version later
     * leaves every URL below unchanged, because each one is a stored string set at construction.
     */
    var baseUrl: String = environment.baseUrl
    var version: String = environment.version
    /**
     * Tracking gets its own prefix, so TRACKING becomes baseUrl/wellbeing/api/{version}/wellbeing.
     * For example, with baseUrl B and version v1 it is B/wellbeing/api/v1/wellbeing.
     */
    var trackingBaseUrl: String = "$baseUrl/wellbeing"

    override val ACCOUNT: String = "$baseUrl/identity/api/$version/account"
    override val REGISTER: String = "$ACCOUNT/register"
    override val VERIFY_USER: String = "$ACCOUNT/confirmcode"
    override val RESEND_CODE: String = "$ACCOUNT/resendcode"
    override val LOGIN: String = "$ACCOUNT/login"
    override val LOGOUT: String = "$ACCOUNT/logout"
    override val ACCOUNT_LINK_THIRD_PARTY: String = "$ACCOUNT/linkaccount"
    override val ACCOUNT_LINK_THIRD_PARTY_CODE: String = "$ACCOUNT/sendlinkcode"

    override val PASSWORD: String = "$baseUrl/identity/api/$version/password"
    override val CHANGE_PASSWORD: String = "$PASSWORD/update"
    override val FORGOT_PASSWORD: String = "$PASSWORD/forgot"
    override val RESET_PASSWORD: String = "$PASSWORD/confirmcode"
    override val OTP_VERIFY: String = "$baseUrl/identity/api/$version/otp/verify"

    override val TOKEN: String = "$baseUrl/identity/api/$version/token"

    override val PROFILE: String = "$baseUrl/user/api/$version/userprofile"
    override val PROFILE_AVATAR: String = "$PROFILE/avatar"

    override val TOKEN_REFRESH: String = "$TOKEN/refresh"
    override val TOKEN_EXCHANGE: String = "$TOKEN/exchange"
    override val THIRD_PARTY_LOGIN: String = "$TOKEN/loginurl"
    override val THIRD_PARTY_AUTHORIZE: String = "$TOKEN/authorize"
    override val THIRD_PARTY_USER_ATTRIBUTES: String = "$TOKEN/userattributes"
    override val THIRD_PARTY_LINK_ACCOUNT : String = "$TOKEN/linkaccount"

    override val DEVICES: String = "$baseUrl/devices/api/$version/devices"
    override val DEVICES_BY_USER: String = "$DEVICES/user"
    override val DEVICES_CDC: String = "$DEVICES/cdc"

    override val TRACKING: String = "$trackingBaseUrl/api/$version/wellbeing"

    /**
     * This is the same string as ACCOUNT; OsimService sends it as an HTTP DELETE.
     */
    override val DELETE_ACCOUNT : String = "$baseUrl/identity/api/$version/account"
}
