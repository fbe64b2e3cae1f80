/*
 * Exposes the stored Download list as LiveData backed by a MediatorLiveData. The list stays empty
 * until getAllDownload links it to the repository's allDownloads.
 */
package com.quaritec.udiva3.db

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class DownloadListViewModel(application: Application): AndroidViewModel(application) {

    private val downloadRepository = DownloadRepository(getApplication())

    private val downloadList: MediatorLiveData<List<Download>>


    init {
        downloadList = MediatorLiveData()
        downloadRepository.allDownloads
    }

    fun getDownloadList(): LiveData<List<Download>> {
        return downloadList
    }

    fun getAllDownload(){
        // The mediator forwards values only while it has an active observer. postValue delivers
        // each list to the main thread asynchronously.
        downloadList.addSource(downloadRepository.allDownloads){
            downloadList.postValue(it)
        }
    }


}
