/*
 * Used as a flatMap step on the init page that ignores the received token and returns the cloud
 * SDK's profile request, chaining login into the profile fetch.
 */
package com.quaritec.identityui.login

import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.data.model.Profile
import com.quaritec.cloud.data.model.Token

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

object InitPageProfileFetcher :
    Function<Token, SingleSource<out Profile>> {

    override fun apply(it: Token): SingleSource<out Profile> {
        return OsimCloudSdk.Instance.instance().getProfile()
    }
}
