/*
 * Bundles the application id with the post-login redirect targets.
 */
package com.quaritec.identityui

class OsimIdentityUiConfig(val applicationId: String, val navigation: IdentityUiNavigation)
