/*
 * Builds a Profile from fourteen positional arguments, converting the raw gender through
 * findGender and passing the two URLs by name.
 */
package com.quaritec.cloud.shared.response

import com.quaritec.cloud.data.model.Profile
import com.quaritec.cloud.data.model.findGender

fun ProfileResponse.toProfile() =
    Profile(
        displayName, firstName, lastName, middleName, email,
        birthdate, region, postalCode, phoneCode, phoneNumber,
        findGender(gender), languageCode, fileUrl, fileId,
        chinaUrl = chinaUrl, globalUrl = globalUrl
    )
