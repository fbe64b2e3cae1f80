/*
 * Abstract activity base holding a late-initialized context; reading ctx before it is assigned
 * throws.
 */
package com.quaritec.udiva3.utils

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity2 : AppCompatActivity() {
    lateinit var ctx: Context

    fun observeDownloads() {
    }
}
