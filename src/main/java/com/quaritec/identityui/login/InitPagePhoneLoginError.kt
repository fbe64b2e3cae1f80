/*
 * Handles a failed phone login on the init page. When the error is UserProfileNotExistedException,
 * a new profile carrying the phone code and number is saved with the app region. Either outcome of
 * that save leads to the success path. Every other error goes to the failed-login path.
 */
package com.quaritec.identityui.login

import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.data.model.Profile
import com.quaritec.cloud.shared.exception.UserProfileNotExistedException

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

class InitPagePhoneLoginError(
    private val phoneCode: String,
    private val phoneNumber: String,
    private val activity: IdentityUiLoginPageActivity,
    private val password: String
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if (error is UserProfileNotExistedException) {
            // No profile yet: create one from the login phone details together with the region
            val profile = Profile()
            profile.phoneCode = phoneCode
            profile.phoneNumber = phoneNumber
            // The subscription is bound to the activity through autoDispose, and results are
            // observed on the main thread before the static success handler runs.
            activity.autoDispose(
                OsimCloudSdk.Instance.instance()
                    .updateProfileRegion(profile, activity.appRegionCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            IdentityUiLoginPageActivity.initPageOnSuccessLogin(activity)
                        },
                        InitPagePhoneNewUserRegionError(activity)
                    )
            )
        } else {
            // The entered password is passed along with the error so the failed-login handling has
            // both.
            IdentityUiLoginPageActivity.initPageOnFailedLogin(activity, password, error)
        }
    }
}
