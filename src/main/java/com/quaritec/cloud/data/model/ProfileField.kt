/*
 * Names each user profile field that can be edited or checked.
 */
package com.quaritec.cloud.data.model

enum class ProfileField {
    DISPLAY_NAME,
    EMAIL,
    PASSWORD,
    DATE_OF_BIRTH,
    REGION,
    PHONE_CODE,
    PHONE_NUMBER,
    GENDER
}
