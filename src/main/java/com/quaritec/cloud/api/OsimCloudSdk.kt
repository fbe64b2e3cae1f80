/*
 * Exposes a single process-wide entry point for the cloud account, password, profile, device and
 * tracking calls. Callers reach these by calling init, then instance(). Most authenticated calls
 * first run requireRefreshToken and only then start the module call, so they are chained behind
 * the token step. The HTTP clients, URL sets, settings and modules are held in resettableLazy
 * delegates that share lazyMgr. The environment switch methods call reset on that manager right
 * after changing osimApiConfig.environment, because several of those delegates read the
 * environment when they are built.
 */
package com.quaritec.cloud.api

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log

import com.quaritec.cloud.api.account.AccountModule
import com.quaritec.cloud.api.account.request.ConfirmDeleteAccountRequest
import com.quaritec.cloud.api.account.request.EmailLoginCredentials
import com.quaritec.cloud.api.account.request.EmailRegisterRequest
import com.quaritec.cloud.api.account.request.EmailResendCodeRequest
import com.quaritec.cloud.api.account.request.EmailVerifyUserRequest
import com.quaritec.cloud.api.account.request.PhoneLoginCredentials
import com.quaritec.cloud.api.account.request.PhoneRegisterRequest
import com.quaritec.cloud.api.account.request.PhoneResendCodeRequest
import com.quaritec.cloud.api.account.request.PhoneVerifyUserRequest
import com.quaritec.cloud.api.device.DeviceModule
import com.quaritec.cloud.api.device.DeviceRequest
import com.quaritec.cloud.api.device.DeviceRequestCdc
import com.quaritec.cloud.api.password.PasswordModule
import com.quaritec.cloud.api.password.request.ChangePasswordRequest
import com.quaritec.cloud.api.password.request.EmailForgotPasswordRequest
import com.quaritec.cloud.api.password.request.EmailResetPasswordRequest
import com.quaritec.cloud.api.password.request.EmailVerifyOtpRequest
import com.quaritec.cloud.api.password.request.PhoneForgotPasswordRequest
import com.quaritec.cloud.api.password.request.PhoneResetPasswordRequest
import com.quaritec.cloud.api.password.request.PhoneVerifyOtpRequest
import com.quaritec.cloud.api.profile.ProfileModule
import com.quaritec.cloud.api.token.refresh.RefreshTokenApi
import com.quaritec.cloud.api.token.refresh.RefreshTokenInterceptor
import com.quaritec.cloud.api.token.refresh.RefreshTokenModule
import com.quaritec.cloud.api.token.refresh.RefreshTokenService
import com.quaritec.cloud.api.token.request.ServerExchangeTokenRequest
import com.quaritec.cloud.api.tracking.TrackingModule
import com.quaritec.cloud.data.OsimSdkSettings
import com.quaritec.cloud.data.model.Device
import com.quaritec.cloud.data.model.MobileNumber
import com.quaritec.cloud.data.model.OsimApiConfig
import com.quaritec.cloud.data.model.Profile
import com.quaritec.cloud.data.model.Token
import com.quaritec.cloud.data.model.Tracking
import com.quaritec.cloud.shared.ThirdPartyLoginType
import com.quaritec.cloud.state.Environment
import com.quaritec.cloud.util.isChinaEnvironment
import com.quaritec.cloud.util.ConnectivityUtil
import com.quaritec.cloud.util.LocaleUtil

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Takes a Context that is later used for SharedPreferences, the telephony service,
 * ConnectivityUtil and LocaleUtil; instances are created only through init.
 */
class OsimCloudSdk private constructor(private val context: Context) {

    /**
     * Set by init straight after construction and before any other use. Its environment field is
     * changed in place by the switch methods.
     */
    private lateinit var osimApiConfig: OsimApiConfig

    companion object Instance {

        @Volatile
        private var INSTANCE: OsimCloudSdk? = null

        /**
         * Uses double-checked locking, so only one OsimCloudSdk is built. A later call returns the
         * existing instance, and its context and config arguments are not used. INSTANCE is
         * assigned before initRegionIfNeeded runs, so region detection runs on an already
         * published instance.
         */
        fun init(context: Context, osimApiConfig: OsimApiConfig) =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: OsimCloudSdk(context)
                    .also {
                        it.osimApiConfig = osimApiConfig
                        INSTANCE = it
                        it.initRegionIfNeeded()
                    }
            }

        /**
         * Throws IllegalStateException if init has not been called, rather than returning null.
         */
        fun instance(): OsimCloudSdk {
            return INSTANCE ?: throw IllegalStateException("You have to initialize OsimCloudSdk first")
        }
    }

    val environment: Environment
        get() = osimApiConfig.environment

    /**
     * Picks the development or production global environment from isBeta, then resets the lazy
     * graph. Without the reset, clients already built would keep the previous baseUrl and URL set.
     */
    fun toGlobalEnvironment() {
        osimApiConfig.environment = if (osimApiConfig.isBeta) {
            Environment.GLOBAL_DEVELOPMENT
        } else {
            Environment.GLOBAL_PRODUCTION
        }
        Log.d(javaClass.name, "env: ${osimApiConfig.environment.baseUrl}")

        lazyMgr.reset()
    }

    /**
     * The China counterpart of toGlobalEnvironment. It is also called from initRegionIfNeeded when
     * the detected country is CN.
     */
    fun toChinaEnvironment() {
        osimApiConfig.environment = if (osimApiConfig.isBeta) {
            Environment.CHINA_DEVELOPMENT
        } else {
            Environment.CHINA_PRODUCTION
        }
        Log.d(javaClass.name, "env: ${osimApiConfig.environment.baseUrl}")

        lazyMgr.reset()
    }

    /**
     * Rebuild trigger for callers that changed osimApiConfig themselves. It logs the current
     * baseUrl and resets every lazyMgr-managed value without touching the environment.
     */
    fun resetLazy() {
        Log.d(javaClass.name, "env: ${osimApiConfig.environment.baseUrl}")
        lazyMgr.reset()
    }

    /**
     * Null when no token is stored or the stored token has no idToken.
     */
    val idToken: String?
        get() = sdkSettings.token?.idToken

    fun updateRegion(region: String) {
        sdkSettings.region = region
    }

    /**
     * Runs only while settings report no region, so a stored region is never overwritten here. A
     * China environment forces "CN" without detection. Otherwise a detected "CN" also switches to
     * the China environment, while any other code only stores the region. If detection yields
     * null, nothing is stored and the check repeats on the next init of a new process.
     */
    private fun initRegionIfNeeded() {
        if (!sdkSettings.hasRegion) {
            if (osimApiConfig.environment.isChinaEnvironment()) {
                sdkSettings.region = "CN"
                return
            }
            detectCountryCode()?.let {
                sdkSettings.region = it
                if (it == "CN") {
                    toChinaEnvironment()
                }
            }
        }
    }

    // Prefers the mobile network's country and falls back to the device locale.
    private fun detectCountryCode(): String? {
        // Valid two-letter codes, used to reject empty or unknown values from either source.
        val iso2 = Locale.getISOCountries().toSet()

        // A missing TelephonyManager gives null. An empty networkCountryIso (for example no SIM
        // network) uppercases to "", which is not in iso2, so it also becomes null. A value of
        // "cn" becomes "CN" and passes.
        val fromNetwork = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)
            ?.networkCountryIso
            ?.uppercase(Locale.ROOT)
            ?.takeIf(iso2::contains)

        if (fromNetwork != null) return fromNetwork

        // The same filter applies to the locale. A locale with no country gives "", so the method
        // returns null.
        return Locale.getDefault().country.uppercase(Locale.ROOT)
            .takeIf(iso2::contains)
    }

    /**
     * Returns the Single from refreshTokenModule. The calls below use it as a gate before their
     * own request.
     */
    fun requireRefreshToken(): Single<Token> {
        return refreshTokenModule.refreshToken()
    }

    fun exchangeToken(serverExchangeTokenRequest: ServerExchangeTokenRequest): Completable {
        return accountRepository.exchangeToken(serverExchangeTokenRequest)
    }

    fun loginWithEmail(loginCredentials: EmailLoginCredentials): Single<Token> {
        return accountRepository.loginWithEmail(loginCredentials)
    }

    fun loginWithPhone(loginCredentials: PhoneLoginCredentials): Single<Token> {
        return accountRepository.loginWithPhone(loginCredentials)
    }

    fun loginWithFacebook(): Single<String> {
        return accountRepository.loginWithFacebook()
    }

    fun loginWithApple(): Single<String> {
        return accountRepository.loginWithApple()
    }

    fun loginWithGoogle(): Single<String> {
        return accountRepository.loginWithGoogle()
    }

    fun loginWithWechat(): Single<String> {
        return accountRepository.loginWithWechat()
    }

    fun authorizeFacebook(authorizationCode: String): Single<Token> {
        return accountRepository.authorizeFacebook(authorizationCode)
    }

    fun authorizeApple(authorizationCode: String): Single<Token> {
        return accountRepository.authorizeApple(authorizationCode)
    }

    fun authorizeGoogle(authorizationCode: String): Single<Token> {
        return accountRepository.authorizeGoogle(authorizationCode)
    }

    fun authorizeWechat(authorizationCode: String): Single<Token> {
        return accountRepository.authorizeWechat(authorizationCode)
    }

    fun registerWithEmail(registerRequest: EmailRegisterRequest): Completable {
        return accountRepository.registerWithEmail(registerRequest)
    }

    fun registerWithPhone(registerRequest: PhoneRegisterRequest): Completable {
        return accountRepository.registerWithPhone(registerRequest)
    }

    fun verifyUserWithEmail(verifyUserRequest: EmailVerifyUserRequest): Completable {
        return accountRepository.verifyUserWithEmail(verifyUserRequest)
    }

    fun verifyUserWithPhone(verifyUserRequest: PhoneVerifyUserRequest): Completable {
        return accountRepository.verifyUserWithPhone(verifyUserRequest)
    }

    fun resendCodeWithEmail(resendCodeRequest: EmailResendCodeRequest): Completable {
        return accountRepository.resendCodeWithEmail(resendCodeRequest)
    }

    fun resendCodeWithPhone(resendCodeRequest: PhoneResendCodeRequest): Completable {
        return accountRepository.resendCodeWithPhone(resendCodeRequest)
    }

    /**
     * The emitted Token is ignored. flatMapCompletable only delays the repository call until the
     * refresh step succeeds. If the refresh fails, that error ends the chain and the link request
     * is never made. The same pattern holds for every requireRefreshToken().flatMap... below.
     */
    fun verifyLinkAccountWithEmail(verifyUserRequest: EmailVerifyUserRequest): Completable {
        return requireRefreshToken().flatMapCompletable {
            accountRepository.verifyLinkAccountWithEmail(verifyUserRequest)
        }
    }

    fun verifyLinkAccountWithPhone(verifyUserRequest: PhoneVerifyUserRequest): Completable {
        return requireRefreshToken().flatMapCompletable {
            accountRepository.verifyLinkAccountWithPhone(verifyUserRequest)
        }
    }

    fun sendLinkCodeWithEmail(resendCodeRequest: EmailResendCodeRequest): Completable {
        return requireRefreshToken().flatMapCompletable {
            accountRepository.sendLinkCodeWithEmail(resendCodeRequest)
        }
    }

    fun sendLinkCodeWithPhone(resendCodeRequest: PhoneResendCodeRequest): Completable {
        return requireRefreshToken().flatMapCompletable {
            accountRepository.sendLinkCodeWithPhone(resendCodeRequest)
        }
    }

    fun changePassword(changePasswordRequest: ChangePasswordRequest): Completable {
        return requireRefreshToken().flatMapCompletable {
            passwordRepository.changePassword(changePasswordRequest)
        }
    }

    /**
     * Forgot, reset and OTP calls are not gated on requireRefreshToken, unlike changePassword
     * above.
     */
    fun forgotPasswordWithEmail(forgotPasswordRequest: EmailForgotPasswordRequest): Completable {
        return passwordRepository.forgotPasswordWithEmail(forgotPasswordRequest)
    }

    fun forgotPasswordWithPhone(forgotPasswordRequest: PhoneForgotPasswordRequest): Completable {
        return passwordRepository.forgotPasswordWithPhone(forgotPasswordRequest)
    }

    fun resetPasswordWithEmail(resetPasswordRequest: EmailResetPasswordRequest): Completable {
        return passwordRepository.resetPasswordWithEmail(resetPasswordRequest)
    }

    fun resetPasswordWithPhone(resetPasswordRequest: PhoneResetPasswordRequest): Completable {
        return passwordRepository.resetPasswordWithPhone(resetPasswordRequest)
    }

    fun verifyOtpWithEmail(verifyOtpRequest: EmailVerifyOtpRequest): Single<String> {
        return passwordRepository.verifyOtpWithEmail(verifyOtpRequest)
    }

    fun verifyOtpWithPhone(verifyOtpRequest: PhoneVerifyOtpRequest): Single<String> {
        return passwordRepository.verifyOtpWithPhone(verifyOtpRequest)
    }

    /**
     * The refresh step is skipped only when both a cached profile exists and fromCacheIfAvailable
     * is true. With the default false, or with no cached profile, the refresh runs first.
     * fromCacheIfAvailable is still passed to the module on both paths.
     */
    fun getProfile(fromCacheIfAvailable: Boolean = false): Single<Profile> {
        return if (sdkSettings.profile != null && fromCacheIfAvailable) {
            profileRepository.getProfile(fromCacheIfAvailable)
        } else {
            requireRefreshToken().flatMap {
                profileRepository.getProfile(fromCacheIfAvailable)
            }
        }
    }

    fun getThirdPartyUserAttributes(): Single<Profile> {
        return requireRefreshToken().flatMap {
            profileRepository.getThirdPartyUserAttributes()
        }
    }

    fun updateProfileRegion(profile: Profile, region: String): Completable {
        return requireRefreshToken().flatMapCompletable {
            profileRepository.updateProfileRegion(profile, region)
        }
    }

    fun updateTracking(tracking: Tracking): Completable {
        return requireRefreshToken().flatMapCompletable {
            trackingRepository.updateTracking(tracking)
        }
    }

    fun updateProfileRegionOnly(region: String): Completable {
        return requireRefreshToken().flatMapCompletable {
            profileRepository.updateProfileRegionOnly(region)
        }
    }

    fun updateProfile(profile: Profile): Completable {
        return requireRefreshToken().flatMapCompletable {
            profileRepository.updateProfile(profile)
        }
    }

    fun updateProfilePicture(file: File): Single<String> {
        return requireRefreshToken().flatMap {
            profileRepository.updateProfilePicture(file)
        }
    }

    fun getDeviceList(): Single<List<Device>> {
        return requireRefreshToken().flatMap {
            deviceRepository.getDeviceList()
        }
    }

    fun registerDevice(deviceRequest: DeviceRequest): Single<Device> {
        return requireRefreshToken().flatMap {
            deviceRepository.registerDevice(deviceRequest)
        }
    }

    fun removeDevice(deviceRequest: DeviceRequest): Completable {
        return requireRefreshToken().flatMapCompletable {
            deviceRepository.removeDevice(deviceRequest)
        }
    }

    fun bindDeviceCdc(deviceRequest: DeviceRequestCdc): Completable {
        return requireRefreshToken().flatMapCompletable {
            deviceRepository.bindDeviceCdc(deviceRequest)
        }
    }

    fun deleteAccount(deleteAccountRequest: ConfirmDeleteAccountRequest): Completable {
        return requireRefreshToken().flatMapCompletable {
            accountRepository.deleteAccount(deleteAccountRequest)
        }
    }

    /**
     * Checks only that a token is stored, not whether it is still valid.
     */
    fun isLoggedIn(): Boolean {
        return sdkSettings.token != null
    }

    fun redirectUrl(): String {
        return osimApiConfig.redirectUrl
    }

    fun isFirstUpdateProfileNeeded(): Boolean {
        return sdkSettings.needFirstUpdateProfile
    }

    fun loginAs(): String? {
        return sdkSettings.loginType
    }

    fun isLoginWithEmail(): Boolean {
        // Compares against the literal login type strings stored in settings. A null loginType
        // (for example after logout) makes all three checks false.
        return sdkSettings.loginType == "email"
    }

    fun isLoginWithPhone(): Boolean {
        return sdkSettings.loginType == "phone"
    }

    fun isLoginWithThirdParty(): Boolean {
        return sdkSettings.loginType == "third_party"
    }

    fun lastEmailSignIn(): String? {
        return sdkSettings.email
    }

    fun lastMobileNumberSignIn(): MobileNumber? {
        return sdkSettings.mobileNumber
    }

    /**
     * Clears the stored session and the last-used email and mobile number. Region is set to ""
     * rather than null. Environment and the lazy graph are left as they are.
     */
    fun logout() {
        sdkSettings.token = null
        sdkSettings.profile = null
        sdkSettings.loginType = null
        sdkSettings.email = null
        sdkSettings.mobileNumber = null
        sdkSettings.region = ""
    }

    fun thirdPartyLoginType(): ThirdPartyLoginType? {
        return accountRepository.thirdPartyLoginType
    }

    /**
     * Must be declared before every resettableLazy delegate below, because their initializers pass
     * lazyMgr and property initializers run in declaration order.
     */
    private val lazyMgr = resettableManager()

    /**
     * Main API client. AuthorizationInterceptor receives sdkSettings, connectivityUtil and
     * refreshTokenModule, so building this client also builds the refresh chain. Connect and read
     * timeouts are 30 seconds each, and BASIC logging records request and response lines only.
     */
    private val osimService: OsimService by resettableLazy(lazyMgr) {
        Retrofit.Builder()
            .baseUrl(osimApiConfig.environment.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(
                        AuthorizationInterceptor(
                            sdkSettings,
                            connectivityUtil,
                            refreshTokenModule
                        )
                    )
                    .addInterceptor(
                        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
                    )
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build()
            )
            .build()
            .create(OsimService::class.java)
    }

    /**
     * Separate client for token refresh. Its interceptor does not take refreshTokenModule. If it
     * did, building this client would recurse, because refreshTokenModule is built from
     * refreshTokenApi, which is built from this service.
     */
    private val refreshTokenService: RefreshTokenService by resettableLazy(lazyMgr) {
        Retrofit.Builder()
            .baseUrl(osimApiConfig.environment.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(
                OkHttpClient.Builder()
                    .addInterceptor(
                        RefreshTokenInterceptor(
                            sdkSettings,
                            connectivityUtil
                        )
                    )
                    .addInterceptor(
                        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
                    )
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build()
            )
            .build()
            .create(RefreshTokenService::class.java)
    }

    /**
     * Uses the same urls delegate as osimApi, so both follow the current environment after a
     * reset.
     */
    private val refreshTokenApi: RefreshTokenApi by resettableLazy(lazyMgr) {
        RefreshTokenApi(refreshTokenService, urls)
    }

    private val refreshTokenModule: RefreshTokenModule by resettableLazy(lazyMgr) {
        RefreshTokenModule(sdkSettings, refreshTokenApi)
    }

    /**
     * Not a resettableLazy delegate, so it is built once with the instance and survives
     * lazyMgr.reset().
     */
    private val connectivityUtil = ConnectivityUtil(context)

    private val localeUtil = LocaleUtil(context)

    /**
     * Both China environments map to ChinaCloudUrls and every other environment maps to CloudUrls;
     * the chosen environment is passed into either one.
     */
    private val urls: Urls by resettableLazy(lazyMgr) {
        when (osimApiConfig.environment) {
            Environment.CHINA_DEVELOPMENT -> ChinaCloudUrls(osimApiConfig.environment)
            Environment.CHINA_PRODUCTION -> ChinaCloudUrls(osimApiConfig.environment)
            else -> CloudUrls(osimApiConfig.environment)
        }
    }

    /**
     * Backed by the private "app_settings" SharedPreferences. It is also managed by lazyMgr, so
     * after a reset a new OsimSdkSettings object is created over the same preferences file.
     */
    private val sdkSettings: OsimSdkSettings by resettableLazy(lazyMgr) {
        val sharedPref = context.getSharedPreferences(
            "app_settings",
            Context.MODE_PRIVATE
        )

        OsimSdkSettings(sharedPref)
    }

    /**
     * Shared by all five modules below, so all of them use the same client and URL set.
     */
    private val osimApi: OsimApi by resettableLazy(lazyMgr) {
        OsimApi(osimService, urls)
    }

    /**
     * The only module that receives osimApiConfig. It also reads and writes sdkSettings, along
     * with ProfileModule.
     */
    private val accountRepository: AccountModule by resettableLazy(lazyMgr) {
        AccountModule(sdkSettings, osimApi, osimApiConfig)
    }

    private val passwordRepository: PasswordModule by resettableLazy(lazyMgr) {
        PasswordModule(osimApi)
    }

    private val profileRepository: ProfileModule by resettableLazy(lazyMgr) {
        ProfileModule(sdkSettings, osimApi)
    }

    /**
     * Device and tracking modules need only osimApi and do not take settings.
     */
    private val deviceRepository: DeviceModule by resettableLazy(lazyMgr) {
        DeviceModule(osimApi)
    }

    private val trackingRepository: TrackingModule by resettableLazy(lazyMgr) {
        TrackingModule(osimApi)
    }
}
