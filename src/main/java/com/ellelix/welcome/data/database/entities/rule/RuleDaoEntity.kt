package com.ellelix.welcome.data.database.entities.rule

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * ColumnInfo gives snake_case column names, so SQL in RuleDao uses id_home, id_row_accessory and
 * accessory_mac_address, not the property names. An id of 0 counts as unset, and Room replaces it
 * with a generated value on insert.
 */
@Entity(tableName = "rule")
data class RuleDaoEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = "id_row_accessory")
    val idRowAccessory: String,

    @ColumnInfo(name = "id_cloud")
    val cloudId: String? = null,

    @ColumnInfo(name = "name")
    val name: String? = null,

    @ColumnInfo(name = "id_home")
    val homeId: String? = null,

    @ColumnInfo(name = "accessory_mac_address")
    val accessoryMacAddress: String? = null,

    @ColumnInfo(name = "is_enabled")
    val isEnabled: Boolean? = null,

    @ColumnInfo(name = "icon")
    val icon: String? = null,

    @ColumnInfo(name = "id_in")
    val idIn: String? = null,

    @ColumnInfo(name = "type_in")
    val typeIn: String? = null,

    @ColumnInfo(name = "id_out")
    val idOut: String? = null,

    @ColumnInfo(name = "type_out")
    val typeOut: String? = null,

    @ColumnInfo(name = "uid_writer")
    val uidWriter: String? = null,

    @ColumnInfo(name = "table_version")
    var tableVersion: String,

    @ColumnInfo(name = "activation_time")
    var activationTime: String? = null
)
