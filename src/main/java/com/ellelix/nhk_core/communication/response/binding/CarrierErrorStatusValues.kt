/*
 * Lists each carrier_error_status text known to this enum, pairs it with its exact wire string,
 * and offers a reverse lookup from that string.
 */
package com.ellelix.nhk_core.communication.response.binding

/**
 * Carrier Error Status Values from NHK Protocol
 */
enum class CarrierErrorStatusValues(val protocolValue: String) {
    READY("ready"),
    
    SCAN("scan"),
    
    BUSY("busy"),
    
    FIRST_PRESS_OK("first_press_ok"),
    
    DETECTED("detected"),
    
    WRONG_BUTTON("wrong_button"),
    
    RADIO_ERROR("radio_error"),
    
    SCAN_TIMEOUT("scan_timeout"),
    
    BIND_COMPLETED("bind_completed"),
    
    BIND_INFO_STARTED("bind_info_started"),
    
    BIND_INFO_COMPLETED("bind_info_completed"),
    
    BIND_STARTED("bind_started"),
    
    BIND_TIMEOUT("bind_timeout"),
    
    BAD_REQUEST("bad_request"),
    
    VERIFY_COMPLETED("verify_completed"),
    
    PROTOCOL_NOT_SUPPORTED("protocol_not_supported"),
    
    SAVED("saved"),
    
    UNKNOWN("unknown"),
    
    ALREADY_PRESENT("already_present");

    companion object {
        /**
         * Find CarrierErrorStatusValues by NHK protocol value
         */
        fun fromNhkValue(nhkValue: String): CarrierErrorStatusValues? {
            // Scans all entries in declaration order with an exact, case-sensitive comparison, so
            // "saved" returns SAVED but "Saved" or an unlisted value returns null.
            return values().find { it.protocolValue == nhkValue }
        }
    }
}
