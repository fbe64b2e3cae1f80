/*
 * Wraps two account calls of the cloud SDK behind success and failure callbacks for
 * ChangeEmailActivity. Each method subscribes to its SDK call, delivers the outcome on the Android
 * main thread, and passes the subscription to autoDispose from BaseViewModel.
 */
package com.quaritec.sidebar.profile

import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.api.account.request.EmailResendCodeRequest
import com.quaritec.cloud.data.model.Profile
import com.quaritec.components.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ChangeEmailViewModel @Inject constructor() : BaseViewModel() {

    fun updateProfile(profile: Profile, onSuccess: () -> Unit, onFailed: (Throwable) -> Unit) {
        // Callbacks run on the main thread, so the activity can update views inside them directly.
        val disposable = OsimCloudSdk.instance().updateProfile(profile)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSuccess() },
                { onFailed(it) }
            )

        disposable.autoDispose()
    }

    fun sendLinkCode(request: EmailResendCodeRequest, onSuccess: () -> Unit, onFailed: (Throwable) -> Unit) {
        // Same pattern as updateProfile; the request carries the address the link code is sent to.
        val disposable = OsimCloudSdk.instance().sendLinkCodeWithEmail(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSuccess() },
                { onFailed(it) }
            )

        disposable.autoDispose()
    }
}
