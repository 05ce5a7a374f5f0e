/*
 * Gives each error case a fixed integer code, 1 through 13 in declaration order; code does not
 * depend on ordinal, and nothing checks the codes for uniqueness.
 */
package com.ellelix.welcome.data.utils

/**
 * Error codes
 *
 * @param code - custom value of a specific error
 */
enum class MyNiceErrorCodes(val code: Int) {
    NETWORK_NOT_FOUND(1),

    SCAN_WIFI_ERROR(2),
    SIM_OR_GPS_NOT_ENABLED(3),
    COUNTRY_CODE_ISO_ERROR(4),
    TIMEOUT(5),
    CONTROLLER_ID_NULLABILITY(6),
    SESSION_ID_NULLABILITY(7),
    FAILED_TO_CONNECT_TARGET_NETWORK(8),
    SYNC_WITH_CLOUD_ERROR(9),
    CONFIGURED_NOT_SENT(10),
    LOCALIZATION_PERMISSION_DENIED(11),
    CONNECTION_REFUSED(12),
    NULLABLE_LOCATION_RECEIVED_FROM_GPS(13)

}
