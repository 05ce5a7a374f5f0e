package com.ellelix.welcome.data.database.entities.schedule

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id_schedule is indexed but not unique, so rows may share an idSchedule.
 */
@Entity(tableName = "pnb_schedule")
data class ScheduleDaoEntity(

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = "id_schedule", index = true)
    var idSchedule: String? = null,

    var cloudId : String? = null,

    var accessoryMacAddress: String? = null,

    var statusDescription: String? = null,

    var time: String? = null,

    var repeat: String? = null,

    var dayTime:String? = null,

    )
