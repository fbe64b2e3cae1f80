/*
 * Lists the three purposes the coordinator's showOtpPage can be opened for.
 */
package com.quaritec.components.common

enum class OtpFlow {
    FORGOT_PASSWORD,
    CONFIRM_USER,
    LINK_ACCOUNT
}
