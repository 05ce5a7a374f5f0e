package com.ellelix.nhk.extra.discovery.service

/**
 * Equality and hashCode cover every field, so mutating any var changes the hashCode.
 */
data class ProViewService(
    val macAddress: String,
    val name: String,
    var ipv4Address: String?,
    var ipv6Address: String?,
    var type: String?,
    var port: Int?,
    var protocolVersion: String?,
    var hardwareVersion: String?,
    var manufacturer: String?,
    var lastSeen: Long?
)
