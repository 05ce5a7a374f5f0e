package com.ellelix.nhk.extra.connection

import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager

/**
 * Security of saved WiFi configurations and of scan results, as the names "OPEN", "WEP", "PSK",
 * "EAP" (saved configurations) and "OPEN", "WEP", "WPA", "WPA2", "WPA3" (scan capabilities).
 */
@Suppress("DEPRECATION")
object NHKWiFiSecurity {

    private const val OPEN = "OPEN"
    private const val WEP = "WEP"
    private const val PSK = "PSK"
    private const val EAP = "EAP"

    /**
     * The saved configuration of the given SSID, or null when there is none.
     */
    fun getWifiConfiguration(wifiManager: WifiManager, ssid: String): WifiConfiguration? {
        val quotedSSID = convertToQuotedString(ssid)
        return wifiManager.configuredNetworks?.firstOrNull { it.SSID == quotedSSID }
    }

    /**
     * The saved configuration with the same SSID and security as the given one, or null.
     */
    fun getWifiConfiguration(wifiManager: WifiManager, configToFind: WifiConfiguration): WifiConfiguration? {
        val security = getSecurity(configToFind)
        return wifiManager.configuredNetworks?.firstOrNull {
            it.SSID == configToFind.SSID && getSecurity(it) == security
        }
    }

    fun getSecurity(config: WifiConfiguration): String {
        return when {
            config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK) -> PSK
            config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP) ||
                    config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X) -> EAP
            config.wepKeys?.firstOrNull() != null -> WEP
            else -> OPEN
        }
    }

    /**
     * Fills the key management of [config] for [security] ("OPEN" or "PSK") and [password].
     */
    fun setupSecurity(config: WifiConfiguration, security: String, password: String) {
        config.allowedAuthAlgorithms.clear()
        config.allowedGroupCiphers.clear()
        config.allowedKeyManagement.clear()
        config.allowedPairwiseCiphers.clear()
        config.allowedProtocols.clear()
        when (security) {
            PSK -> {
                config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                config.preSharedKey = convertToQuotedString(password)
            }
            else -> config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        }
    }

    /**
     * "name" becomes "\"name\""; an already quoted string is left as it is.
     */
    fun convertToQuotedString(string: String): String {
        if (string.length > 1 && string.startsWith("\"") && string.endsWith("\"")) {
            return string
        }
        return "\"" + string + "\""
    }

    /**
     * Security of a scan result from its capabilities, e.g. "[WPA2-PSK-CCMP][ESS]" gives "WPA2".
     */
    fun decodeNetworkSecurityFromCapabilities(capabilities: String): String {
        return when {
            capabilities.contains("SAE") -> "WPA3"
            capabilities.contains("WPA2") || capabilities.contains("RSN") -> "WPA2"
            capabilities.contains("WPA") -> "WPA"
            capabilities.contains(WEP) -> WEP
            else -> OPEN
        }
    }
}
