/*
 * Room queries on the Download table. Whole rows come back either as observable LiveData or as a
 * direct lookup, and single columns come back as plain lists. The table can also be inserted into
 * or cleared. Calls that do not return LiveData run synchronously on the caller's thread.
 */
package com.quaritec.udiva3.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface DownloadDao {

    @Query("SELECT * FROM Download")
    fun getAll(): LiveData<List<Download>>

    /**
     * Counts rows with a non-null sortId. Since sortId is a non-null String, this equals the row
     * count.
     */
    @Query("select count(sortId) from Download")
    fun getSize(): Int

    @Query("select programName from Download")
    fun getAllProgramName(): List<String>

    @Query("select programId from Download")
    fun getProgramId(): List<String>

    /**
     * IN with one bound value acts as equality on programId. Room's LiveData re-emits whenever the
     * table changes.
     */
    @Query("SELECT * FROM Download WHERE programId IN (:id)")
    fun findByProgramId(id: String): LiveData<Download>

    @Query("SELECT * FROM Download WHERE programName IN (:name)")
    fun findByProgramName(name: String): Download

    @Insert
    fun insert(download: Download)

    @Query("delete from Download")
    fun deleteAll()

    @Query("select longDesc from Download")
    fun getLongDescription(): List<String>

    @Query("select shortDesc from Download")
    fun getShortDescription(): List<String>

    @Query("select datPath from Download")
    fun getDatPath(): List<String>

    @Query("select iconName from Download")
    fun getIconName(): List<String>

    @Query("select imageName from Download")
    fun getImageName(): List<String>

}
