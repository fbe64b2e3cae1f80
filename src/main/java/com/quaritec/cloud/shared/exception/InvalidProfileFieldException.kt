/*
 * Exception that holds the ProfileField it refers to, so handlers can read which field it
 * concerns.
 */
package com.quaritec.cloud.shared.exception

import com.quaritec.cloud.data.model.ProfileField

class InvalidProfileFieldException(val field: ProfileField): Exception()
