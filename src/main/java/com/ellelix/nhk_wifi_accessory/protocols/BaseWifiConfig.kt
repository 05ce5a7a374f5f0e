package com.ellelix.nhk_wifi_accessory.protocols

/**
 * Implemented by the configurations of the different Wi-Fi protocols
 */
interface BaseWifiConfig
