/*
 * Enum holding a single constant, USER_ID, tied to account deletion.
 */
package com.quaritec.cloud.api.account.request

enum class DeleteAccountField {
    USER_ID
}
