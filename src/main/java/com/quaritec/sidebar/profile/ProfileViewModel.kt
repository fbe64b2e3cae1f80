/*
 * Wraps the cloud SDK's profile, region, picture and tracking calls for the profile screens,
 * reporting each result through caller-supplied callbacks. Most methods move results to the
 * Android main thread and post LOADING on subscribe and FINISHED on success or error to uiStatus,
 * so one observer can drive a progress indicator. getUpdatedProfile and saveTracking touch neither
 * uiStatus nor the scheduler. Every method but saveTracking hands its subscription to autoDispose
 * from BaseViewModel, while saveTracking disposes its own subscription from inside its callbacks.
 */
package com.quaritec.sidebar.profile

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.data.model.Profile
import com.quaritec.cloud.data.model.Tracking
import com.quaritec.components.common.UiStatus
import com.quaritec.components.coordinator.SharedAppCoordinator
import com.quaritec.components.viewmodel.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

import java.io.File

import javax.inject.Inject

import timber.log.Timber

class ProfileViewModel @Inject constructor(val coordinator: SharedAppCoordinator) : BaseViewModel() {
    /**
     * Shared by every method that reports progress, so with overlapping requests the last value
     * posted wins, whichever request posted it.
     */
    val uiStatus = MutableLiveData<UiStatus>()
    val profile = MutableLiveData<Profile>()

    /**
     * fromCacheIfAvailable is passed straight to the SDK and defaults to false.
     */
    fun getProfile(fromCacheIfAvailable: Boolean = false, onSuccess: (Profile) -> Unit, onFailed: (Throwable) -> Unit) {
        val disposable = OsimCloudSdk.Instance.instance().getProfile(fromCacheIfAvailable)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                uiStatus.postValue(UiStatus.LOADING)
            }
            .subscribe({
                uiStatus.postValue(UiStatus.FINISHED)
                onSuccess(it)
            }, {
                Timber.i(it)
                uiStatus.postValue(UiStatus.FINISHED)
                onFailed(it)
            })

        disposable.autoDispose()
    }

    /**
     * Has no observeOn and no uiStatus updates, so callbacks run on whichever thread the SDK emits
     * on and observers see no loading state.
     */
    fun getUpdatedProfile(onSuccess: (Profile) -> Unit, onFailed: (Throwable) -> Unit) {
        val disposable = OsimCloudSdk.Instance.instance().getProfile()
            .subscribe({
                // Builds a new Gson on each call and logs the whole profile as JSON.
                Timber.i("Profile: ${Gson().toJson(it)}")
                onSuccess(it)
            }, {
                Timber.i(it)
                onFailed(it)
            })

        disposable.autoDispose()
    }

    fun getThirdPartyUserAttributes(onSuccess: (Profile) -> Unit, onFailed: (Throwable) -> Unit) {
        val disposable = OsimCloudSdk.Instance.instance().getThirdPartyUserAttributes()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                uiStatus.postValue(UiStatus.LOADING)
            }
            .subscribe({
                uiStatus.postValue(UiStatus.FINISHED)
                onSuccess(it)
            }, {
                uiStatus.postValue(UiStatus.FINISHED)
                Timber.i(it)
                onFailed(it)
            })

        disposable.autoDispose()
    }

    /**
     * Overload for callers that need no success callback; the empty first lambda is the completion
     * handler.
     */
    fun updateProfile(profile: Profile, onFailed: (Throwable) -> Unit) {
        val disposable = OsimCloudSdk.Instance.instance().updateProfile(profile)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                uiStatus.postValue(UiStatus.LOADING)
            }
            .doOnComplete {
                uiStatus.postValue(UiStatus.FINISHED)
            }
            .doOnError {
                uiStatus.postValue(UiStatus.FINISHED)
            }.subscribe({

            }, {
                onFailed(it)
            })

        disposable.autoDispose()
    }

    /**
     * Same pipeline as the overload above, but it calls onSuccess on completion and logs the error
     * before onFailed.
     */
    fun updateProfile(profile: Profile, onSuccess: () -> Unit, onFailed: (Throwable) -> Unit) {
        val disposable = OsimCloudSdk.Instance.instance().updateProfile(profile)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                uiStatus.postValue(UiStatus.LOADING)
            }
            .doOnComplete {
                uiStatus.postValue(UiStatus.FINISHED)
            }
            .doOnError {
                uiStatus.postValue(UiStatus.FINISHED)
            }.subscribe({
                onSuccess()
            }, {
                Timber.i(it)
                onFailed(it)
            })

        disposable.autoDispose()
    }

    /**
     * Uploads the file and passes the String emitted by the SDK to onSuccess.
     */
    fun updateProfilePicture(file: File, onSuccess: (String) -> Unit, onFailed: (Throwable) -> Unit) {
        val disposable = OsimCloudSdk.Instance.instance().updateProfilePicture(file)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                uiStatus.postValue(UiStatus.LOADING)
            }.subscribe({
                uiStatus.postValue(UiStatus.FINISHED)
                onSuccess(it)
            }, {
                uiStatus.postValue(UiStatus.FINISHED)
                Timber.i(it)
                onFailed(it)
            })

        disposable.autoDispose()

    }

    /**
     * Sends the profile together with the region string and signals plain completion without
     * returning a value.
     */
    fun updateProfileRegion(profile: Profile, region: String, onSuccess: () -> Unit, onFailed: (Throwable) -> Unit) {
        val disposable = OsimCloudSdk.Instance.instance().updateProfileRegion(profile, region)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                uiStatus.postValue(UiStatus.LOADING)
            }.doOnComplete {
                uiStatus.postValue(UiStatus.FINISHED)
            }.doOnError {
                uiStatus.postValue(UiStatus.FINISHED)
            }.subscribe({
                onSuccess()
            }, {
                Timber.i(it)
                onFailed(it)
            })

        disposable.autoDispose()
    }

    /**
     * Makes the same SDK call with the same status handling as updateProfileRegion.
     */
    fun updateProfileRegionOnly(profile: Profile, region: String, onSuccess: () -> Unit, onFailed: (Throwable) -> Unit) {
        val disposable = OsimCloudSdk.Instance.instance().updateProfileRegion(profile, region)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                uiStatus.postValue(UiStatus.LOADING)
            }.doOnComplete {
                uiStatus.postValue(UiStatus.FINISHED)
            }.doOnError {
                uiStatus.postValue(UiStatus.FINISHED)
            }.subscribe({
                onSuccess()
            }, {
                Timber.i(it)
                onFailed(it)
            })

        disposable.autoDispose()

    }

    /**
     * Fire-and-forget: it is not passed to autoDispose, and failures are only logged.
     */
    fun saveTracking(item: Tracking) {
        // Declared before subscribing so both lambdas can reference it; if the source finishes
        // during subscribe, the variable is still null and the safe call skips dispose.
        var disposable: Disposable? = null
        disposable = OsimCloudSdk.Instance.instance().updateTracking(item).subscribe({
            Timber.i("Successfully save tracking")
            disposable?.dispose()
        }, {
            Timber.i("Failed to save tracking")
            Timber.i(it)
            disposable?.dispose()
        })
    }
}
