/*
 * Binds SharedSettingsImpl wherever SharedSettings is requested and names the preferences file.
 */
package com.quaritec.settings

import dagger.Binds
import dagger.Module

const val SHARED_PREFERENCES_NAME = "app_settings"

@Module
abstract class SharedSettingsModule {
    @Binds
    abstract fun bindSharedSettings(settings: SharedSettingsImpl): SharedSettings
}
