/*
 * Makes a failed region save after a successful e-mail login non-fatal: it logs the failure and
 * continues down the init page's success path.
 */
package com.quaritec.identityui.login

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

class InitPageSuccessRegionError(
    private val activity: IdentityUiLoginPageActivity,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.i("Fail to update region after login success!")
        IdentityUiLoginPageActivity.initPageOnSuccessLogin(activity)
    }

}
