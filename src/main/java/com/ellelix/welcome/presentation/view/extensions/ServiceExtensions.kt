package com.ellelix.welcome.presentation.view.extensions

import com.ellelix.nhk_wifi_accessory.model.BaseWifiServiceModel
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.utils.getLast3DigitsFromMACAddressWithoutSeparator
import javax.jmdns.ServiceEvent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Check registered service type for WNC type services
 */
fun ServiceEvent.isWncService(): Boolean {
    // Extension functions cannot take injected fields, so a throwaway KoinComponent resolves the
    // ResourceProvider from Koin on each call.
    val rp: ResourceProvider = object : KoinComponent {
        val rp: ResourceProvider by inject()
    }.rp
    // Service types are matched ignoring case against the configured string resource.
    return this.type.equals(rp.getString(R.string.wnc_type), true)
}

/**
 * Check registered service type for NAP type services
 */
fun ServiceEvent.isNapService(): Boolean {
    val rp: ResourceProvider = object : KoinComponent {
        val rp: ResourceProvider by inject()
    }.rp
    return this.type
        .equals(rp.getString(R.string.nap_type), true)
}

/**
 * Check registered service type for HAP type services
 */
fun ServiceEvent.isHapService(): Boolean {
    val rp: ResourceProvider = object : KoinComponent {
        val rp: ResourceProvider by inject()
    }.rp
    return type
        .equals(rp.getString(R.string.hap_type), true)
}

/**
 * Check registered service type for MFI type services
 */
fun ServiceEvent.isMfiService(): Boolean {
    val rp: ResourceProvider = object : KoinComponent {
        val rp: ResourceProvider by inject()
    }.rp
    return type
        .equals(rp.getString(R.string.mfi_type), true)
}

/**
 * Check for nhk exposed data mac address for network discovery services identification
 * @param fullTargetMacAddress target mac address formatted without separator (full 12 length)
 */
fun ServiceEvent.checkMacAddressByLast3Digits(fullTargetMacAddress: String): Boolean {
    val exposedLast3Digits = getExposedFullMacAddress()
        ?.getLast3DigitsFromMACAddressWithoutSeparator()
    val targetLast3Digits = fullTargetMacAddress
        .getLast3DigitsFromMACAddressWithoutSeparator()
    // Only the trailing digits are compared, ignoring case, so full addresses that differ earlier
    // still match.
    return exposedLast3Digits.equals(targetLast3Digits, true)
}

/**
 * Check for nhk exposed data mac address for network discovery services identification with
 * exposed data information
 * @param targetMacAddress target mac address
 */
fun ServiceEvent.checkExposedIdBonjourDiscovery(
    serviceModel: BaseWifiServiceModel?,
    targetMacAddress: String
): Boolean {
    val exposedId = getExposedFullMacAddress()
    // Unlike the last-3-digits check, this needs an exact, case-sensitive match with either
    // address.
    return exposedId != null && (exposedId == serviceModel?.mac ||
            exposedId == targetMacAddress)
}

/**
 * Get nhk exposed data mac address from a network discovery service
 *
 */
fun ServiceEvent.getExposedFullMacAddress(): String? {
    // "deviceid" wins when present. An empty value is treated as absent, so "id" is used instead.
    val id = info.getPropertyString("deviceid")?.ifEmpty { null }
    return id ?: info.getPropertyString("id")
}
