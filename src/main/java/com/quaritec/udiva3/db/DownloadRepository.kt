package com.quaritec.udiva3.db

import android.app.Application

import androidx.lifecycle.LiveData

/**
 * Repository over the DAO of the single DownloadDatabase instance. Each getter runs a fresh DAO
 * query on every call.
 */
class DownloadRepository(application: Application) {
    private val downloadDao: DownloadDao =
        DownloadDatabase.getInstance(application).downloadDao()

    val allDownloads: LiveData<List<Download>>
        get() = downloadDao.getAll()

    fun insertDownload(download: Download) {

        downloadDao.insert(download);

    }

    fun getProgramId(): List<String> {
        val pid = downloadDao.getProgramId()
        return pid
    }
    /**
     * Loads the whole program-id column and then indexes it. A pos outside 0 until size throws
     * IndexOutOfBoundsException.
     */
    fun getProgramId(pos: Int): String {
        val pid = downloadDao.getProgramId()[pos]
        return pid
    }

    val programName: List<String>
        get() {
            val pname = downloadDao.getAllProgramName()
            return pname
        }

    fun getProgramName(pos: Int): String {
        val pname = downloadDao.getAllProgramName()[pos]
        return pname
    }

    /**
     * An unknown id makes indexOf return -1, and list[-1] then throws IndexOutOfBoundsException.
     */
    fun getProgramNameById(id: String): String {
        val list = downloadDao.getAllProgramName()
        // Program ids and names are returned in the same row order
        return list[downloadDao.getProgramId().indexOf(id)]
    }

    /**
     * Like the other pos getters, this relies on every column query returning rows in the same
     * order.
     */
    fun getShortDescription(pos: Int): String {
        val sDesc = downloadDao.getShortDescription()[pos]
        return sDesc
    }

    fun getLongDescription(pos: Int): String {
        val lDesc = downloadDao.getLongDescription()[pos]
        return lDesc
    }

    fun getDatPath(pos: Int): String {
        val datPath = downloadDao.getDatPath()[pos]
        return datPath
    }

    fun getImageName(pos: Int): String {
        val iName = downloadDao.getImageName()[pos]
        return iName
    }
    fun getIconName(pos: Int): String{

        val iName = downloadDao.getIconName()[pos]
        return iName;
    }

    fun deleteDB() {
        downloadDao.deleteAll()
    }

    val size: Int
        get() = downloadDao.getSize()

    fun findByProgramId(id: String): LiveData<Download> {
        return downloadDao.findByProgramId(id)
    }

}
