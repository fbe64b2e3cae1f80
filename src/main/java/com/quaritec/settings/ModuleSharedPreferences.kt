/*
 * Defines a Dagger qualifier that selects which SharedPreferences instance gets injected.
 */
package com.quaritec.settings

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ModuleSharedPreferences
