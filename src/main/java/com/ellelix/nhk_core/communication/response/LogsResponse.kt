/*
 * Reads a Response carrying an optional Interface and a Devices element whose Events wrapper holds
 * Option entries. Reaching events goes through devices, and both stay null when absent.
 */
package com.ellelix.nhk_core.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk.communication.element.Interface
import com.ellelix.nhk.communication.element.Option

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class LogsResponse:  NHKBaseResponse() {

     @field:Element(name = "Interface", required = false)
     var anInterface: Interface? = null

     @field:Element(name = "Devices", required = false)
     var devices: Devices? = null

     @Root(name = "Devices", strict = false)
     class Devices{

          /**
           * Non-inline, so the items sit inside an Events element.
           */
          @field:ElementList(name = "Events", required = false)
          var events: List<Option>? = null

     }
}
