/*
 * Reads and writes download records through the DAO of the shared DownloadDatabase instance. Apart
 * from allDownloads and findByProgramId, which return LiveData, each call returns the DAO result
 * directly. Positional getters fetch a whole column list on every call and index into it, so a
 * position outside 0 until its size throws IndexOutOfBoundsException, and a position only refers
 * to the same row while no rows are added or removed between calls.
 */
package com.quaritec.udiva3.db

import android.app.Application

import androidx.lifecycle.LiveData

class DownloadRepository(application: Application) {
    private val downloadDao: DownloadDao =
        DownloadDatabase.getInstance(application).downloadDao()

    val allDownloads: LiveData<List<Download>>
        get() = downloadDao.getAll()

    fun insertDownload(download: Download) {

        downloadDao.insert(download);

    }

    fun getProgramId(): List<String> {
        return downloadDao.getProgramId()
    }
    fun getProgramId(pos: Int): String {
        return downloadDao.getProgramId()[pos]
    }

    val programName: List<String>
        get() {
            return downloadDao.getAllProgramName()
        }

    fun getProgramName(pos: Int): String {
        return downloadDao.getAllProgramName()[pos]
    }

    /**
     * An id that is not in the list makes indexOf return -1, and indexing with -1 then throws.
     */
    fun getProgramNameById(id: String): String {
        val list = downloadDao.getAllProgramName()
        // Program ids and names are returned in the same row order
        return list[downloadDao.getProgramId().indexOf(id)]
    }

    fun getShortDescription(pos: Int): String {
        return downloadDao.getShortDescription()[pos]
    }

    fun getLongDescription(pos: Int): String {
        return downloadDao.getLongDescription()[pos]
    }

    fun getDatPath(pos: Int): String {
        return downloadDao.getDatPath()[pos]
    }

    fun getImageName(pos: Int): String {
        return downloadDao.getImageName()[pos]
    }
    fun getIconName(pos: Int): String{

        return downloadDao.getIconName()[pos]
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
