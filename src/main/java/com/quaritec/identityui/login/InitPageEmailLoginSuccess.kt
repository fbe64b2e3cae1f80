/*
 * Finishes a successful e-mail login on the init page by saving the user's region before
 * continuing. It takes the fetched profile, sets the login e-mail on a copy of it, and sends that
 * copy with the app region code.
 */
package com.quaritec.identityui.login

import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.data.model.Profile

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

class InitPageEmailLoginSuccess(
    private val email: String,
    private val activity: IdentityUiLoginPageActivity
) : Consumer<Profile> {
    override fun accept(it: Profile) {
        val profile = it.copy().apply {
            this.email = this@InitPageEmailLoginSuccess.email
        }

        Timber.i("Login region code: ${activity.appRegionCode}")
        // A failed region update does not fail the login, because InitPageSuccessRegionError also
        // moves on to the success path.
        activity.autoDispose(
            OsimCloudSdk.Instance.instance()
                .updateProfileRegion(profile, activity.appRegionCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        IdentityUiLoginPageActivity.initPageOnSuccessLogin(activity)
                    },
                    InitPageSuccessRegionError(activity)
                )
        )
    }
}
