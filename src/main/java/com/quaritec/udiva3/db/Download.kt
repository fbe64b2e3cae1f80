/*
 * Room table Download, with one row per stored program. A default id of 0 lets Room generate the
 * key on insert.
 */
package com.quaritec.udiva3.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Download")
data class Download(
    var sortId: String = "",
    var programId: String = "",
    var programName: String = "",
    var shortDesc: String = "",
    var longDesc: String = "",
    var datPath: String = "",
    var imageName: String = "",
    var iconName: String = "",
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
)
