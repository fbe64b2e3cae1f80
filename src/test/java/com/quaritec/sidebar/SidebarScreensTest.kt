/*
 * Covers the side bar and its simpler screens with a signed-in local cloud: the menu dialog, the
 * full-screen side bar, about, terms of service in both flows, support, the HTML viewer, product
 * ID and unpair. The tests set the region and check the accepted terms by reading the app_settings
 * preferences directly. Started intents and WebView loads are inspected through shadows, so the
 * next screen never runs.
 */
package com.quaritec.sidebar

import com.quaritec.identityui.nextStarted
import com.quaritec.identityui.waitUntil
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.sidebar.extension.sideBar
import com.quaritec.sidebar.extension.startHtmlActivity
import com.quaritec.sidebar.extension.startProductIdActivity
import com.quaritec.sidebar.extension.startTermsOfServiceFromSidebar
import com.quaritec.udiva3.ui.LandingPageActivity
import com.quaritec.udiva3.utils.globalPool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = globalPool::class)
class SidebarScreensTest {

    private lateinit var cloud: SignedInCloud

    @Before fun setUp() { cloud = SignedInCloud() }

    @After fun tearDown() = cloud.stop()

    /**
     * The same preference file the app reads; mode 0 is the private mode.
     */
    private fun settings() = RuntimeEnvironment.getApplication()
        .getSharedPreferences("app_settings", 0)

    // the sidebar dialog lists the menu by paired state; a click opens the screen through the coordinator
    @Test fun sidebarDialogFiltersByPairingAndOpensAbout() {
        val host = buildActivity(AboutAppActivity::class.java).setup().get()
        host.sideBar().show()
        // show() creates the dialog, which the shadow's registry then returns as the latest
        // dialog.
        val dialog = ShadowDialog.getLatestDialog() as SideBarDialog
        val menu = dialog.findViewById<RecyclerView>(R.id.menu)!!
        // Positions come from the adapter's own menu list, so the row index below matches the item
        // found.
        val items = (menu.adapter as SideBarDialog.SidebarAdapter).menus
        // Takes the entry whose submenu holds type 7; with nothing paired, the assertion expects
        // no type 6 in that submenu.
        val device = items.first { it.subMenu.any { s -> s.type == 7 } }
        assertTrue("unpaired: no unpair entry", device.subMenu.none { it.type == 6 })

        // row() lays out the list first, so the view holder exists before the click.
        menu.row(items.indexOfFirst { it.type == 14 }).itemView.performClick()
        // One looper pass lets the click's posted navigation run before the next started intent is
        // read.
        waitUntil { true }
        assertEquals(AboutAppActivity::class.java.name, host.nextStarted().component!!.className)
    }

    // the full-screen sidebar logs out after the confirmation
    @Test fun sidebarActivityLogsOut() {
        val activity = buildActivity(SidebarActivity::class.java).setup().get()
        val menu = activity.findViewById<RecyclerView>(R.id.menu)!!
        val items = (menu.adapter as SidebarActivity.SidebarAdapter).menus
        // The row is found by its logOut flag, not by a fixed position.
        menu.row(items.indexOfFirst { it.logOut }).itemView.performClick()
        // The confirmation is an AlertDialog, and its positive button performs the logout.
        waitUntil { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { true }
        // Reads the state of the same SDK singleton the screen used.
        assertFalse(OsimCloudSdk.instance().isLoggedIn())
    }

    // about the app shows the version, the CN filing link only in CN, and opens the terms
    @Test fun aboutAppShowsVersionFilingAndTerms() {
        // commit() writes synchronously, so the region is set before the activity reads it.
        settings().edit().putString("region_code", "CN").commit()
        val activity = buildActivity(AboutAppActivity::class.java).setup().get()
        assertEquals("v1.3.0", activity.findViewById<TextView>(R.id.app_version)!!.text.toString())
        // With region CN the filing link is visible; with SG it is INVISIBLE, which still keeps
        // its space in the layout.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.textViewWebsiteCnFiling)!!.visibility)
        activity.findViewById<View>(R.id.btn_terms_and_conditions)!!.performClick()
        val next = activity.nextStarted()
        assertEquals(TermsOfServiceActivity::class.java.name, next.component!!.className)
        // The terms intent names the sidebar flow in its flow extra.
        assertEquals("sidebar-flow", next.getStringExtra("flow"))

        settings().edit().putString("region_code", "SG").commit()
        val global = buildActivity(AboutAppActivity::class.java).setup().get()
        assertEquals(View.INVISIBLE, global.findViewById<View>(R.id.textViewWebsiteCnFiling)!!.visibility)
    }

    // startup terms: accept saves it and opens the landing page, decline ends the task
    @Test fun termsOfServiceStartupAcceptAndDecline() {
        val context = RuntimeEnvironment.getApplication()
        val accept = buildActivity(TermsOfServiceActivity::class.java, TermsOfServiceActivity.fromStartupIntent(context)).setup().get()
        // The startup intent hides OK, leaving accept and cancel.
        assertEquals(View.GONE, accept.findViewById<View>(R.id.btn_ok)!!.visibility)
        accept.findViewById<View>(R.id.btn_accept)!!.performClick()
        // Accepting writes the flag to app_settings and starts the landing page.
        assertTrue(settings().getBoolean("accepted_terms_of_service", false))
        assertEquals(LandingPageActivity::class.java.name, accept.nextStarted().component!!.className)

        val decline = buildActivity(TermsOfServiceActivity::class.java, TermsOfServiceActivity.fromStartupIntent(context)).setup().get()
        decline.findViewById<View>(R.id.btn_cancel)!!.performClick()
        // Cancel finishes the activity.
        assertTrue(decline.isFinishing)
    }

    // sidebar terms: only OK, which closes the page
    @Test fun termsOfServiceFromSidebarClosesOnOk() {
        val host = buildActivity(AboutAppActivity::class.java).setup().get()
        host.startTermsOfServiceFromSidebar()
        val activity = buildActivity(TermsOfServiceActivity::class.java, host.nextStarted()).setup().get()
        // The sidebar flow loads a fixed terms URL into the WebView, read back from the shadow's
        // last loaded URL.
        assertEquals("https://terms.example/app/uDiva3/pp/en.html", shadowOf(activity.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
        activity.findViewById<View>(R.id.btn_ok)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    // the support page loads the support site in its WebView
    @Test fun supportPageLoadsSupportSite() {
        val activity = buildActivity(OsimSupportActivity::class.java).setup().get()
        assertEquals("https://support.vendor.example/support", shadowOf(activity.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
    }

    // the HTML viewer loads the asset it is given
    @Test fun htmlViewerLoadsAsset() {
        val host = buildActivity(AboutAppActivity::class.java).setup().get()
        host.startHtmlActivity("file:///android_asset/help.html")
        val activity = buildActivity(HtmlActivity::class.java, host.nextStarted()).setup().get()
        assertEquals("file:///android_asset/help.html", shadowOf(activity.findViewById<WebView>(R.id.webView)!!).lastLoadedUrl)
    }

    // product ID shows serial, Bluetooth id and firmware version
    @Test fun productIdShowsSerialBluetoothAndFirmware() {
        val host = buildActivity(AboutAppActivity::class.java).setup().get()
        // Serial, Bluetooth id and firmware version go in as intent extras, and each is expected
        // back in its text view with the firmware container visible.
        host.startProductIdActivity("SN8211A-01-000042", "uDiva3-0042", "2.1.0")
        val activity = buildActivity(ProductIdActivity::class.java, host.nextStarted()).setup().get()
        assertEquals("SN8211A-01-000042", activity.findViewById<TextView>(R.id.product_series_number)!!.text.toString())
        assertEquals("uDiva3-0042", activity.findViewById<TextView>(R.id.bluetooth_id_number)!!.text.toString())
        assertEquals("2.1.0", activity.findViewById<TextView>(R.id.fw_version_number)!!.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fw_version_number_container)!!.visibility)
    }

    // unpair sends the disconnect through the coordinator, which reports the chair disconnected
    @Test fun unpairDisconnectsThroughCoordinator() {
        val activity = buildActivity(UnpairActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_unpair)!!.performClick()
        // Waits up to 8 seconds for the info dialog fragment, which the screen adds once the
        // coordinator reports the disconnect.
        waitUntil(8_000) {
            activity.supportFragmentManager.fragments.any { it is com.quaritec.udiva3.ui.InfoDialogFragment }
        }
    }
}
