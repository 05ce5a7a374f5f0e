/*
 * Builds the socket settings for the CU Wi-Fi protocol from a service model.
 */
package com.ellelix.nhk_wifi_accessory.protocols.cuwifi

import com.ellelix.nhk.NHKSocketConfig
import com.ellelix.nhk_wifi_accessory.model.BaseWifiServiceModel
import com.ellelix.nhk_wifi_accessory.protocols.BaseWifiConfig

import java.nio.charset.Charset

import kotlin.text.Charsets

/**
 * The port defaults to info.port, and a null address becomes "". Reassigning info later does not
 * update NHKSocketConfig.
 */
class CUWiFiConfig(
    var info: BaseWifiServiceModel,
    port: Int = info.port,
    timeout: Long = 60000,
    charset: Charset = Charsets.UTF_8
) :
    NHKSocketConfig(info.address ?: "", port, timeout, charset), BaseWifiConfig
