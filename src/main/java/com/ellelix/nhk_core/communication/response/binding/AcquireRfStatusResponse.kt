package com.ellelix.nhk_core.communication.response.binding

import com.ellelix.nhk.communication.NHKBaseResponse
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Acquire RF Status Response Model
 * Represents the protocol response for acquire RF status operation.
 */
@Root(name = "Response", strict = false)
class AcquireRfStatusResponse : NHKBaseResponse() {
    
    /**
     * strict = false lets Simple XML skip undeclared child elements, so extra protocol fields
     * don't fail parsing.
     */
    @Root(name = "Interface", strict = false)
    class Interface {
        @field:Element(name = "action", required = false)
        var action: String? = null
        
        @field:Element(name = "subsession_ID", required = false)
        var subsessionId: String? = null
        
        @field:Element(name = "carrier_error_status", required = false)
        var status: String? = null
        
        /**
         * Get parsed carrier error status as enum
         * Maps XML status strings to enum values
         */
        fun getParsedStatus(): CarrierErrorStatusValues {
            // Case-insensitive. Null, or any value other than ready and busy (such as "scan"),
            // becomes UNKNOWN, even though CarrierErrorStatusValues has a SCAN constant.
            return when {
                status.equals("ready", ignoreCase = true) -> CarrierErrorStatusValues.READY
                status.equals("busy", ignoreCase = true) -> CarrierErrorStatusValues.BUSY
                else -> CarrierErrorStatusValues.UNKNOWN
            }
        }
    }
    
    @field:Element(name = "Interface", required = false)
    var anInterface: Interface? = null
}
