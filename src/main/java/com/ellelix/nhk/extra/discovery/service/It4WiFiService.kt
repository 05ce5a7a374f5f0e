package com.ellelix.nhk.extra.discovery.service

/**
 * Same fields as CoreService, but instances of the two classes never compare equal.
 */
data class It4WiFiService(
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
) : AccessoryService
