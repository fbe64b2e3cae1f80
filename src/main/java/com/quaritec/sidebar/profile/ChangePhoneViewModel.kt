/*
 * Wraps two cloud SDK calls, updateProfile and sendLinkCodeWithPhone, each observed on the main
 * thread and routed to the caller's success or failure callback. Unlike ChangePasswordViewModel it
 * keeps no status LiveData, so ChangePhoneActivity shows and hides loading itself around each
 * call.
 */
package com.quaritec.sidebar.profile

import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.api.account.request.PhoneResendCodeRequest
import com.quaritec.cloud.data.model.Profile
import com.quaritec.components.viewmodel.BaseViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ChangePhoneViewModel @Inject constructor() : BaseViewModel() {

    fun updateProfile(profile: Profile, onSuccess: () -> Unit, onFailed: (Throwable) -> Unit) {
        val d = OsimCloudSdk.Instance.instance()
            .updateProfile(profile)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess() }, { onFailed(it) })

        d.autoDispose()
    }

    /**
     * ChangePhoneActivity opens the OTP page from onSuccess; the failure throwable is passed
     * through without logging.
     */
    fun sendLinkCode(request: PhoneResendCodeRequest, onSuccess: () -> Unit, onFailed: (ex: Throwable) -> Unit) {
        val d = OsimCloudSdk.Instance.instance()
            .sendLinkCodeWithPhone(request)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess()
            }, {
                onFailed(it)
            })

        d.autoDispose()
    }
}
