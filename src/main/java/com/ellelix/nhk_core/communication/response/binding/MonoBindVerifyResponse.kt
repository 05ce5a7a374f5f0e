/*
 * Parses the mono bind-verify reply, whose optional Interface has the same fields as bind-start:
 * status, result, device and attribute text, and repeated input_addr strings. Its status is
 * reduced to a two-value local enum that only recognises completion.
 */
package com.ellelix.nhk_core.communication.response.binding

import com.ellelix.nhk.communication.NHKBaseResponse
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Mono Bind Verify Response Model
 * Represents the protocol response for mono bind verify operation
 */
@Root(name = "Response", strict = false)
class MonoBindVerifyResponse : NHKBaseResponse() {
    
    @Root(name = "Interface", strict = false)
    class Interface {
        @field:Element(name = "action", required = false)
        var action: String? = null
        
        @field:Element(name = "devices_addr", required = false)
        var devicesAddr: String? = null
        
        /**
         * Collects each input_addr element found directly under Interface as one string; the field
         * is null when there are none.
         */
        @field:ElementList(inline = true, required = false, name = "input_addr", entry = "input_addr")
        var inputAddr: List<String>? = null
        
        @field:Element(name = "attributes_out", required = false)
        var attributesOut: String? = null
        
        @field:Element(name = "carrier_error_status", required = false)
        var status: String? = null
        
        @field:Element(name = "result", required = false)
        var result: String? = null
        
        @field:Element(name = "subsession_ID", required = false)
        var subsessionId: String? = null
        
        /**
         * Get parsed status type
         */
        fun getParsedStatus(): Status {
            // Only "verify_completed", in any letter case, gives VERIFY_COMPLETED. Null, "busy"
            // and every other text become UNKNOWN, so any failure detail has to be read from
            // status or result directly.
            return when {
                status.equals("verify_completed", ignoreCase = true) -> Status.VERIFY_COMPLETED
                else -> Status.UNKNOWN
            }
        }
    }
    
    @field:Element(name = "Interface", required = false)
    var anInterface: Interface? = null
    
    enum class Status {
        UNKNOWN,
        VERIFY_COMPLETED
    }
}
