package com.ellelix.nhk.extra.discovery.service

/**
 * Data class equality covers mutable fields too, so updating lastSeen changes hashCode.
 */
data class BiDiWiFiService (
    val macAddress: String,
    val name: String,
    var ipv4Address: String?,
    var ipv6Address: String?,
    var type: String?,
    var port: Int?,
    var protocolVersion: String?,
    var hardwareVersion: String?,
    var manufacturer: String?,
    var lastSeen: Long?,
    var statusFlag: Int
    ): AccessoryService
