/*
 * Checks the app's first start: the application's set-up of its shared instance, the cloud SDK,
 * the monitor service and audio focus, the mapping from locale to font code, and the launcher's
 * routing. Each routing test launches the launcher activity, saves the settings it needs, then
 * runs two seconds of main-looper time so the splash's delayed step runs and queues the next
 * screen. The terms flag, the login state and the guide flag choose between the terms screen, the
 * landing page, the pairing guide and the scan screen. The landing test walks the region picker by
 * hand and hands its result back to the landing page.
 */
package com.quaritec.udiva3

import android.media.AudioManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaritec.awaitMain
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.state.Environment
import com.quaritec.components.R as ComponentsR
import com.quaritec.components.activity.RegionSelectionActivity
import com.quaritec.devicesui.PairingGuideActivity
import com.quaritec.devicesui.ScanDeviceActivity
import com.quaritec.erp.ErpMonitorService
import com.quaritec.identityui.login.IdentityUiLoginPageActivity
import com.quaritec.sidebar.TermsOfServiceActivity
import com.quaritec.udiva3.ui.LandingPageActivity
import com.quaritec.udiva3.ui.SplashActivity
import com.quaritec.udiva3.utils.globalPool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The application from the manifest, the launcher's start-up routing and the landing page. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTestSupport() {

    @Test
    fun applicationBootsCloudIdentityAndErpMonitor() {
        // The application Robolectric created is the same object globalPool hands out as its
        // instance.
        assertSame(app, globalPool.getmInstance())
        // The environment stays global production; only the base URL is redirected, by the system
        // property the test support sets.
        assertEquals(Environment.GLOBAL_PRODUCTION, OsimCloudSdk.instance().environment)
        // Reads one entry off the started-service queue: the first service the app started must be
        // the ERP monitor.
        assertEquals(ErpMonitorService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // music: the focus request carries the app's listener
        assertEquals(AudioManager.AUDIOFOCUS_REQUEST_GRANTED, app.requestForAudioFocus())
        // assertSame compares identity, so the focus request must carry that very listener object.
        assertSame(app.afChangeListener, shadowOf(app.getSystemService(AudioManager::class.java)).lastAudioFocusRequest.listener)
    }

    @Test
    fun fontsFollowTheLanguage() {
        val launcher = launch()
        // The launcher's text view already has a typeface once the activity is set up.
        assertNotNull(launcher.findViewById<TextView>(R.id.inspire_tv)!!.typeface)
        // The default locale is process-wide, so it is saved here and put back in finally;
        // otherwise later tests would run under the last locale in the map.
        val before = Locale.getDefault()
        try {
            // Taiwan and Hong Kong map to tc, mainland China to sc, and the UK and France to en.
            mapOf(Locale.TAIWAN to "tc", Locale("zh", "HK") to "tc", Locale.CHINA to "sc", Locale.UK to "en", Locale.FRANCE to "en")
                .forEach { (locale, code) -> Locale.setDefault(locale); assertEquals(code, app.systemLanguage) }
            assertNotNull(app.getTypeFace(globalPool.Constants.Bold))
        } finally {
            Locale.setDefault(before)
        }
    }

    @Test
    fun launcherOpensTermsOfServiceFirst() {
        val splash = launch()
        // The manifest's launcher activity is the splash screen.
        assertTrue(splash is SplashActivity)
        // With no terms flag saved, the delayed routing opens the terms screen and the splash
        // finishes itself.
        idle(2)
        assertEquals(TermsOfServiceActivity::class.java.name, nextStartedName())
        assertTrue(splash.isFinishing)
    }

    @Test
    fun launcherOpensLandingPageOnceTermsAccepted() {
        launch().settings.save("accepted_terms_of_service", true)
        idle(2)
        assertEquals(LandingPageActivity::class.java.name, nextStartedName())
    }

    @Test
    fun launcherOpensPairingGuideOrScanWhenLoggedIn() {
        logIn()
        val splash = launch()
        splash.settings.save("accepted_terms_of_service", true)
        idle(2)
        // Logged in with the terms accepted and no guide flag saved, the splash opens the pairing
        // guide.
        assertEquals(PairingGuideActivity::class.java.name, nextStartedName())

        splash.settings.save("guide_do_not_show", true)
        // With the guide flag saved, the same coordinator call, made directly on the splash, goes
        // to the scan screen.
        splash.coordinator.showPairingGuideOrScanDevice()
        assertEquals(ScanDeviceActivity::class.java.name, nextStartedName())
    }

    @Test
    fun landingNextPicksRegionThenLogin() {
        launch().settings.save("accepted_terms_of_service", true)
        idle(2)
        val landing = start<LandingPageActivity>(nextStarted()!!)

        landing.findViewById<android.view.View>(R.id.btn_next)!!.performClick()
        // With no region saved yet, next opens the region picker; its intent is kept so the result
        // can be routed back to the request it answers.
        val pick = nextStarted()!!
        val regions = start<RegionSelectionActivity>(pick)
        val list = regions.findViewById<RecyclerView>(ComponentsR.id.region_listview)!!
        awaitMain { list.findViewHolderForAdapterPosition(0) != null } // the list is read off the main thread
        // Picking the first row and confirming sets the picker's result and result code.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        regions.findViewById<android.view.View>(ComponentsR.id.btn_ok)!!.performClick()
        val result = shadowOf(regions).resultIntent
        // The picker's result is handed to the landing page by hand, paired with the intent that
        // started it.
        shadowOf(landing).receiveResult(pick, shadowOf(regions).resultCode, result)
        idle()
        // The region code in the result's extra is saved under region_code.
        assertEquals(result.getStringExtra("region_code"), landing.settings.get("region_code", ""))
        assertEquals(IdentityUiLoginPageActivity::class.java.name, nextStartedName())

        // a region is known now: straight to login
        Thread.sleep(600)
        landing.findViewById<android.view.View>(R.id.btn_next)!!.performClick()
        assertEquals(IdentityUiLoginPageActivity::class.java.name, nextStartedName())
    }
}
