/*
 * Runs the app's screens on top of a MassageChair session, which holds a simulated chair and the
 * local cloud and is closed after each test. Tests sign in through the real login page, then start
 * and stop a program by setting the chair's state. They backdate the session start in globalPool,
 * then read what the cloud stored for the account. A four-minute session posts nothing, while a
 * six-minute one posts one record with the signed-in email. A phone user who signs in after an
 * email user posts an empty email, and a last test checks that the toolbar's stop item returns to
 * the dashboard.
 */
package com.quaritec.udiva3

import android.content.Intent
import com.quaritec.cloud.api.OsimCloudSdk
import com.quaritec.cloud.api.account.request.PhoneRegisterRequest
import com.quaritec.cloud.api.account.request.PhoneVerifyUserRequest
import com.quaritec.identityui.click
import com.quaritec.identityui.login.IdentityUiLoginPageActivity
import com.quaritec.identityui.type
import com.quaritec.udiva3.ui.DashBoardActivity
import com.quaritec.udiva3.ui.RealtimeViewActivity
import com.quaritec.udiva3.ui.MassageChair
import com.quaritec.udiva3.utils.globalPool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import com.quaritec.identityui.R as IdentityR

/** utils/BaseActivity under a udiva3 screen: a massage session is tracked to the cloud, with the signed-in address, when it stops after five minutes. */
@RunWith(RobolectricTestRunner::class)
class AppBaseScreenTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own session.
     */
    private val session = MassageChair()

    @After
    fun close() = session.close()

    /**
     * Marks tracking as started and writes a start time the given number of minutes back; for 6
     * minutes that is now minus 360000 ms.
     */
    private fun startedMinutesAgo(pool: globalPool, minutes: Int) {
        pool.trackingStarted = true
        // The formatter's zone must be UTC to match the literal Z suffix; without it the local
        // offset would shift the recorded start.
        pool.tracking.start_timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(System.currentTimeMillis() - minutes * 60_000L))
    }

    /** Signs in on the login page as the user types it; the dashboard opens once it goes on. */
    private fun signIn(fill: IdentityUiLoginPageActivity.() -> Unit): DashBoardActivity {
        val login = Robolectric.buildActivity(IdentityUiLoginPageActivity::class.java).setup().get()
        login.fill()
        // Both sign-ins use one password, and the fill block chooses the email or phone fields
        // first.
        login.type(IdentityR.id.passwordTextField, "Secret#123")
        login.click(IdentityR.id.btn_login)
        // The login completes on a background call; once it starts its next activity, the session
        // opens the dashboard.
        session.await { shadowOf(login).peekNextStartedActivity() != null }
        return session.open(DashBoardActivity::class.java).get()
    }

    @Test
    fun aSessionOfFiveMinutesIsTrackedWhenTheProgramStops() {
        // signed in on the login page, whose address the post carries
        val dashboard = signIn { type(IdentityR.id.emailTextField, "ann@mail.example") }
        val pool = dashboard.application as globalPool
        val tracked = { session.cloud.account("ann@mail.example")!!.tracking }

        // The start time is backdated only after the coordinator reports the program running.
        session.chair.programRunning = true
        session.chair.autoCourseNo = 2
        session.await { dashboard.coordinator.massageProgramRunning }
        startedMinutesAgo(pool, 4)
        session.chair.programRunning = false
        session.await { !dashboard.coordinator.massageProgramRunning }
        // After four minutes and half a second more of idling, nothing has been posted.
        session.idleFor(500)
        assertTrue(tracked().isEmpty())

        session.chair.programRunning = true
        session.await { dashboard.coordinator.massageProgramRunning }
        startedMinutesAgo(pool, 6)
        session.chair.programRunning = false
        // After six minutes the stop posts one record, whose email is the signed-in address, and
        // trackingStarted is cleared.
        session.await { tracked().isNotEmpty() }
        assertEquals("8211", tracked().single().get("productType").asString)
        assertEquals("ann@mail.example", tracked().single().getAsJsonArray("btJsonData")[0].asJsonObject["email"].asString)
        assertTrue(!pool.trackingStarted)
    }

    /** After an email user logs out, a new phone user's post names no one else's address. */
    @Test
    fun aPhoneUserAfterAnEmailUserIsTrackedWithoutTheirAddress() {
        signIn { type(IdentityR.id.emailTextField, "ann@mail.example") }
        // Logs out the email user, then registers and verifies a phone account directly through
        // the SDK with the server's code.
        OsimCloudSdk.instance().logout() // as the side bar's log out does
        OsimCloudSdk.instance().registerWithPhone(PhoneRegisterRequest("81234567", "65", "Secret#123")).blockingAwait()
        OsimCloudSdk.instance().verifyUserWithPhone(PhoneVerifyUserRequest("81234567", "65", session.cloud.codeFor("81234567", "65")!!)).blockingAwait()
        val dashboard = signIn {
            click(IdentityR.id.chip_mobile_number)
            type(IdentityR.id.phoneCodeTextField, "65")
            type(IdentityR.id.phoneNumberTextField, "81234567")
        }
        val tracked = { session.cloud.account("81234567", "65")!!.tracking }
        session.chair.programRunning = true
        session.await { dashboard.coordinator.massageProgramRunning }
        startedMinutesAgo(dashboard.application as globalPool, 6)
        session.chair.programRunning = false
        session.await { tracked().isNotEmpty() }
        // The phone user's record carries an empty email, not the previous user's address.
        assertEquals("", tracked().single().getAsJsonArray("btJsonData")[0].asJsonObject["email"].asString)
    }

    /** The toolbar's stop item sends the emergency stop (its bytes are blank) and clears back to the dashboard. */
    @Test
    fun theStopItemGoesBackToTheDashboard() {
        session.chair.programRunning = true
        session.chair.autoCourseNo = 2
        val screen = session.open(RealtimeViewActivity::class.java,
            Intent(org.robolectric.RuntimeEnvironment.getApplication(), RealtimeViewActivity::class.java)
                .putExtra("program_type", "auto").putExtra("program_no", 2)).get()
        assertTrue(shadowOf(screen).clickMenuItem(R.id.stop_button))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(DashBoardActivity::class.java.name, next.component!!.className)
        // CLEAR_TASK in the flags means the dashboard replaces the task's back stack.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
