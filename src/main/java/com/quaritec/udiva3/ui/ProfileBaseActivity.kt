/*
 * Loads the signed-in user's profile and publishes the outcome through two LiveData fields: a
 * status code (LOADING, FINISHED or FAILED) and the profile, or null on failure. On resume, only a
 * DashBoardActivity instance starts a request. If the SDK reports that a first profile update is
 * needed, a seed profile is built from the last sign-in method, sent through the view model, and
 * then the updated profile is fetched. Otherwise the profile is fetched directly. While a direct
 * fetch runs, isFetchingProfile and tracking hold back any tracking item passed to saveTracking,
 * and the held item is flushed when the fetch ends.
 */
package com.quaritec.udiva3.ui

import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.data.model.Profile
import com.quaritec.cloud.data.model.Tracking
import com.quaritec.sidebar.profile.ProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
open class ProfileBaseActivity : Hilt_ProfileBaseActivity() {

    /**
     * Activity-scoped view model that performs every profile and tracking call and reports back
     * through onSuccess/onFailed callbacks.
     */
    private val vm by viewModels<ProfileViewModel>()

    /**
     * Set to true only in initProfile and cleared in both of its callbacks; the first-update path
     * never sets it.
     */
    var isFetchingProfile = false
    /**
     * Only one item is held at a time: each saveTracking call made during a fetch replaces the
     * previous one.
     */
    var tracking: Tracking? = null

    /**
     * Updated with postValue so that network callbacks on any thread can publish without touching
     * the main thread directly.
     */
    val status = MutableLiveData<Int>()
    val profileLiveData = MutableLiveData<Profile?>()

    override fun onResume() {
        super.onResume()
        Timber.i("Current Activity : ${this.javaClass.simpleName}")

        // Only the dashboard requests the profile on resume
        if (this is DashBoardActivity) {
            restartRequest()
        }
    }

    private fun restartRequest() {
        // LOADING is posted before branching, so observers see a loading state whichever path
        // follows.
        status.postValue(LOADING)

        if (OsimCloudSdk.Instance.instance().isFirstUpdateProfileNeeded()) {
            prepareFirstUpdateProfile()
        } else {
            initProfile()
        }
    }

    private fun prepareFirstUpdateProfile() {

        // When loginAs returns any other value, or the stored sign-in is null, no request is made
        // and status stays LOADING.
        when (OsimCloudSdk.Instance.instance().loginAs()) {

            "phone" -> {
                OsimCloudSdk.Instance.instance().lastMobileNumberSignIn()?.let {
                    // Only the ninth and tenth arguments (the stored country code and number) are
                    // filled; every other field is null.
                    val profile = Profile(
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        it.code,
                        it.number,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                    firstUpdateProfile(profile)
                }
            }

            "email" -> {
                OsimCloudSdk.Instance.instance().lastEmailSignIn()?.let {
                    // Only the fifth argument, the stored email, is set.
                    val profile = Profile(
                        null,
                        null,
                        null,
                        null,
                        it,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                    )
                    firstUpdateProfile(profile)
                }
            }

            "third_party" -> {
                vm.getThirdPartyUserAttributes(
                    onSuccess = { profile ->

                        // Display Name
                        if (profile.firstName != null && profile.lastName != null) {
                            // Built only when both parts are present, for example "A" and "B" give
                            // "A B"; otherwise the display name is left as returned.
                            profile.displayName = "${profile.firstName} ${profile.lastName}"
                        }

                        firstUpdateProfile(profile)
                    },
                    onFailed = { error ->
                        // Post Error State
                        status.postValue(FAILED)
                        profileLiveData.postValue(null)
                        showErrorDialog(error)
                    }
                )
            }
        }
    }

    private fun initProfile() {
        isFetchingProfile = true

        vm.getProfile(
            true,
            onSuccess = {
                isFetchingProfile = false
                saveTracking(tracking)

                // Post Success State
                status.postValue(FINISHED)
                profileLiveData.postValue(it)
            },
            onFailed = {
                isFetchingProfile = false
                saveTracking(tracking)

                // Post Error State
                status.postValue(FAILED)
                profileLiveData.postValue(null)
                showErrorDialog(it)
            },
        )
    }

    /**
     * Two-step chain: the profile is fetched again only after the update succeeds. A failure at
     * either step posts FAILED, a null profile and an error dialog.
     */
    private fun firstUpdateProfile(profile: Profile) {
        vm.updateProfile(
            profile,
            onSuccess = {
                // Fetch Updated Profile
                vm.getUpdatedProfile(
                    onSuccess = {
                        status.postValue(FINISHED)
                        profileLiveData.postValue(it)
                    },
                    onFailed = {
                        status.postValue(FAILED)
                        profileLiveData.postValue(null)
                        showErrorDialog(it)
                    }
                )
            },
            onFailed = {
                // Post Error State
                status.postValue(FAILED)
                profileLiveData.postValue(null)
                showErrorDialog(it)
            },
        )
    }

    /**
     * When no fetch is running, a non-null item is saved at once and the buffer is cleared.
     * Passing null in that state only clears the buffer.
     */
    fun saveTracking(item: Tracking?) {
        if (isFetchingProfile) {
            tracking = item
        } else {
            if (item != null)
                vm.saveTracking(item)
            tracking = null
        }
    }
}
