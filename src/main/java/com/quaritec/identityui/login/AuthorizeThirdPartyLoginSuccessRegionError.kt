/*
 * Treats a failed region update after a third-party login as non-fatal: it logs the failure and
 * still continues down the regular login success path.
 */
package com.quaritec.identityui.login

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

class AuthorizeThirdPartyLoginSuccessRegionError(
    private val activity: IdentityUiLoginPageActivity,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.i("Fail to update region after login success!")
        IdentityUiLoginPageActivity.authorizeThirdPartyLoginOnSuccessLogin(activity)
    }

}
