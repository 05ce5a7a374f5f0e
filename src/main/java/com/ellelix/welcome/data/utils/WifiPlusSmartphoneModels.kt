/*
 * Brands whose lowercased names enable the Wi-Fi Plus check.
 */
package com.ellelix.welcome.data.utils

enum class WifiPlusSmartphoneModels {
    SAMSUNG, HONOR, HUAWEI
}
