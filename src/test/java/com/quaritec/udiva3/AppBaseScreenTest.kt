package com.quaritec.udiva3

import com.quaritec.udiva3.ui.DashBoardActivity
import com.quaritec.udiva3.ui.MassageChair
import com.quaritec.udiva3.utils.globalPool
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** utils/BaseActivity under a udiva3 screen: a massage session is tracked to the cloud when it stops after five minutes. */
@RunWith(RobolectricTestRunner::class)
class AppBaseScreenTest {
    private val session = MassageChair()

    @After
    fun close() = session.close()

    private fun startedMinutesAgo(pool: globalPool, minutes: Int) {
        pool.trackingStarted = true
        pool.tracking.start_timestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(System.currentTimeMillis() - minutes * 60_000L))
    }

    @Test
    fun aSessionOfFiveMinutesIsTrackedWhenTheProgramStops() {
        val dashboard = session.open(DashBoardActivity::class.java).get()
        val pool = dashboard.application as globalPool
        val tracked = { session.cloud.account("ann@mail.example")!!.tracking }

        session.chair.programRunning = true
        session.chair.autoCourseNo = 2
        session.await { dashboard.coordinator.massageProgramRunning }
        startedMinutesAgo(pool, 4)
        session.chair.programRunning = false
        session.await { !dashboard.coordinator.massageProgramRunning }
        session.idleFor(500)
        assertTrue(tracked().isEmpty())

        session.chair.programRunning = true
        session.await { dashboard.coordinator.massageProgramRunning }
        startedMinutesAgo(pool, 6)
        session.chair.programRunning = false
        session.await { tracked().isNotEmpty() }
        assertEquals("8211", tracked().single().get("productType").asString)
        assertTrue(!pool.trackingStarted)
    }
}
