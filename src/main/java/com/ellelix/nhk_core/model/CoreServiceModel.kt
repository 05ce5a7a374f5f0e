/*
 * Holds a discovered service's name, type, IPv4 address, port and mac. Every setter is private, so
 * only the constructors fill these fields: one copies a CoreService, and the other reads a jmDNS
 * ServiceInfo. Equality and hash use the name alone.
 */
package com.ellelix.nhk_core.model

import com.ellelix.nhk.extra.discovery.service.CoreService
import java.io.Serializable
import javax.jmdns.ServiceInfo

class CoreServiceModel : Serializable {
    var name: String? = null
        private set
    var address: String? = null
        private set
    var port: Int = 0
        private set
    var mac : String = ""
        private set
    private var typeName : String? = null

    val type : String
        get() = typeName ?: ""

    val cloudPort : Int
        get() = port

    constructor()

    constructor(service: CoreService) : this() {
        name = service.name
        typeName = service.type
        address = service.ipv4Address
        port = service.port ?: 0
        mac = service.macAddress
    }

    constructor(serviceInfo: ServiceInfo) : this() {
        // The mac comes from the deviceid property, or from id when deviceid is null or empty;
        // with neither, mac is left empty.
        var id = serviceInfo.getPropertyString("deviceid")
        if (id.isNullOrEmpty()) {
            id = serviceInfo.getPropertyString("id")
        }
        name = serviceInfo.name
        typeName = serviceInfo.type
        val inet4Addresses = serviceInfo.inet4Addresses
        // Takes the last of several IPv4 addresses; with none, address stays null.
        if (inet4Addresses != null && inet4Addresses.isNotEmpty()) {
            address = inet4Addresses[inet4Addresses.size - 1].hostAddress
        }
        port = serviceInfo.port
        mac = id ?: ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as CoreServiceModel
        return name == that.name
    }

    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }
}
