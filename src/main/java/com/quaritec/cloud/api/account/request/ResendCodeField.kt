/*
 * Enum listing EMAIL and PHONE_NUMBER as the fields of a code-resend request.
 */
package com.quaritec.cloud.api.account.request

enum class ResendCodeField {
    EMAIL,
    PHONE_NUMBER
}
