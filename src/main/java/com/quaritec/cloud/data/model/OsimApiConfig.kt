/*
 * API settings where environment and the beta flag can be changed after creation.
 */
package com.quaritec.cloud.data.model

import com.quaritec.cloud.state.Environment

class OsimApiConfig(
    val applicationId: String,
    var environment: Environment,
    val redirectUrl: String,
    var isBeta: Boolean = false
)
