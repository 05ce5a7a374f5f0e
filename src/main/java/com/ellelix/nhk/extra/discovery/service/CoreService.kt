package com.ellelix.nhk.extra.discovery.service

/**
 * Only macAddress and name are fixed; assigning any var field changes equals and hashCode.
 */
data class CoreService(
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
