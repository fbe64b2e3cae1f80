/*
 * Body carrying one refresh token, written by Gson under the PARAMETER_REFRESH_TOKEN name.
 */
package com.quaritec.cloud.api.token.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quaritec.cloud.api.PARAMETER_REFRESH_TOKEN

class RefreshTokenRequest(
    @Expose
    @SerializedName(PARAMETER_REFRESH_TOKEN)
    val refreshToken: String
)
