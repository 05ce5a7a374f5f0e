/*
 * Models the bidirectional save-output request: the constructor fills a nested Interface with the
 * action, a device address string, one Output element per list item and an optional subsession_ID.
 * Output entries hold four optional attributes, including funct, and are written inline inside
 * Interface.
 */
package com.ellelix.nhk_core.communication.request.binding

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * <nhk num="8">
 * <Request type="BINDING">
 * <Sign>0</Sign>
 * <Interface>
 * <action>bidi_save_out</action>
 * <devices_addr>00:xx:yy:..</devices_addr>
 * <Output desc="descrizione" funct="attuatore" param="nome parametro" value="default" />
 * *
 * <subsession_ID>xxyyzz</subsession_ID>
 * </Interface>
 * </Request>
 * </nhk>
 */

@Root(name = "Request", strict = false)
class BidiSaveOutRequest(commandAction: String, deviceAddress: String,
                         outputs: List<Output>,
                         subsessionId: String, nhkSession: NHKSession) : NHKBaseRequest(
    nhkSession = nhkSession,
    type = "BINDING"
) {
    @field:Element(name = "Sign", required = true)
    var sign = ""

    @field:Element(name = "Interface", required = true)
    var anInterface = Interface(commandAction, deviceAddress, outputs, subsessionId)


    @Root(name = "Interface", strict = false)
    class Interface(commandAction: String, deviceAddress: String,
                    outputs: List<Output>,
                    subsessionId: String) {
        @field:Element(name = "action", required = true)
        var action: String = commandAction

        // Written under the plural tag devices_addr while holding one address string exactly as
        // given.
        @field:Element(name = "devices_addr", required = true)
        var devicesAddr: String = deviceAddress

        // Holds the outputs argument; inline, so each Output is written as a sibling element
        // directly inside Interface with no wrapping element.
        @field:ElementList(name = "Output", inline = true)
        var inputs: List<Output> = outputs

        // Optional in the XML, but the constructor always supplies a non-null value, so it is
        // written unless set to null later.
        @field:Element(name = "subsession_ID", required = false)
        var subsessionId: String? = subsessionId
    }

    @Root(name = "Output", strict = false)
    class Output {
        @field:Attribute(name = "desc", required = false)
        var description: String? = null

        @field:Attribute(name = "funct", required = false)
        var funct: String? = null

        @field:Attribute(name = "param", required = false)
        var param: String? = null

        @field:Attribute(name = "value", required = false)
        var value: String? = null

    }

}
