/*
 * Parses the listen-mode reply into an optional Interface of three text fields and sorts its
 * status into a four-value local enum. That enum includes scan_bidi, a value that
 * CarrierErrorStatusValues does not list.
 */
package com.ellelix.nhk_core.communication.response.binding

import com.ellelix.nhk.communication.NHKBaseResponse
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Listen Mode On Response Model
 * Represents the protocol response for enabling listen mode.
 */
@Root(name = "Response", strict = false)
class ListenModeOnResponse : NHKBaseResponse() {
    
    @field:Element(name = "Interface", required = false)
    var anInterface: Interface? = null
    
    @Root(name = "Interface", strict = false)
    class Interface {
        @field:Element(name = "action", required = false)
        var action: String? = null
        
        @field:Element(name = "carrier_error_status", required = false)
        var status: String? = null
        
        @field:Element(name = "subsession_ID", required = false)
        var subsessionId: String? = null
        
        /**
         * Get parsed status as enum value
         */
        fun getParsedStatus(): Status {
            // Checks ignore case. Null or any other text, such as "ready", yields BAD_REQUEST, so
            // callers cannot tell a missing status from a rejected request.
            return when {
                status.equals("scan_bidi", ignoreCase = true) -> Status.SCAN_BIDI
                status.equals("busy", ignoreCase = true) -> Status.BUSY
                status.equals("scan_timeout", ignoreCase = true) -> Status.SCAN_TIMEOUT
                else -> Status.BAD_REQUEST
            }
        }
    }
    
    enum class Status {
        SCAN_BIDI,
        
        BUSY,
        
        BAD_REQUEST,
        
        SCAN_TIMEOUT
    }
}
