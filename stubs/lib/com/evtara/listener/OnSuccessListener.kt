// Stand-in for the listener of the file downloader library (com.evtara), which can't be had:
// written from OperationManualActivity's calls; FileDownloader calls it on the main thread.
package com.evtara.listener

import java.io.File

interface OnSuccessListener {
    fun onSuccess(file: File)
}
