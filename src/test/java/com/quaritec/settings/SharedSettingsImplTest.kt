/*
 * Checks that settings built over DataModule's preference store return each saved value by the
 * type of the default passed to the getter. It also checks that saving with no value is rejected
 * with UnsupportedOperationException.
 */
package com.quaritec.settings

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedSettingsImplTest {
    private val settings: SharedSettings =
        SharedSettingsImpl(DataModule().provideSharedPreferences(RuntimeEnvironment.getApplication()))

    @Test
    fun savedValuesComeBackByTheirDefaultsType() {
        // Before any save the key is absent, so the getter returns the default passed in.
        assertEquals("", settings["region_code", ""])
        settings.save("region_code", "SG")
        settings.save("battery_optimization_do_not_show", true)
        assertEquals("SG", settings["region_code", ""])
        // The Boolean read goes through value<Boolean>(), while the String reads compare the
        // getter's result directly.
        assertEquals(true, settings["battery_optimization_do_not_show", false].value<Boolean>())
    }

    @Test(expected = UnsupportedOperationException::class)
    fun savingNullThrows() {
        settings.save("region_code")
    }
}
