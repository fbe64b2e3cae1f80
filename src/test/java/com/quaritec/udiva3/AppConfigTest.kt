/*
 * Checks what the Hilt activity component provides from AppConfigurationModule: the side bar menu
 * layout, the device name and an unpaired client. It also checks the scanner's accepted serial
 * prefixes and that favourites round-trip through SharePref in the parameter_settings preferences.
 * launch() and app come from AppTestSupport.
 */
package com.quaritec.udiva3

import com.quaritec.udiva3.di.module.AppConfigurationModule
import com.quaritec.udiva3.utils.Favourite
import com.quaritec.udiva3.utils.SharePref
import com.quaritec.udiva3.utils.globalPool_HiltComponents
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app and device configuration (AppConfigurationModule) as the component hands it out, and the preference store. */
@RunWith(RobolectricTestRunner::class)
class AppConfigTest : AppTestSupport() {

    @Test
    fun componentHandsOutTheAppsSideBarAndDevice() {
        // The launched activity holds a Hilt component, so its generated component can be cast to
        // ActivityC and asked directly.
        val entry = (launch() as GeneratedComponentManagerHolder).generatedComponent() as globalPool_HiltComponents.ActivityC
        val menus = entry.configuration().menus
        assertEquals(listOf(1, 4, 8, 13, 14, 15), menus.map { it.type })
        assertEquals(listOf(5, 6, 7, 11), menus[1].subMenu.map { it.type })
        // Only the last menu entry carries the logOut flag.
        assertEquals(listOf(15), menus.filter { it.logOut }.map { it.type })
        assertEquals(R.string.device_udiva3, entry.coordinator().deviceInfo.deviceName)
        assertFalse(entry.client().isPaired())
    }

    @Test
    fun scannerTakesUDiva3SerialsOnly() {
        val name = AppConfigurationModule().provideScannerUiConfig(app).listOfSupportedDevices.single()
        assertEquals(listOf("uDiva3", "OS8211", "OS899"), name.prefixes)
        // Matching goes beyond the prefix list: serials with A or B after 8211 match, while one
        // with no letter there and one with the OS899 prefix are rejected.
        assertTrue(name.isMatched("SN8211A-12-123456"))
        assertTrue(name.isMatched("8211B-1234-654321"))
        assertFalse(name.isMatched("SN8211-12-123456"))
        assertFalse(name.isMatched("OS899A-12-123456"))
    }

    @Test
    fun favouritesKeepTheirProgramsInParameterSettings() {
        assertTrue(SharePref.getFavouriteMassages(app).isEmpty())
        SharePref.setFavouriteMassages(app, listOf(Favourite(0, "Relax", 3, false, false, false), Favourite(0, "Dl 2", 9, true, false, true)))
        assertEquals(listOf(3, 9), SharePref.getFavouriteMassages(app).map { it.programNumber })
        // The favourites are stored under one key in that file and read back in list order.
        assertTrue(app.getSharedPreferences("parameter_settings", 0).contains("FavouriteObject"))
    }
}
