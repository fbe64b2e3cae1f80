/*
 * Holds an app's type, identifiers, icon and version details as read-only values.
 */
package com.quaritec.core.data

class ApplicationInformation(
    val type: ApplicationType,
    val appName: Int,
    val appId: String,
    val appIcon: Int,
    val versionName: String,
    val versionCode: Int
) {}
