/*
 * Hilt view model that passes region updates and third-party user attribute requests to the cloud
 * SDK singleton. A request publishes LOADING through uiStatus on subscribe, then FINISHED on
 * success or failure. Results are delivered on the main thread to the caller's callbacks, and the
 * subscription goes to autoDispose.
 */
package com.quaritec.identityui

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData

import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.data.model.Profile
import com.quaritec.components.common.UiStatus
import com.quaritec.components.coordinator.SharedAppCoordinator
import com.quaritec.components.viewmodel.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import timber.log.Timber

@HiltViewModel
class OsimIdentityViewModel @Inject constructor(val coordinator: SharedAppCoordinator) :
    BaseViewModel() {
    val uiStatus = MutableLiveData<UiStatus>()

    val profile = MutableLiveData<Profile>()

    fun updateRegion(region: String) {
        OsimCloudSdk.Instance.instance().updateRegion(region)
    }

    fun getThirdPartyUserAttributes(onSuccess: (Profile) -> Unit, onFailed: (Throwable) -> Unit) {
        val disposable = OsimCloudSdk.Instance.instance().getThirdPartyUserAttributes()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // doOnSubscribe runs on the caller's thread, which observeOn does not change, so
                // postValue is used because it works from any thread.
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

        autoDispose(disposable)
    }

}
