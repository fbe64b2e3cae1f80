/*
 * Finishes a successful phone login on the init page. It copies the fetched profile, sets only the
 * phone number on the copy, and saves it with the app region code.
 */
package com.quaritec.identityui.login

import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.data.model.Profile

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer

class InitPagePhoneLoginSuccess(
    private val phoneNumber: String,
    private val activity: IdentityUiLoginPageActivity
) : Consumer<Profile> {
    override fun accept(it: Profile) {
        val profile = it.copy()
        profile.apply {
            this.phoneNumber = this@InitPagePhoneLoginSuccess.phoneNumber
        }
        // A failed region save is non-fatal here, because InitPagePhoneRegionError also continues
        // to the success path.
        activity.autoDispose(
            OsimCloudSdk.Instance.instance()
                .updateProfileRegion(profile, activity.appRegionCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        IdentityUiLoginPageActivity.initPageOnSuccessLogin(activity)
                    },
                    InitPagePhoneRegionError(activity)
                )
        )
    }
}
