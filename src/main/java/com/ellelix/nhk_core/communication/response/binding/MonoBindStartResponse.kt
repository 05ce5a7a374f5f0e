/*
 * Parses the mono bind-start reply: an optional Interface with status, result, device and
 * attribute text, plus repeated input_addr values. Its status is mapped onto the shared
 * CarrierErrorStatusValues rather than a local enum, but only three of that enum's values can come
 * out of the mapping.
 */
package com.ellelix.nhk_core.communication.response.binding

import com.ellelix.nhk.communication.NHKBaseResponse
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Actual Mono Bind Start Response Model
 * Represents the protocol response for mono bind start operation based on NHK XML format.
 */
@Root(name = "Response", strict = false)
class MonoBindStartResponse : NHKBaseResponse() {
    
    @Root(name = "Interface", strict = false)
    class Interface {
        @field:Element(name = "action", required = false)
        var action: String? = null
        
        @field:Element(name = "subsession_ID", required = false)
        var subsessionId: String? = null
        
        @field:Element(name = "carrier_error_status", required = false)
        var status: String? = null
        
        @field:Element(name = "result", required = false)
        var result: String? = null
        
        @field:Element(name = "devices_addr", required = false)
        var devicesAddr: String? = null
        
        @field:Element(name = "attributes_out", required = false)
        var attributesOut: String? = null
        
        /**
         * Each input_addr element directly inside Interface becomes one string in the list; with
         * none present the field stays null rather than holding an empty list.
         */
        @field:ElementList(inline = true, required = false, name = "input_addr", entry = "input_addr")
        var inputAddr: List<String>? = null
        
        /**
         * Get parsed carrier error status as enum
         * Maps XML status strings to enum values
         */
        fun getParsedStatus(): CarrierErrorStatusValues {
            // Comparison ignores case, so "Bind_Completed" gives BIND_COMPLETED. Null and every
            // other text collapse to BAD_REQUEST, even values the shared enum lists, such as
            // "ready" or "saved".
            return when {
                status.equals("bind_started", ignoreCase = true) -> CarrierErrorStatusValues.BIND_STARTED
                status.equals("busy", ignoreCase = true) -> CarrierErrorStatusValues.BUSY
                status.equals("bind_completed", ignoreCase = true) -> CarrierErrorStatusValues.BIND_COMPLETED
                else -> CarrierErrorStatusValues.BAD_REQUEST
            }
        }
    }
    
    @field:Element(name = "Interface", required = false)
    var anInterface: Interface? = null
}
