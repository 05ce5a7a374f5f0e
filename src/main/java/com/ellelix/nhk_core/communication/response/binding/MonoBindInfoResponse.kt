/*
 * Parses the bind-info reply into an optional Interface of three optional text fields. Unlike its
 * sibling responses it offers no status parsing, so callers get carrier_error_status as raw text,
 * or null when the element or the Interface is absent.
 */
package com.ellelix.nhk_core.communication.response.binding

import com.ellelix.nhk.communication.NHKBaseResponse
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Minimal Mono Bind Info Response Model
 * Parses action, carrier_error_status and subsession_ID.
 */
@Root(name = "Response", strict = false)
class MonoBindInfoResponse : NHKBaseResponse() {
    
    @Root(name = "Interface", strict = false)
    class Interface {
        @field:Element(name = "action", required = false)
        var action: String? = null
        
        @field:Element(name = "carrier_error_status", required = false)
        var status: String? = null
        
        @field:Element(name = "subsession_ID", required = false)
        var subsessionId: String? = null
    }
    
    @field:Element(name = "Interface", required = false)
    var anInterface: Interface? = null
}
