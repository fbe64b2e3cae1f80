/*
 * Room database over the Download table. It is built once per process by getInstance and shared by
 * every caller.
 */
package com.quaritec.udiva3.db

import android.app.Application

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Download::class], version = 1,  exportSchema = false)
abstract class DownloadDatabase: RoomDatabase() {

    abstract fun downloadDao(): DownloadDao

    companion object {

        private const val DB_NAME = "Download.db"
        private var INSTANCE: DownloadDatabase? = null
        private val lock = Any()

        fun getInstance(application: Application): DownloadDatabase {
            // The lock ensures concurrent first calls build only one instance.
            // allowMainThreadQueries lets the synchronous DAO methods run on the UI thread without
            // Room throwing.
            synchronized(lock){
                if (INSTANCE==null){
                    INSTANCE = Room.databaseBuilder(application, DownloadDatabase::class.java, DB_NAME).allowMainThreadQueries().build()
                }
            }
            return INSTANCE!!
        }
    }

}
