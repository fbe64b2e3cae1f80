/*
 * Exposes one Download, found by programId, as LiveData. It reads through a DownloadRepository
 * built from the application.
 */
package com.quaritec.udiva3.db

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

class DownloadDetailsViewModel(application: Application): AndroidViewModel(application) {

    private val downloadRepository = DownloadRepository(getApplication())

    private val downloadId = MutableLiveData<String>()

    fun getDownloadDetails(id: String): LiveData<Download> {
        // Setting value directly requires the main thread. switchMap re-queries the repository
        // whenever downloadId changes, and each call returns a new LiveData.
        downloadId.value = id
        return downloadId.switchMap { downloadRepository.findByProgramId(it!!) }
    }
}
