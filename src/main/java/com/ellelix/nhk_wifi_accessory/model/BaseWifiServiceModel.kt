package com.ellelix.nhk_wifi_accessory.model

import com.ellelix.nhk.extra.discovery.service.BiDiWiFiService
import com.ellelix.nhk.extra.discovery.service.CentralUnitService
import com.ellelix.nhk.extra.discovery.service.It4WiFiService
import java.io.Serializable
import javax.jmdns.ServiceInfo

/**
 * Class that represents a discovered Gateway or Wifi connectable device
 *
 */
class BaseWifiServiceModel: Serializable {

    var name: String? = null
        private set

    private var rawType: String? = null

    val type: String
        get() {
            // Never null: empty string until a discovery constructor sets the type.
            return if (rawType != null) rawType!! else ""
        }

    var address: String? = null
        private set

    var port: Int = 0
        private set

    var mac = ""
        private set

    /**
     * Constructor to create an empty instance
     */
    constructor()

    /**
     * Constructor to create instance from multicast
     *
     * @param serviceInfo [ServiceInfo] Instance discovered in multicast
     */
    constructor(serviceInfo: ServiceInfo) {
        // Falls back to the "id" property when "deviceid" is missing or empty
        var mac: String? = serviceInfo.getPropertyString("deviceid")

        if (mac != null && mac.isNotEmpty()) {
            this.mac = mac
        } else {
            mac = serviceInfo.getPropertyString("id")
            // Stays empty when neither "deviceid" nor "id" is present.
            this.mac = mac ?: ""
        }


        name = serviceInfo.name
        rawType = serviceInfo.type

        if (serviceInfo.inet4Addresses != null && serviceInfo.inet4Addresses.isNotEmpty()) {
            // With several IPv4 addresses the last one is kept; with none, address stays null.
            address = serviceInfo.inet4Addresses[serviceInfo.inet4Addresses.size - 1].hostAddress
        }

        port = serviceInfo.port
    }

    /**
     * Constructor to create instance from a discovered service
     *
     * @param service Discovered [CentralUnitService]
     */
    constructor(service: CentralUnitService) {
        name = service.name
        rawType = service.type
        address = service.ipv4Address
        // A missing port becomes 0.
        port = if (service.port != null) service.port!! else 0

        mac  = service.macAddress
    }


    /**
     * Constructor to create instance from a discovered service
     *
     * @param service Discovered [BiDiWiFiService]
     */
    constructor(service: BiDiWiFiService) {
        name = service.name
        rawType = service.type
        address = service.ipv4Address
        port = if (service.port != null) service.port!! else 0

        mac  = service.macAddress
    }


    /**
     * Constructor to create instance from a discovered service
     *
     * @param service Discovered [It4WiFiService]
     */
    constructor(service: It4WiFiService) {
        name = service.name
        rawType = service.type
        address = service.ipv4Address
        port = if (service.port != null) service.port!! else 0

        mac = service.macAddress
    }


    /**
     * Replaces the local values with those needed to be used in cloud
     *
     * @return [BaseWifiServiceModel] this instance with the cloud values
     */
    fun toCloud(): BaseWifiServiceModel {
        // Changes this instance in place instead of making a copy, so local address and port are
        // lost.
        address = "integration.cloudservice.example"
        port = 7890

        return this
    }


    /**
     * Equals is based on the name, that should be unique...
     *
     * @param other
     */
    override fun equals(other: Any?): Boolean {
        var eq = false
        if (this === other) {
            eq = true
        } else if (this.javaClass == other?.javaClass) {
            val model = other as BaseWifiServiceModel
            // Instances with the same name are equal even if address, port or mac differ; two null
            // names also count as equal.
            eq = name == model.name
        }
        return eq
    }

    override fun hashCode(): Int {
        // Consistent with equals, which compares only name; a null name hashes to 0.
        return name?.hashCode() ?: 0
    }
}
