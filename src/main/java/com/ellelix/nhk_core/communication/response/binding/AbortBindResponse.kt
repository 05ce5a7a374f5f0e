/*
 * Maps an XML Response body onto an optional Interface element holding three text fields, and
 * turns its carrier_error_status text into a small local enum. Because the root and Interface are
 * non-strict, unlisted elements are skipped instead of failing the parse.
 */
package com.ellelix.nhk_core.communication.response.binding

import com.ellelix.nhk.communication.NHKBaseResponse
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Actual Abort Bind Response Model
 * Represents the protocol response for abort bind operation.
 */
@Root(name = "Response", strict = false)
class AbortBindResponse : NHKBaseResponse() {
    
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
         * Get parsed abort bind status as enum
         */
        fun getParsedStatus(): Status {
            // Matching ignores case, and a missing status compares unequal to both strings, so
            // "READY" gives READY while null or "scan" gives UNKNOWN.
            return when {
                status.equals("ready", ignoreCase = true) -> Status.READY
                status.equals("busy", ignoreCase = true) -> Status.BUSY
                else -> Status.UNKNOWN
            }
        }
    }
    
    enum class Status {
        READY,
        BUSY,
        UNKNOWN
    }
}
