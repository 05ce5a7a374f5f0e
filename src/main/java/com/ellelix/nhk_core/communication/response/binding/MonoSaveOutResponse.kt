/*
 * Parses the mono save-out reply into an optional Interface with three text fields and three
 * lists, one each for repeated devices_addr, output_addr and input_addr elements. Each list item
 * is a small wrapper class whose text content becomes its address. No status parsing is offered
 * here.
 */
package com.ellelix.nhk_core.communication.response.binding

import com.ellelix.nhk.communication.NHKBaseResponse
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/**
 * Mono Save Out Response Model
 * Represents the protocol response for mono save out operation.
 */
@Root(name = "Response", strict = false)
class MonoSaveOutResponse : NHKBaseResponse() {
    
    @Root(name = "Interface", strict = false)
    class Interface {
        @field:Element(name = "action", required = false)
        var action: String? = null
        
        @field:Element(name = "subsession_ID", required = false)
        var subsessionId: String? = null
        
        @field:Element(name = "carrier_error_status", required = false)
        var status: String? = null
        
        // Multiple devices_addr elements
        @field:ElementList(inline = true, required = false)
        var deviceAddressList: MutableList<DeviceAddress> = mutableListOf()
        
        // Multiple output_addr elements
        @field:ElementList(inline = true, required = false)
        var outputAddressList: MutableList<OutputAddress> = mutableListOf()
        
        // Multiple input_addr elements
        @field:ElementList(inline = true, required = false)
        var inputAddressList: MutableList<InputAddress> = mutableListOf()
        
        @Root(name = "devices_addr")
        class DeviceAddress {
            @field:Text
            var address: String = ""
        }
        
        @Root(name = "output_addr")
        class OutputAddress {
            @field:Text
            var address: String = ""
        }
        
        @Root(name = "input_addr")
        class InputAddress {
            @field:Text
            var address: String = ""
        }
    }
    
    @field:Element(name = "Interface", required = false)
    var anInterface: Interface? = null
}
