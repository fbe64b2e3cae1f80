/*
 * Produces an empty DeleteAccountRequest through a conversion visible only within the module.
 */
package com.quaritec.cloud.api.account.request

class ConfirmDeleteAccountRequest {
    internal fun toDeleteAccountRequest(): DeleteAccountRequest = DeleteAccountRequest()
}
