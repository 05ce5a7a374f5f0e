package com.ellelix.nhk.extra.discovery.service

/**
 * Unlike the AccessoryService types, macAddress may be null here, so only name is required.
 */
data class GenericBonjourService(
    val name: String,
    var ipv4Address: String?,
    var ipv6Address: String?,
    var type: String?,
    var port: Int?,
    var model: String?,
    var protocolVersion: String?,
    var macAddress: String?,
    var lastSeen: Long?
)
