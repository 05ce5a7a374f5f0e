/*
 * Stores one credential row per device in the nhk_credentials Room table, keeping the type as free
 * text that resolveType maps to an enum when needed.
 */
package com.ellelix.nhk.extra.credentials

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "nhk_credentials")
data class NhkCredentials(
    @ColumnInfo(name = "device_id")
    val deviceID: String,
    @ColumnInfo(name = "user_id")
    var userID: String,
    @ColumnInfo(name = "cloud_id")
    var cloudID: String,
    @ColumnInfo(name = "nhk_username")
    var nhkUsername: String? = null,
    @ColumnInfo(name = "nhk_password")
    var nhkPassword: String? = null,
    @ColumnInfo(name = "nhk_controller_id")
    var nhkControllerID: String? = null,
    var type: String? = null,
    var notify: Boolean? = false,
    var isTempUser: Boolean = false
) {
    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore it; Room treats 0 as
     * unset and generates the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * Matching ignores case, so "cloud" gives CLOUD, while null or any unlisted text gives
     * UNKNOWN.
     */
    fun resolveType(): Type {
        return when {
            type.equals("CLOUD", ignoreCase = true) -> Type.CLOUD
            type.equals("NORMAL", ignoreCase = true) -> Type.NORMAL
            type.equals("UNKNOWN", ignoreCase = true) -> Type.UNKNOWN
            type.equals("IFTT", ignoreCase = true) -> Type.IFTT
            else -> Type.UNKNOWN
        }
    }

    enum class Type{
        CLOUD,
        NORMAL,
        IFTT,
        UNKNOWN
    }
}
