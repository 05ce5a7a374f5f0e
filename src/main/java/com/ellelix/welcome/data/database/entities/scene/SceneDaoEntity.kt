/*
 * Room row in pnb_scene for one accessory scene, holding its icon, status, output and delay lists,
 * table version and cloud-push flag, whose SQL column default is 0 (false).
 */
package com.ellelix.welcome.data.database.entities.scene

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.presentation.entity.Tile

@Entity(tableName = "pnb_scene", indices = [Index(value = ["id_scene"], unique = true)])
data class SceneDaoEntity(

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = "id_scene")
    var idScene: String,

    var cloudId: String?,

    var accessoryMacAddress: String,

    var name: String,

    var statusDescription: String,

    var sceneIcon: Scene.Icon,

    var operatingStatus: Tile.OperatingStatus,

    var outputList: List<String>,

    var delay: List<String>,

    var isEnabled: Boolean,

    @ColumnInfo(name = "table_version")
    var tableVersion: String,

    @ColumnInfo(defaultValue = "0")
    var pushedOnCloud : Boolean = false,

    )
