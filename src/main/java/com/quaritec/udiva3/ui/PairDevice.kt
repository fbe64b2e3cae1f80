/*
 * Screen that sets the pair_device layout as its content and then calls observeDownloadList once
 * in onCreate.
 */
package com.quaritec.udiva3.ui

import android.os.Bundle

import com.quaritec.udiva3.R
import com.quaritec.udiva3.utils.BaseActivity2

class PairDevice : BaseActivity2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pair_device)
        observeDownloadList()
    }

    fun observeDownloadList() {

    }
}
