/*
 * Room entity for the generic_bonjour_services table with one row per name; unlike the other two
 * entities, it implements no interface.
 */
package com.ellelix.nhk.extra.discovery.service

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Since name is the primary key, macAddress may be null, and two rows may share the same MAC
 * address.
 */
@Entity(tableName = "generic_bonjour_services")
data class GenericBonjourService(
    @PrimaryKey
    val name: String,
    @ColumnInfo(name = "ipv4_address")
    var ipv4Address: String?,
    @ColumnInfo(name = "ipv6_address")
    var ipv6Address: String?,
    var type: String?,
    var port: Int?,
    var model: String?,
    @ColumnInfo(name = "protocol_version")
    var protocolVersion: String?,
    @ColumnInfo(name = "mac_address")
    var macAddress: String?,
    @ColumnInfo(name = "last_seen")
    var lastSeen: Long?
)
