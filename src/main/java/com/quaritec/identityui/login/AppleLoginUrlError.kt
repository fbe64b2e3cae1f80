/*
 * Handles a failed Apple login URL request by hiding the page's loading indicator and logging the
 * error.
 */
package com.quaritec.identityui.login

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

class AppleLoginUrlError(
    private val activity: IdentityUiLoginPageActivity
) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        activity.hideLoading()
        Timber.i(it)
    }
}
