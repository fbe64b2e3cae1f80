/*
 * Holds one transfer's payload cut into chunks of at most mtuSize bytes, along with the download
 * state LiveData that DeviceResponseHandler reads and posts. setDataBytes stores the chunk size
 * before slicing. getCmd then hands out chunks in order and returns a fixed four-byte command once
 * none are left.
 */
package com.quaritec.udiva3.ble.util

import androidx.lifecycle.MutableLiveData
import com.quaritec.udiva3.ble.enumerators.DownloadState
import timber.log.Timber
import javax.inject.Inject

class DownloadToDeviceManager @Inject constructor() {
    /**
     * The starting state handed to init is STATE_DOWNLOAD_INIT.
     */
    var downloadState: MutableLiveData<DownloadState> = init(MutableLiveData(), DownloadState.STATE_DOWNLOAD_INIT)
    var mtuSize : Int = 20
    /**
     * mtuSize must be declared above this line, because slicing reads it during initialisation.
     * Until setDataBytes runs, the list holds the four-byte fallback as a single chunk, so it is
     * not empty.
     */
    var dataBytes : MutableList<ByteArray> = sliceDataBytesArray(byteArrayOf(-59, 0, 0, (-59).toByte()))

    fun getCmd() : ByteArray {
        if(dataBytes.size > 0) {
            val currentCmd = dataBytes[0]
            dataBytes.removeAt(0)
            return currentCmd;
        }
        return byteArrayOf(-59, 0, 0, (-59).toByte())
    }

    fun setDataBytes(byteArray: ByteArray, mtuSize: Int){
        // Assigned before slicing because sliceDataBytesArray reads this.mtuSize. It must be
        // positive: with 0 the loop index never advances.
        this.mtuSize = mtuSize
        dataBytes  = sliceDataBytesArray(byteArray)
    }


    // Splits the data into chunks of at most mtuSize bytes
    private fun sliceDataBytesArray(byteArray: ByteArray) : MutableList<ByteArray> {
        val mutableList = mutableListOf<ByteArray>()
        Timber.d("byteArray length: ${byteArray.size}")
        var i = 0
        while (i < byteArray.size) {
            // Example with 45 bytes and mtu 20: chunks 0..19, 20..39, then the rest 40..44. With
            // exactly 40 bytes the second chunk is taken as the last, and an empty array gives an
            // empty list.
            if(i+this.mtuSize < byteArray.size) {
                val element = byteArray.sliceArray(IntRange(i, i + this.mtuSize - 1))
                mutableList.add(element)
                Timber.d("slicedByteArray length: ${mutableList.size}")
                i+=this.mtuSize;
            }else{
                val elementLast = byteArray.sliceArray(IntRange(i,  byteArray.size - 1))
                mutableList.add(elementLast)
                i = byteArray.size
                Timber.d("slicedByteArray length:: ${mutableList.size}")
            }
        }
        return mutableList
    }
}
