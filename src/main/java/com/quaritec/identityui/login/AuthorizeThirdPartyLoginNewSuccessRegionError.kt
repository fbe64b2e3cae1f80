/*
 * Treats a failed region update after a new third-party login as non-fatal: it logs the failure
 * and still continues down the new-login success path.
 */
package com.quaritec.identityui.login

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

class AuthorizeThirdPartyLoginNewSuccessRegionError(
    private val activity: IdentityUiLoginPageActivity,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.i("Fail to update region after login success!")
        IdentityUiLoginPageActivity.authorizeThirdPartyLoginOnNewSuccessLogin(activity)
    }
}
