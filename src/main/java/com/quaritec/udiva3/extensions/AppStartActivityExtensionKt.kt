/*
 * Extension functions let any AppCompatActivity open one of four screens. The dashboard, landing
 * page and auto-reconnect launches set CLEAR_TOP with SINGLE_TOP, so an instance already in the
 * task is reused and the activities above it are finished.
 */
package com.quaritec.udiva3.extensions

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.quaritec.udiva3.ui.AutoReconnectActivity
import com.quaritec.udiva3.ui.DashBoardActivity
import com.quaritec.udiva3.ui.LandingPageActivity
import com.quaritec.udiva3.ui.OsimMusicActivity

fun AppCompatActivity.startDashboardActivity() {
    startActivity(
        Intent(this, DashBoardActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    )
}

/**
 * This is a plain launch with no flags, so repeated calls can stack copies.
 */
fun AppCompatActivity.startOsimMusicActivity() {
    startActivity(Intent(this, OsimMusicActivity::class.java))
}

fun AppCompatActivity.startLandingPageActivity() {
    startActivity(
        LandingPageActivity.newIntent(this)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    )
}

fun AppCompatActivity.startAutoReconnectActivity() {
    startActivity(
        Intent(this, AutoReconnectActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    )
}
