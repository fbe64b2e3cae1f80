/*
 * Takes the Apple login URL once it arrives, hides the loading indicator, then opens the
 * third-party login page with that URL.
 */
package com.quaritec.identityui.login

import com.quaritec.identityui.extension.startThirdPartyLoginPage

import io.reactivex.rxjava3.functions.Consumer

class AppleLoginUrlOpener(
    private val activity: IdentityUiLoginPageActivity
) : Consumer<String> {
    override fun accept(url: String) {
        activity.hideLoading()
        activity.startThirdPartyLoginPage(url)
    }
}
