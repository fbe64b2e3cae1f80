/*
 * Wraps OsimService so callers pass typed request objects instead of URLs and raw bodies. Most
 * methods turn their argument into an OkHttp RequestBody through RequestUtil, pick the matching
 * address from the injected Urls, and return the service's Single untouched, with no retry,
 * mapping or threading added. Serialization runs as soon as a method is called, not when the
 * Single is subscribed. Several methods share one address and differ only in the HTTP method that
 * OsimService declares.
 */
package com.quaritec.cloud.api

import com.quaritec.cloud.api.account.request.ConfirmDeleteAccountRequest
import com.quaritec.cloud.api.account.request.LoginCredentials
import com.quaritec.cloud.api.account.request.RegisterRequest
import com.quaritec.cloud.api.account.request.ResendCodeRequest
import com.quaritec.cloud.api.account.request.ThirdPartyAuthorizeRequest
import com.quaritec.cloud.api.account.request.ThirdPartyLoginRequest
import com.quaritec.cloud.api.account.request.VerifyUserRequest
import com.quaritec.cloud.api.device.DeviceRequest
import com.quaritec.cloud.api.device.DeviceRequestCdc
import com.quaritec.cloud.api.password.request.ChangePasswordRequest
import com.quaritec.cloud.api.password.request.ForgotPasswordRequest
import com.quaritec.cloud.api.password.request.ResetPasswordRequest
import com.quaritec.cloud.api.password.request.VerifyOtpRequest
import com.quaritec.cloud.api.token.request.ExchangeTokenRequest
import com.quaritec.cloud.data.model.Profile
import com.quaritec.cloud.data.model.Tracking
import com.quaritec.cloud.shared.response.AvatarResponse
import com.quaritec.cloud.shared.response.DeviceListResponse
import com.quaritec.cloud.shared.response.DeviceResponse
import com.quaritec.cloud.shared.response.GeneralResponse
import com.quaritec.cloud.shared.response.OtpResponse
import com.quaritec.cloud.shared.response.ProfileResponse
import com.quaritec.cloud.shared.response.ThirdPartyLoginResponse
import com.quaritec.cloud.shared.response.TokenResponse
import com.quaritec.cloud.util.RequestUtil

import io.reactivex.rxjava3.core.Single

import java.io.File

import okhttp3.RequestBody

internal class OsimApi(private val osimService: OsimService, private val urls: Urls) {
    /**
     * Posts the serialized request to TOKEN_EXCHANGE and yields a TokenResponse, as login and
     * authorizeThirdParty also do.
     */
    fun exchangeToken(exchangeTokenrRequest: ExchangeTokenRequest): Single<TokenResponse> {
        val body = RequestUtil.toRequestBody(exchangeTokenrRequest)
        return osimService.exchangeToken(urls.TOKEN_EXCHANGE, body)
    }

    fun register(registerRequest: RegisterRequest): Single<GeneralResponse> {
        val body = RequestUtil.toRequestBody(registerRequest)
        return osimService.register(urls.REGISTER, body)
    }

    fun login(loginCredentials: LoginCredentials): Single<TokenResponse> {
        val body = RequestUtil.toRequestBody(loginCredentials)
        return osimService.login(urls.LOGIN, body)
    }

    /**
     * Unlike the other calls, this sends no body. RequestUtil.toQueries flattens the request into
     * a string map, which the service adds as query parameters to a GET on THIRD_PARTY_LOGIN.
     */
    fun loginWithThirdParty(loginRequest: ThirdPartyLoginRequest): Single<ThirdPartyLoginResponse> {
        val map = RequestUtil.toQueries(loginRequest)
        return osimService.loginUrl(urls.THIRD_PARTY_LOGIN, map)
    }

    fun authorizeThirdParty(authorizeRequest: ThirdPartyAuthorizeRequest): Single<TokenResponse> {
        val body = RequestUtil.toRequestBody(authorizeRequest)
        return osimService.authorize(urls.THIRD_PARTY_AUTHORIZE, body)
    }

    fun verifyUser(verifyUserRequest: VerifyUserRequest): Single<GeneralResponse> {
        val body = RequestUtil.toRequestBody(verifyUserRequest)
        return osimService.verifyUser(urls.VERIFY_USER, body)
    }

    fun resendCode(resendCodeRequest: ResendCodeRequest): Single<GeneralResponse> {
        val body = RequestUtil.toRequestBody(resendCodeRequest)
        return osimService.resendCode(urls.RESEND_CODE, body)
    }

    /**
     * Reuses ResendCodeRequest but targets the account-link code address. The service method it
     * calls is marked AUTH_ID_TOKEN, while resendCode's is not.
     */
    fun sendLinkCode(resendCodeRequest: ResendCodeRequest): Single<GeneralResponse> {
        val body = RequestUtil.toRequestBody(resendCodeRequest)
        return osimService.sendLinkCode(urls.ACCOUNT_LINK_THIRD_PARTY_CODE, body)
    }

    /**
     * Reuses VerifyUserRequest; the body has the same shape as in verifyUser, and only the address
     * ACCOUNT_LINK_THIRD_PARTY differs.
     */
    fun verifyLinkAccount(verifyUserRequest: VerifyUserRequest): Single<GeneralResponse> {
        val body = RequestUtil.toRequestBody(verifyUserRequest)
        return osimService.verifyLinkAccount(urls.ACCOUNT_LINK_THIRD_PARTY, body)
    }

    fun changePassword(changePasswordRequest: ChangePasswordRequest): Single<GeneralResponse> {
        val body = RequestUtil.toRequestBody(changePasswordRequest)
        return osimService.changePassword(urls.CHANGE_PASSWORD, body)
    }

    fun forgotPassword(forgotPasswordRequest: ForgotPasswordRequest): Single<GeneralResponse> {
        val body = RequestUtil.toRequestBody(forgotPasswordRequest)
        return osimService.forgotPassword(urls.FORGOT_PASSWORD, body)
    }

    fun resetPassword(resetPasswordRequest: ResetPasswordRequest): Single<GeneralResponse> {
        val body = RequestUtil.toRequestBody(resetPasswordRequest)
        return osimService.resetPassword(urls.RESET_PASSWORD, body)
    }

    fun verifyOtp(verifyOtpRequest: VerifyOtpRequest): Single<OtpResponse> {
        val body = RequestUtil.toRequestBody(verifyOtpRequest)
        return osimService.verifyOtp(urls.OTP_VERIFY, body)
    }

    /**
     * A bodiless GET whose response is parsed as a ProfileResponse, the same type getProfile
     * returns.
     */
    fun getThirdPartyUserAttributes(): Single<ProfileResponse> {
        return osimService.getThirdPartyUserAttributes(urls.THIRD_PARTY_USER_ATTRIBUTES)
    }

    fun updateTracking(tracking: Tracking): Single<GeneralResponse> {
        val body = RequestUtil.toRequestBody(tracking)
        return osimService.updateTracking(urls.TRACKING, body)
    }

    /**
     * The return type, Single<ProfileResponse>, is inferred from the service method.
     */
    fun getProfile() = osimService.getProfile(urls.PROFILE)

    fun updateProfile(profile: Profile): Single<GeneralResponse> {
        val body = RequestUtil.toRequestBody(profile)
        return osimService.updateProfile(urls.PROFILE, body)
    }

    /**
     * Uses the same address and body as updateProfile, but through a service method that also
     * sends region as a request header named region.
     */
    fun updateProfileRegion(profile: Profile, region: String): Single<GeneralResponse> {
        val body = RequestUtil.toRequestBody(profile)
        return osimService.updateProfileRegion(urls.PROFILE, region, body)
    }

    /**
     * Sends a default-constructed Profile as the body, so whatever Profile() holds by default is
     * posted along with the region header.
     */
    fun updateProfileRegionOnly(region: String): Single<GeneralResponse> {
        val body = RequestUtil.toRequestBody(Profile())
        return osimService.updateProfileRegion(urls.PROFILE, region, body)
    }

    /**
     * Builds the body from the file itself, using the toRequestBody extension that the with block
     * brings into scope from RequestUtil. The result is sent as a PATCH to PROFILE_AVATAR.
     */
    fun updateProfileProfile(file: File): Single<AvatarResponse> {
        val body = with(RequestUtil) { file.toRequestBody() }
        return osimService.updateProfilePicture(urls.PROFILE_AVATAR, body)
    }

    /**
     * getDeviceList, registerDevice and removeDevice all use DEVICES_BY_USER; the service tells
     * them apart as GET, POST and DELETE.
     */
    fun getDeviceList(): Single<DeviceListResponse> = osimService.getDeviceList(urls.DEVICES_BY_USER)

    fun registerDevice(deviceRequest: DeviceRequest): Single<DeviceResponse> {
        val body = RequestUtil.toRequestBody(deviceRequest)
        return osimService.registerDevice(urls.DEVICES_BY_USER, body)
    }

    fun removeDevice(deviceRequest: DeviceRequest): Single<GeneralResponse> {
        val body = RequestUtil.toRequestBody(deviceRequest)
        return osimService.removeDevice(urls.DEVICES_BY_USER, body)
    }

    /**
     * Uses the separate DEVICES_CDC address with a DeviceRequestCdc body, posted as a POST.
     */
    fun bindDeviceCdc(deviceRequest: DeviceRequestCdc): Single<GeneralResponse> {
        val body = RequestUtil.toRequestBody(deviceRequest)
        return osimService.bindDeviceCdc(urls.DEVICES_CDC, body)
    }

    /**
     * DELETE_ACCOUNT is the same string as ACCOUNT; the ConfirmDeleteAccountRequest goes as the
     * body of a DELETE.
     */
    fun deleteAccount(deleteAccountRequest: ConfirmDeleteAccountRequest): Single<GeneralResponse> {
        val body = RequestUtil.toRequestBody(deleteAccountRequest)
        return osimService.deleteAccount(urls.DELETE_ACCOUNT, body)
    }
}
