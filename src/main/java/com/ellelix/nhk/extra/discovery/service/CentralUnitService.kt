/*
 * Defines a Room entity with the same columns as BiDiWiFiService, kept in its own
 * central_unit_services table.
 */
package com.ellelix.nhk.extra.discovery.service

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * macAddress is the primary key, so two rows in this table can never share a MAC address.
 */
@Entity(tableName = "central_unit_services")
data class CentralUnitService (
    @PrimaryKey
    @ColumnInfo(name = "mac_address")
    val macAddress: String,
    val name: String,
    @ColumnInfo(name = "ipv4_address")
    var ipv4Address: String?,
    @ColumnInfo(name = "ipv6_address")
    var ipv6Address: String?,
    var type: String?,
    var port: Int?,
    @ColumnInfo(name = "protocol_version")
    var protocolVersion: String?,
    @ColumnInfo(name = "hardware_version")
    var hardwareVersion: String?,
    var manufacturer: String?,
    @ColumnInfo(name = "last_seen")
    var lastSeen: Long?,
    @ColumnInfo(name = "status_flag")
    var statusFlag: Int
    ): AccessoryService
