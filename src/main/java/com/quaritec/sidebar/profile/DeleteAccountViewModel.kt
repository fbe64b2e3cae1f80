/*
 * Deletes the current cloud account through the cloud SDK. Progress is reported to the screen
 * through uiStatus, and the outcome through the caller's two callbacks.
 */
package com.quaritec.sidebar.profile

import androidx.lifecycle.MutableLiveData
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.api.account.request.ConfirmDeleteAccountRequest
import com.quaritec.components.common.UiStatus
import com.quaritec.components.coordinator.SharedAppCoordinator
import com.quaritec.components.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class DeleteAccountViewModel @Inject constructor(
    val coordinator: SharedAppCoordinator
) : BaseViewModel() {

    val uiStatus = MutableLiveData<UiStatus>()

    fun deleteAccount(userId: String, onSuccess: () -> Unit, onFailed: (Throwable) -> Unit) {
        // The chain is handed to BaseViewModel's autoDispose. The doOn steps run before the
        // subscriber, so FINISHED is posted before onSuccess runs and FAILED is posted before
        // onFailed runs. postValue delivers to observers later on the main thread, so a callback
        // can run before observers see the new status.
        autoDispose(
            OsimCloudSdk
                .instance()
                .deleteAccount(ConfirmDeleteAccountRequest())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    uiStatus.postValue(UiStatus.LOADING)
                }
                .doOnComplete {
                    uiStatus.postValue(UiStatus.FINISHED)
                }
                .doOnError {
                    uiStatus.postValue(UiStatus.FAILED)
                }.subscribe({
                    onSuccess()
                }, {
                    onFailed(it)
                })
        )
    }
}
