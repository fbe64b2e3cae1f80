/*
 * Handles a failed e-mail login on the init page. If the user has no profile yet, it builds one
 * from the login e-mail and saves it with the app region. Whether that save succeeds or fails, the
 * flow continues on the success path. Every other error goes to the failed-login path.
 */
package com.quaritec.identityui.login

import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.data.model.Profile
import com.quaritec.cloud.shared.exception.UserProfileNotExistedException

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

class InitPageEmailLoginError(
    private val email: String,
    private val activity: IdentityUiLoginPageActivity,
    private val password: String
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if (error is UserProfileNotExistedException) {
            // No profile yet: create one from the login e-mail together with the region
            val profile = Profile()
            profile.email = email
            // The subscription is bound to the activity through autoDispose, and results are
            // observed on the main thread before the activity's static success handler runs.
            activity.autoDispose(
                OsimCloudSdk.Instance.instance()
                    .updateProfileRegion(profile, activity.appRegionCode)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            IdentityUiLoginPageActivity.initPageOnSuccessLogin(activity)
                        },
                        InitPageEmailNewUserRegionError(activity)
                    )
            )
        } else {
            // The entered password is passed along with the error so the failed-login handling has
            // both.
            IdentityUiLoginPageActivity.initPageOnFailedLogin(activity, password, error)
        }
    }
}
