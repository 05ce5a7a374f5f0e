/*
 * Parses the save TLC reply: an optional Interface with status text, a single devices_addr value
 * and any number of input_addr elements, each wrapped so its text becomes an address. The status
 * is reduced to a two-value local enum.
 */
package com.ellelix.nhk_core.communication.response.binding

import com.ellelix.nhk.communication.NHKBaseResponse
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/**
 * Save TLC Response Model
 * Represents the protocol response for the save TLC request
 */
@Root(name = "Response", strict = false)
class SaveTlcResponse : NHKBaseResponse() {
    
    @Root(name = "Interface", strict = false)
    class Interface {
        @field:Element(name = "action", required = false)
        var action: String? = null
        
        @field:Element(name = "subsession_ID", required = false)
        var subsessionId: String? = null
        
        @field:Element(name = "carrier_error_status", required = false)
        var status: String? = null
        
        @field:Element(name = "devices_addr", required = false)
        var devicesAddr: String? = null
        
        /**
         * Starts empty and gains one InputAddress per input_addr element. A reply listing three
         * inputs yields three entries, and a reply listing none leaves the list empty.
         */
        @field:ElementList(inline = true, required = false)
        var inputAddresses: MutableList<InputAddress> = mutableListOf()
        
        @Root(name = "input_addr")
        class InputAddress {
            @field:Text
            var address: String = ""
        }
        
        /**
         * Get parsed status type
         */
        fun getParsedStatus(): Status {
            // Only "saved", in any letter case, gives SAVED; null or any other text, including
            // error statuses, becomes UNKNOWN.
            return when {
                status.equals("saved", ignoreCase = true) -> Status.SAVED
                else -> Status.UNKNOWN
            }
        }
    }
    
    @field:Element(name = "Interface", required = false)
    var anInterface: Interface? = null
    
    enum class Status {
        SAVED,
        UNKNOWN
    }
}
