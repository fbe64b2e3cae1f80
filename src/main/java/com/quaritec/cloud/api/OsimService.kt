/*
 * Declares the Retrofit endpoints the cloud client calls, each returning an RxJava3 Single of a
 * response model. Every method takes its full address at call time, supplied by OsimApi from Urls,
 * so no path is fixed here. Methods differ only in HTTP method, body, query or header bindings,
 * and the AUTH_ID_TOKEN marker. The two DELETE calls, removeDevice and deleteAccount, put the
 * whole address into an encoded {url} path placeholder, and encoded = true keeps its slashes from
 * being percent-encoded.
 */
package com.quaritec.cloud.api

import com.quaritec.cloud.shared.response.AvatarResponse
import com.quaritec.cloud.shared.response.DeviceListResponse
import com.quaritec.cloud.shared.response.DeviceResponse
import com.quaritec.cloud.shared.response.GeneralResponse
import com.quaritec.cloud.shared.response.OtpResponse
import com.quaritec.cloud.shared.response.ProfileResponse
import com.quaritec.cloud.shared.response.ThirdPartyLoginResponse
import com.quaritec.cloud.shared.response.TokenResponse

import io.reactivex.rxjava3.core.Single

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Requests take prebuilt RequestBody values, so serialization stays in OsimApi rather than in a
 * Retrofit request converter.
 */
internal interface OsimService {
    @POST
    fun register(@Url url: String, @Body body: RequestBody): Single<GeneralResponse>

    @POST
    fun verifyUser(@Url url: String, @Body body: RequestBody): Single<GeneralResponse>

    @POST
    fun resendCode(@Url url: String, @Body body: RequestBody): Single<GeneralResponse>

    /**
     * Marked with AUTH_ID_TOKEN, unlike resendCode above it, though both post the same kind of
     * body.
     */
    @AUTH_ID_TOKEN
    @POST
    fun sendLinkCode(@Url url: String, @Body body: RequestBody): Single<GeneralResponse>

    @AUTH_ID_TOKEN
    @POST
    fun verifyLinkAccount(@Url url: String, @Body body: RequestBody): Single<GeneralResponse>

    @AUTH_ID_TOKEN
    @POST
    fun changePassword(@Url url: String, @Body body: RequestBody): Single<GeneralResponse>

    @POST
    fun forgotPassword(@Url url: String, @Body body: RequestBody): Single<GeneralResponse>

    @POST
    fun resetPassword(@Url url: String, @Body body: RequestBody): Single<GeneralResponse>

    @POST
    fun verifyOtp(@Url url: String, @Body body: RequestBody): Single<OtpResponse>

    @POST
    fun login(@Url url: String, @Body body: RequestBody): Single<TokenResponse>

    @POST
    fun exchangeToken(@Url url: String, @Body body: RequestBody): Single<TokenResponse>

    /**
     * This overload takes explicit LoginType and RedirectUri query parameters; OsimApi only calls
     * the QueryMap overload below.
     */
    @GET
    fun loginUrl(@Url url: String, @Query("LoginType") loginType: Int, @Query("RedirectUri") redirectUrl: String): Single<ThirdPartyLoginResponse>

    /**
     * Each map entry becomes one query parameter, so the keys produced by RequestUtil.toQueries
     * are the parameter names sent.
     */
    @GET
    fun loginUrl(@Url url: String, @QueryMap queries:Map<String, String>): Single<ThirdPartyLoginResponse>

    @POST
    fun authorize(@Url url: String, @Body body: RequestBody): Single<TokenResponse>

    @AUTH_ID_TOKEN
    @GET
    fun getProfile(@Url url: String): Single<ProfileResponse>

    @AUTH_ID_TOKEN
    @GET
    fun getThirdPartyUserAttributes(@Url url: String): Single<ProfileResponse>

    @AUTH_ID_TOKEN
    @POST
    fun updateTracking(@Url url: String, @Body body: RequestBody): Single<GeneralResponse>

    @AUTH_ID_TOKEN
    @POST
    fun updateProfile(@Url url: String, @Body body: RequestBody): Single<GeneralResponse>

    /**
     * Same address and body as updateProfile, plus the region argument sent as a header named
     * region.
     */
    @AUTH_ID_TOKEN
    @POST
    fun updateProfileRegion(@Url url: String, @Header("region") region:String, @Body body: RequestBody): Single<GeneralResponse>

    /**
     * Uses PATCH rather than POST, carrying the avatar file body and answering with an
     * AvatarResponse.
     */
    @AUTH_ID_TOKEN
    @PATCH
    fun updateProfilePicture(@Url url: String, @Body body: RequestBody): Single<AvatarResponse>

    /**
     * The GET here, the POST below and removeDevice's DELETE all receive DEVICES_BY_USER from
     * OsimApi; only the method separates them.
     */
    @GET
    @AUTH_ID_TOKEN
    fun getDeviceList(@Url url: String): Single<DeviceListResponse>

    @POST
    @AUTH_ID_TOKEN
    fun registerDevice(@Url url:String, @Body body:RequestBody): Single<DeviceResponse>

    //Delete with body doesn't exist... so use this trick
    @HTTP(method = "DELETE", path = "{url}", hasBody=true)
    @AUTH_ID_TOKEN
    fun removeDevice(@Path("url", encoded = true) url: String, @Body body:RequestBody):Single<GeneralResponse>

    /**
     * Posts to the DEVICES_CDC address and, like the other device calls, is marked AUTH_ID_TOKEN.
     */
    @POST
    @AUTH_ID_TOKEN
    fun bindDeviceCdc(@Url url: String, @Body body: RequestBody): Single<GeneralResponse>

    //Delete with body doesn't exist... so use this trick
    @HTTP(method = "DELETE", path = "{url}", hasBody=true)
    @AUTH_ID_TOKEN
    fun deleteAccount(@Path("url", encoded = true) url: String, @Body body: RequestBody):Single<GeneralResponse>
}
