/*
 * Wraps the profile endpoints of OsimApi in RxJava types and keeps the cached profile and contact
 * details in settings in step with the server. Each call checks resultCode: 1 maps the response to
 * a value, and any other code is thrown inside the operator, which RxJava delivers as an error.
 * The three profile writes chain into getProfileFromApi, so a completed update means settings
 * already hold the server's new copy.
 */
package com.quaritec.cloud.api.profile

import com.quaritec.cloud.api.OsimApi
import com.quaritec.cloud.data.OsimSdkSettings
import com.quaritec.cloud.data.model.MobileNumber
import com.quaritec.cloud.data.model.Profile
import com.quaritec.cloud.shared.exception.RequireLoginException
import com.quaritec.cloud.shared.exception.RequireRefreshTokenException
import com.quaritec.cloud.shared.response.toAvatar
import com.quaritec.cloud.shared.response.toProfile
import com.quaritec.cloud.state.statusMapper
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File

internal class ProfileModule(
    private val settings: OsimSdkSettings,
    private val osimApi: OsimApi
) {

    /**
     * The cache is used only when fromCache is true and settings.profile is non-null, so
     * fromCache=true with nothing cached still goes to the network, and fromCache=false always
     * does.
     */
    internal fun getProfile(fromCache: Boolean = false): Single<Profile> {
        val cachedProfile = settings.profile
        return if (cachedProfile != null && fromCache) {
            Single.just(cachedProfile)
        } else {
            getProfileFromApi()
        }
    }

    private fun getProfileFromApi(): Single<Profile> {
        // On code 1 this clears needFirstUpdateProfile, stores the mapped profile in settings and
        // copies only the contact fields that match settings.loginType.
        return osimApi.getProfile().map {
            when (it.resultCode) {
                1 -> {
                    settings.needFirstUpdateProfile = false
                    val result = it.toProfile().apply {
                        settings.profile = this
                    }
                    // A profile with a null email leaves settings.email as it was.
                    if (settings.loginType == "email") {
                        result.email?.let {email ->
                            settings.email = email
                        }
                    }
                    if (settings.loginType == "phone") {
                        // Both phone parts must be non-null; if either is missing, mobileNumber,
                        // phoneCode and phoneNumber all keep their old values.
                        result.phoneCode?.let {phoneCode ->
                            result.phoneNumber?.let { phoneNumber ->
                                settings.mobileNumber = MobileNumber(phoneCode, phoneNumber)
                                settings.phoneCode = phoneCode
                                settings.phoneNumber = phoneNumber
                            }
                        }
                    }
                    result
                }
                // The server asks for a first profile update before going on
                81000 -> {
                    // The flag is written before throwing, so it stays set in settings even though
                    // the subscriber only sees an error.
                    settings.needFirstUpdateProfile = true
                    // requireLogin is checked first, so a response with both flags set yields
                    // RequireLoginException.
                    if (it.requireLogin) {
                        throw RequireLoginException()
                    } else if (it.requireRefreshToken) {
                        throw RequireRefreshTokenException()
                    } else {
                        throw statusMapper(it)
                    }
                }
                else -> {
                    if (it.requireLogin) {
                        throw RequireLoginException()
                    } else if (it.requireRefreshToken) {
                        throw RequireRefreshTokenException()
                    } else {
                        throw statusMapper(it)
                    }
                }
            }
        }
    }

    fun getThirdPartyUserAttributes(): Single<Profile> {
        // Maps the response without touching settings.
        return osimApi.getThirdPartyUserAttributes().map {
            when (it.resultCode) {
                1 -> {
                    it.toProfile()
                }
                else -> {
                    if (it.requireLogin) {
                        throw RequireLoginException()
                    } else if (it.requireRefreshToken) {
                        throw RequireRefreshTokenException()
                    } else {
                        throw statusMapper(it)
                    }
                }
            }
        }
    }

    internal fun updateProfile(profile: Profile): Completable {
        // A non-1 code here goes straight to statusMapper without checking the requireLogin or
        // requireRefreshToken flags. On success the profile is fetched again, and any error from
        // that fetch fails the whole Completable.
        return osimApi.updateProfile(profile).flatMap {
            when (it.resultCode) {
                1 -> {
                    getProfileFromApi()
                }
                else -> {
                    throw statusMapper(it)
                }
            }
        }.flatMapCompletable {
            Completable.complete()
        }
    }

    internal fun updateProfilePicture(file: File): Single<String> {
        return osimApi.updateProfileProfile(file).map {
            when (it.resultCode) {
                1 -> {
                    // The cast to String throws, and so errors the Single, if toAvatar returns a
                    // non-String value.
                    it.toAvatar() as String
                }
                else -> {
                    if (it.requireLogin) {
                        throw RequireLoginException()
                    } else if (it.requireRefreshToken) {
                        throw RequireRefreshTokenException()
                    } else {
                        throw statusMapper(it)
                    }
                }
            }
        }
    }

    internal fun updateProfileRegion(profile: Profile, region: String): Completable {
        // Same chain as updateProfile, sending the profile together with the region.
        return osimApi.updateProfileRegion(profile, region).flatMap {
            when (it.resultCode) {
                1 -> {
                    getProfileFromApi()
                }
                else -> {
                    throw statusMapper(it)
                }
            }
        }.flatMapCompletable {
            Completable.complete()
        }
    }

    internal fun updateProfileRegionOnly(region: String): Completable {
        // Sends only the region, then refreshes the cached profile the same way.
        return osimApi.updateProfileRegionOnly(region).flatMap {
            when (it.resultCode) {
                1 -> {
                    getProfileFromApi()
                }
                else -> {
                    throw statusMapper(it)
                }
            }
        }.flatMapCompletable {
            Completable.complete()
        }
    }
}
