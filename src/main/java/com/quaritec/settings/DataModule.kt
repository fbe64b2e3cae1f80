/*
 * Supplies one app-wide SharedPreferences, opened in private mode from the application context
 * under SHARED_PREFERENCES_NAME, to any injection point marked with the ModuleSharedPreferences
 * qualifier.
 */
package com.quaritec.settings

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/** The settings file ("app_settings") behind SharedSettingsImpl. */
@Module
@InstallIn(SingletonComponent::class)
class DataModule {
    /**
     * Singleton scope means the preferences are opened once per component and then shared.
     */
    @Provides
    @Singleton
    @ModuleSharedPreferences
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
}
