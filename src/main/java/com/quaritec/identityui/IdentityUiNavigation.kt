/*
 * Redirect URIs used after login; the failure target is optional.
 */
package com.quaritec.identityui

class IdentityUiNavigation(
    val afterSuccessLoginRedirectUri: String,
    val afterFailedLoginRedirectUri: String? = null
)
