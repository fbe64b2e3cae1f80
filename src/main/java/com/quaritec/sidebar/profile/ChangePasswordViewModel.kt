/*
 * Runs the cloud SDK's changePassword request, marks uiStatus LOADING on subscribe and FINISHED on
 * either outcome, then calls the caller's success or failure callback. observeOn delivers both
 * callbacks on the main thread, so they can touch views.
 */
package com.quaritec.sidebar.profile

import androidx.lifecycle.MutableLiveData
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.api.password.request.ChangePasswordRequest
import com.quaritec.components.common.UiStatus
import com.quaritec.components.coordinator.SharedAppCoordinator
import com.quaritec.components.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import timber.log.Timber

class ChangePasswordViewModel @Inject constructor(val coordinator: SharedAppCoordinator) : BaseViewModel() {

    val uiStatus = MutableLiveData<UiStatus>()

    fun updatePassword(oldPassword: String, newPassword: String, onSuccess: () -> Unit, onFailed: (ex: Throwable) -> Unit) {
        val d = OsimCloudSdk.Instance.instance()
            .changePassword(ChangePasswordRequest(oldPassword, newPassword))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { uiStatus.postValue(UiStatus.LOADING) }
            .subscribe({
                // Because this is posted while already on the main thread, observers receive
                // FINISHED only after onSuccess has returned.
                uiStatus.postValue(UiStatus.FINISHED)
                onSuccess()
            }, {
                // Failures are logged at info level before they reach the caller.
                Timber.i(it)
                uiStatus.postValue(UiStatus.FINISHED)
                onFailed(it)
            })

        d.autoDispose()
    }
}
