/*
 * Reads a Response whose optional Interface carries a status, a result, addressing text and a list
 * of repeated input_addr values, then sorts the status into a three-way local enum. Non-strict
 * roots let extra elements pass, and every field is optional, so any of them may be null after
 * parsing.
 */
package com.ellelix.nhk_core.communication.response.binding

import com.ellelix.nhk.communication.NHKBaseResponse
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Minimal Bidi Accept Bind Response Model
 * Represents the protocol response for bidirectional accept operation.
 */
@Root(name = "Response", strict = false)
class BidiAcceptBindResponse : NHKBaseResponse() {
    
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
         * Inline list: each input_addr element placed directly in Interface adds one string, so
         * two such elements give a two-item list; with none present the field stays null.
         */
        @field:ElementList(inline = true, required = false, name = "input_addr", entry = "input_addr")
        var inputAddr: List<String>? = null
        
        /**
         * Get parsed status type
         */
        fun getParsedStatus(): BidiAcceptBindResponse.Status {
            // Checks ignore case. Any other text, including a null status, falls through to
            // BAD_REQUEST, so that value does not prove the device actually sent bad_request.
            return when {
                status.equals("bind_started", ignoreCase = true) -> BidiAcceptBindResponse.Status.BIND_STARTED
                status.equals("busy", ignoreCase = true) -> BidiAcceptBindResponse.Status.BUSY
                else -> BidiAcceptBindResponse.Status.BAD_REQUEST
            }
        }
    }
    
    enum class Status {
        BIND_STARTED,
        BUSY,
        BAD_REQUEST
    }
    
    @field:Element(name = "Interface", required = false)
    var anInterface: Interface? = null
}
