package com.quaritec.udiva3.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaritec.udiva3.R
import com.quaritec.udiva3.utils.globalPool
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = globalPool::class)
class DashBoardActivityTest {
    private val session = MassageChair()

    @After
    fun close() = session.close()

    @Test
    fun listsProgramsAndShowsTheRunningProgramInTheBottomBar() {
        val dashboard = session.open(DashBoardActivity::class.java).get()
        assertEquals(7, dashboard.view<RecyclerView>(R.id.programs_list_rv).adapter!!.itemCount)
        assertEquals(12, dashboard.view<RecyclerView>(R.id.free_rv).adapter!!.itemCount)

        session.chair.programRunning = true
        session.chair.autoCourseNo = 2
        session.chair.timer = 4
        val bar = dashboard.supportFragmentManager.findFragmentById(R.id.fragment_bottom_controls)!!.requireView()
        session.await { bar.view<TextView>(R.id.timer_tv).text.toString() == "11 mins left" }
        assertEquals("Neck & Shoulders", bar.view<TextView>(R.id.program_name_tv).text.toString())
    }
}
