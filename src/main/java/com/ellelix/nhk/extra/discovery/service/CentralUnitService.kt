package com.ellelix.nhk.extra.discovery.service

/**
 * Same fields as BiDiWiFiService, but instances of the two types never compare equal.
 */
data class CentralUnitService (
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
