/*
 * Models the bidirectional accept-bind request as Simple XML data: the constructor arguments are
 * copied into a nested Interface whose fields become the action, desc and info elements, one Input
 * element per list item, and an optional subsession_ID. Input entries are plain holders whose four
 * attributes callers fill in before serializing.
 */
package com.ellelix.nhk_core.communication.request.binding

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * <nhk num="6">
 * <Request type="BINDING">
 * <Sign>0</Sign>
 * <Interface>
 * <action>bidi_accept_bind</action>
 * <desc>Nome click da attivare sul telefono</desc>
 * <info>Descrizione di come funziona il metodo</info>
 * <Input desc="Testo per utente" mask="mask tipo *****" param="nome parametro" value="default" /> *
 * </Interface>
 * </Request>
 * </nhk>
 */

@Root(name = "Request", strict = false)
class BidiAcceptBindRequest(commandAction: String,
                            description: String,
                            info: String,
                            inputs: List<Input>,
                            subsessionId: String, nhkSession: NHKSession) :
    NHKBaseRequest(nhkSession = nhkSession, type = "BINDING") {
    /**
     * Non-null from the start, so the required Sign element always has a value; set it before
     * serializing.
     */
    @field:Element(name = "Sign", required = true)
    var sign = ""

    @field:Element(name = "Interface", required = true)
    var anInterface = Interface(commandAction, description, info, inputs,subsessionId)


    @Root(name = "Interface", strict = false)
    class Interface(commandAction: String,
                    description: String,
                    info: String,
                    inputs: List<Input>,
                    subsessionId: String
                            ) {
        @field:Element(name = "action", required = true)
        var action: String = commandAction

        @field:Element(name = "desc", required = true)
        var description: String = description

        @field:Element(name = "info", required = true)
        var info: String = info

        // Inline, so items appear as sibling elements directly inside Interface with no wrapping
        // list element; an empty list adds none.
        @field:ElementList(name = "Input", inline = true)
        var inputs: List<Input> = inputs

        // Declared nullable and optional, yet the constructor always passes a non-null string, so
        // it is written unless a caller later sets it to null.
        @field:Element(name = "subsession_ID", required = false)
        var subsessionId: String? = subsessionId
    }

    /**
     * Each attribute is optional and starts null; a null attribute is left out of the written
     * element.
     */
    @Root(name = "Input", strict = false)
    class Input {
        @field:Attribute(name = "desc", required = false)
        var description: String? = null

        @field:Attribute(name = "mask", required = false)
        var mask: String? = null

        @field:Attribute(name = "param", required = false)
        var param: String? = null

        @field:Attribute(name = "value", required = false)
        var value: String? = null

    }


}
