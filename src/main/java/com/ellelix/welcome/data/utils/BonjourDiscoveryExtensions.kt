/*
 * Turns jmDNS service events into the app's discovery records: it parses each service's TXT
 * properties, filters out devices the user already owns and builds log snapshots, Core objects or
 * Automation entries. resolveDeviceModel reads the "model" property to choose the product type,
 * and both filter functions and the builders branch on that type. buildBonjourT4Device returns a
 * Triple in which the slot that matches the product type is filled, and
 * buildBonjourDeviceAutomation collapses it into a single Automation. The three top-level
 * repositories are shared by every function here and are resolved through Koin.
 */
package com.ellelix.welcome.data.utils

import com.ellelix.nhk.extra.credentials.NhkCredentials
import com.ellelix.nhk.extra.discovery.service.BiDiWiFiService
import com.ellelix.nhk.extra.discovery.service.CentralUnitService
import com.ellelix.nhk.extra.discovery.service.CoreService
import com.ellelix.nhk.extra.discovery.service.It4WiFiService
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Core
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.equalsIgnoreCase
import com.ellelix.welcome.presentation.utils.getLast3DigitsFromMACAddressWithSeparator
import com.ellelix.welcome.presentation.utils.takeIfNotNullOrEmpty
import com.ellelix.welcome.presentation.utils.toIntOrZero
import javax.jmdns.ServiceEvent
import javax.jmdns.ServiceInfo
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

const val multicastNameTag = "com.ellelix.welcome"
const val jmdnsName = "nhk-android"

/**
 * Reading the delegated property straight away forces the lazy inject, so each repository is
 * resolved when this file's top-level properties are initialized; Koin must already be started
 * before any function here is first used.
 */
val resourceProvider = object : KoinComponent {
    val resourceProvider: ResourceProvider by inject()
}.resourceProvider
val accessoryRepository = object : KoinComponent {
    val accessoryRepository: AccessoryRepository by inject()
}.accessoryRepository
val automationRepository = object : KoinComponent {
    val automationRepository: AutomationRepository by inject()
}.automationRepository

/**
 * An unparseable model string makes resolveDeviceModel return UNKNOWN, so a malformed event is not
 * reported as a core.
 */
fun isCoreModel(event: ServiceEvent): Boolean = resolveDeviceModel(event) == Accessory.ProductType.CORE

/**
 * The log line is written only for core models; the returned value depends only on the ownership
 * check.
 */
fun isCoreWithLegitFlags(
    event: ServiceEvent,
    nhkCredentialsForUser: List<NhkCredentials>
): Boolean = if (isCoreModel(event)) {
    buildBonjourCoreDeviceTimber(event)
    event.info.isAccessoryNotOwned(nhkCredentialsForUser)
} else {
    false
}

fun isT4AccessoryWithLegitFlags(
    event: ServiceEvent,
    nhkCredentialsForUser: List<NhkCredentials>,
    productType: Accessory.ProductType
): Boolean {
    // An accessory whose product type matches passes only if it is not owned and its service is
    // either HAP with status flag exactly 1 or NAP with any flag; && binds tighter than ||, so the
    // flag test applies only to the HAP type.
    return if (resolveDeviceModel(event) == productType) {
        val hapType = resourceProvider.getString(R.string.hap_type)
        val napType = resourceProvider.getString(R.string.nap_type)

        // Logging happens before the decision, so rejected matches are logged too.
        buildBonjourAccessoryDeviceTimber(event, productType)
        return (event.info.type.equalsIgnoreCase(hapType) && event.isStatusFlagEqualsToOne() ||
                event.info.type.equalsIgnoreCase(napType)) && event.info.isAccessoryNotOwned(
            nhkCredentialsForUser
        )
    } else {
        false
    }
}

/**
 * Logs only when at least one IPv4 or IPv6 address is present, and stamps lastSeen with the
 * current time.
 */
fun buildBonjourCoreDeviceTimber(event: ServiceEvent) {
    if (event.info.areIpAddressesValid()) {
        Timber.w(
            CoreService(
                macAddress = resolveMacAddressString(event.info),
                name = event.info.name,
                ipv4Address = getIpv4Address(event.info),
                ipv6Address = getIpv6Address(event.info),
                type = event.info.type,
                port = event.info.port,
                protocolVersion = resolveProtocolVersion(event),
                hardwareVersion = resolveHardwareId(event),
                manufacturer = resolveManufacturer(event),
                lastSeen = System.currentTimeMillis(),
                statusFlag = resolveStatusFlag(event)
            ).toString()
        )
    }
}

fun buildBonjourAccessoryDeviceTimber(
    event: ServiceEvent,
    productType: Accessory.ProductType
) {
    // Each branch logs the Triple slot that buildBonjourT4Device fills for that type; any other
    // product type logs nothing.
    if (event.info.areIpAddressesValid()) {
        when (productType) {
            Accessory.ProductType.IT4WIFI -> {
                Timber.w(buildBonjourT4Device(event, productType).first.toString())
            }
            Accessory.ProductType.BIDIWIFI -> {
                Timber.w(buildBonjourT4Device(event, productType).second.toString())
            }
            Accessory.ProductType.CU_WIFI -> {
                Timber.w(buildBonjourT4Device(event, productType).third.toString())
            }
            else -> {
            }
        }
    }
}

/**
 * The display name goes through buildBonjourServiceName, so in debug builds it can carry a MAC
 * suffix.
 */
fun buildBonjourCoreDevice(event: ServiceEvent): Core =
    Core(resolveMacAddressString(event.info), event.info.buildBonjourServiceName(), event.info, false)

/**
 * The slot position encodes the type: first is IT4WIFI, second is BIDIWIFI and third is CU_WIFI,
 * and any other type gives three nulls. Only the IT4WIFI branch uses buildBonjourServiceName; the
 * other two use the raw service name.
 */
fun buildBonjourT4Device(
    event: ServiceEvent,
    productType: Accessory.ProductType
): Triple<It4WiFiService?, BiDiWiFiService?, CentralUnitService?> {
    return when (productType) {
        Accessory.ProductType.IT4WIFI -> {
            Triple(It4WiFiService(
                macAddress = resolveMacAddressString(event.info),
                name = event.info.buildBonjourServiceName(),
                ipv4Address = getIpv4Address(event.info),
                ipv6Address = getIpv6Address(event.info),
                type = event.info.type,
                port = event.info.port,
                protocolVersion = resolveProtocolVersion(event),
                hardwareVersion = resolveHardwareId(event),
                manufacturer = resolveManufacturer(event),
                lastSeen = System.currentTimeMillis(),
                statusFlag = resolveStatusFlag(event)
            ), null, null)
        }
        Accessory.ProductType.BIDIWIFI -> {
            Triple(null, BiDiWiFiService(
                macAddress = resolveMacAddressString(event.info),
                name = event.info.name,
                ipv4Address = getIpv4Address(event.info),
                ipv6Address = getIpv6Address(event.info),
                type = event.info.type,
                port = event.info.port,
                protocolVersion = resolveProtocolVersion(event),
                hardwareVersion = resolveHardwareId(event),
                manufacturer = resolveManufacturer(event),
                lastSeen = System.currentTimeMillis(),
                statusFlag = resolveStatusFlag(event)
            ), null)

        }
        Accessory.ProductType.CU_WIFI -> {
            Triple(null, null, CentralUnitService(
                macAddress = resolveMacAddressString(event.info),
                name = event.info.name,
                ipv4Address = getIpv4Address(event.info),
                ipv6Address = getIpv6Address(event.info),
                type = event.info.type,
                port = event.info.port,
                protocolVersion = resolveProtocolVersion(event),
                hardwareVersion = resolveHardwareId(event),
                manufacturer = resolveManufacturer(event),
                lastSeen = System.currentTimeMillis(),
                statusFlag = resolveStatusFlag(event)
            ))

        }
        else -> {
            Triple(null, null, null)
        }
    }

}

fun buildBonjourDeviceAutomation(
    event: ServiceEvent,
    productType: Accessory.ProductType
): Automation? {
    // At most one slot of this Triple is non-null, so the elvis chains below each take their value
    // from that one service object, and their order does not change the result.
    val accessory = buildBonjourT4Device(
        event,
        productType
    )

    //With this we make sure that i4, bidi or CU will be correctly set up into Automation
    val deviceId = accessory.component1()?.macAddress
        ?: accessory.component2()?.macAddress ?: accessory.component3()?.macAddress
    val deviceName = accessory.component1()?.name
        ?: accessory.component2()?.name ?: accessory.component3()?.name
    val deviceSf = accessory.component1()?.statusFlag?.toString()
        ?: accessory.component2()?.statusFlag?.toString()
        ?: accessory.component3()?.statusFlag?.toString()
    val deviceType = accessory.component1()?.type ?: accessory.component2()?.type
    ?: accessory.component3()?.type

    // Returns null when there is no MAC or it is empty, for example for an unsupported product
    // type whose Triple is all null; the MAC then serves as both the cloud id and the accessory
    // MAC address.
    val automationId = deviceId.takeIfNotNullOrEmpty() ?: return null
    return Automation(
        cloudId = automationId,
        name = deviceName ?: "",
        environmentName = buildEmptyString(),
        accessoryMacAddress = automationId,
        statusDescription = deviceSf,
        automationIcon = Automation.Icon.UNKNOWN,
        communicationDirectionType = HomeEnvironmentDevice.CommunicationType.BIDIRECTIONAL,
        specificDeviceType = deviceType,
        physicalStatus = Automation.PhysicalStatus.UNKNOWN,
        networkStatus = Automation.NetworkStatus.UNKNOWN,
        automationSelected = false
    )
}

/**
 * The device counts as not owned if no credential's deviceID matches its MAC, ignoring case, or if
 * one matches but no accessory stored in the local database has that id. Example: credential
 * "AA:BB", service MAC "aa:bb" and a stored accessory "AA:BB" gives false.
 */
fun ServiceInfo.isAccessoryNotOwned(
    nhkCredentialsForUser: List<NhkCredentials>
): Boolean = if (nhkCredentialsForUser.any { it.deviceID.equalsIgnoreCase(resolveMacAddressString(this)) }) {
    accessoryRepository.getAllAccessoriesFromDB()
        .none { it.id.equalsIgnoreCase(resolveMacAddressString(this)) }
} else {
    true
}

fun ServiceEvent.isStatusFlagEqualsToOne(): Boolean = resolveStatusFlag(this) == 1

/**
 * Both getters return null for an empty address array, so this is false only when the service has
 * no addresses at all.
 */
fun ServiceInfo.areIpAddressesValid(): Boolean =
    getIpv4Address(this) != null || getIpv6Address(this) != null

/**
 * Only in debug builds and only for names containing "WICED", the name gets a bracketed suffix
 * built from the end of the MAC address; otherwise the name is returned unchanged.
 */
fun ServiceInfo.buildBonjourServiceName(): String {
    return if (isDebugVersion() && this.name.contains("WICED")) {
        "${this.name} [${resolveMacAddressString(this).getLast3DigitsFromMACAddressWithSeparator()}]"
    } else {
        this.name
    }
}

/**
 * Takes the last address in the array; on an empty array the index is -1, getOrNull yields null
 * and nothing is thrown.
 */
fun getIpv4Address(serviceInfo: ServiceInfo) =
    serviceInfo.inet4Addresses.getOrNull(serviceInfo.inet4Addresses.size - 1)?.hostAddress

fun getIpv6Address(serviceInfo: ServiceInfo) =
    serviceInfo.inet6Addresses.getOrNull(serviceInfo.inet6Addresses.size - 1)?.hostAddress

/**
 * Expects the model as "manufacturer - product - hardware" and takes the text between the first
 * and last " - ". For "X - Y - Z", first is 1 and last is 5, so substring(4, 5) gives "Y". With no
 * separator, or with only one, substring throws and the result is UNKNOWN.
 */
fun resolveDeviceModel(service: ServiceEvent): Accessory.ProductType = try {
    val modelString = resolveModelString(service)
    val firstHyphen = modelString.indexOf(" - ")
    val lastHyphen = modelString.lastIndexOf(" - ")
    val productName = modelString.substring(startIndex = firstHyphen + 3, endIndex = lastHyphen)
    Accessory.ProductType.getProductTypeFromName(productName)
} catch (e: Exception) {
    Accessory.ProductType.UNKNOWN
}

/**
 * Takes the text after the last " - ", which is "Z" for "X - Y - Z"; any exception yields
 * "UNKNOWN".
 */
private fun resolveHardwareId(service: ServiceEvent): String = try {
    val modelString = resolveModelString(service)
    val lastHyphen = modelString.lastIndexOf(" - ")
    modelString.substring(startIndex = lastHyphen + 3, endIndex = modelString.length)
} catch (e: Exception) {
    "UNKNOWN"
}

/**
 * Takes the text before the first " - ", which is "X" for "X - Y - Z"; with no separator the end
 * index is -1, substring throws and the result is "UNKNOWN".
 */
private fun resolveManufacturer(service: ServiceEvent): String = try {
    val modelString = resolveModelString(service)
    val firstHyphen = modelString.indexOf(" - ")
    modelString.substring(0, firstHyphen)
} catch (e: Exception) {
    "UNKNOWN"
}

/**
 * Prefers the "deviceid" property and otherwise uses "id".
 */
fun resolveMacAddressString(serviceInfo: ServiceInfo): String =
    serviceInfo.getPropertyString("deviceid") ?: serviceInfo.getPropertyString("id")

/**
 * Prefers "model", then "md". The "UNKNOWN" fallback contains no " - ", so resolveDeviceModel
 * returns UNKNOWN for it.
 */
fun resolveModelString(
    service: ServiceEvent
): String = service.info.getPropertyString("model") ?:
        service.info.getPropertyString("md") ?: "UNKNOWN"

private fun resolveProtocolVersion(service: ServiceEvent): String =
    service.info.getPropertyString("protovers") ?: "UNKNOWN"

/**
 * A numeric "sf" property wins; if it is missing or not a number, the "flags" property is used
 * through toIntOrZero.
 */
private fun resolveStatusFlag(service: ServiceEvent): Int =
    service.info.getPropertyString("sf")?.toIntOrNull() ?: service.info.getPropertyString("flags")
        .toIntOrZero()

/**
 * Same lookup as the event overload, but it accepts a null ServiceInfo, in which case both safe
 * calls give null before toIntOrZero.
 */
fun resolveStatusFlag(serviceInfo: ServiceInfo?): Int =
    serviceInfo?.getPropertyString("sf")?.toIntOrNull() ?: serviceInfo?.getPropertyString("flags")
        .toIntOrZero()
