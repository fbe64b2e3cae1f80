/*
 * Builds each endpoint URL from one environment's base URL and API version. It first derives
 * service roots for wellbeing, identity, user and devices. It then nests endpoints under shared
 * prefixes such as the account, password, token and devices paths. Properties initialize from top
 * to bottom, so each prefix must be declared above the URLs that use it.
 */
package com.quaritec.cloud.api

import com.quaritec.cloud.state.Environment

class ChinaCloudUrls(environment: Environment) : Urls {

    /**
     * This is a var, but the URLs below read it only once, at construction; reassigning it later
     * changes none of them.
     */
    var baseUrl = environment.baseUrl

    var trackingBaseUrl = "$baseUrl/wellbeing"
    var identityBaseUrl = "$baseUrl/identity"
    var userBaseUrl = "$baseUrl/user"
    var devicesBaseUrl = "$baseUrl/devices"

    var version = environment.version

    // Authentication
    override val ACCOUNT = "$identityBaseUrl/api/$version/account"
    override val REGISTER = "$ACCOUNT/register"
    override val VERIFY_USER = "$ACCOUNT/confirmcode"
    override val RESEND_CODE = "$ACCOUNT/resendcode"
    /**
     * With base B and version v2, this resolves to B/identity/api/v2/account/login.
     */
    override val LOGIN = "$ACCOUNT/login"
    override val LOGOUT = "$ACCOUNT/logout"
    override val ACCOUNT_LINK_THIRD_PARTY = "$ACCOUNT/linkaccount"
    override val ACCOUNT_LINK_THIRD_PARTY_CODE = "$ACCOUNT/sendlinkcode"

    // Password
    override val PASSWORD = "$identityBaseUrl/api/$version/password"
    override val CHANGE_PASSWORD = "$PASSWORD/update"
    override val FORGOT_PASSWORD = "$PASSWORD/forgot"
    override val RESET_PASSWORD = "$PASSWORD/confirmcode"
    override val OTP_VERIFY = "$identityBaseUrl/api/$version/otp/verify"

    // Tokens
    override val TOKEN = "$identityBaseUrl/api/$version/token"
    override val PROFILE = "$userBaseUrl/api/$version/userprofile"

    /**
     * Built from PROFILE, so PROFILE must stay declared above it.
     */
    override val PROFILE_AVATAR = "$PROFILE/avatar"
    override val TOKEN_REFRESH = "$TOKEN/refresh"
    override val TOKEN_EXCHANGE = "$TOKEN/exchange"
    override val THIRD_PARTY_LOGIN = "$TOKEN/loginurl"
    override val THIRD_PARTY_AUTHORIZE = "$TOKEN/authorize"
    override val THIRD_PARTY_USER_ATTRIBUTES = "$TOKEN/userattributes"
    override val THIRD_PARTY_LINK_ACCOUNT = "$TOKEN/linkaccount"
    override val DEVICES = "${devicesBaseUrl}/api/$version/devices"
    override val DEVICES_BY_USER = "$DEVICES/user"
    override val DEVICES_CDC = "$DEVICES/cdc"
    override val TRACKING = "${trackingBaseUrl}/api/$version/wellbeing"
    /**
     * This is the same string as ACCOUNT; the two differ only in name.
     */
    override val DELETE_ACCOUNT = "$identityBaseUrl/api/$version/account"
}
