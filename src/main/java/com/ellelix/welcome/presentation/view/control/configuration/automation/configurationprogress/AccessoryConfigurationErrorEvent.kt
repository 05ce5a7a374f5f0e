/*
 * Lists the failures an accessory Wi-Fi configuration run can report. They are grouped by stage:
 * gathering scan and location data, reaching and configuring the accessory, then joining the
 * target network, pairing, credentials and cloud sync.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

enum class AccessoryConfigurationErrorEvent {
    GETTING_WIFI_SCAN_ERROR,
    GETTING_GPS_ERROR,

    ACCESSORY_UNREACHABLE,
    CONNECTING_TO_ACCESSORY_NETWORK_ERROR,
    CONFIGURING_WIFI_NETWORK_ON_ACCESSORY_UNREACHABLE_ERROR,

    CONFIGURING_WIFI_NETWORK_ON_ACCESSORY_BAD_CREDENTIALS_ERROR,
    CONNECTING_TO_TARGET_NETWORK_ERROR,
    SENDING_CONFIGURED_REQUEST_ERROR,
    CURRENT_USER_NOT_PAIRED_ERROR,
    CREATING_NHK_CREDENTIALS_ERROR,
    SYNCING_WITH_CLOUD_ERROR,

    ACCESSORY_CONNECTION_ERROR,
}
