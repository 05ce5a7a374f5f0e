/*
 * Describes a BINDING request that saves a setup made of an action, a description, inputs, a
 * protocol, optional info, a type, a product and a subsession ID, serialized as XML with Simple
 * XML. The constructor passes every value into a nested Interface element, placed next to a Sign
 * element. The type argument reaches only Interface, because the base request's type is fixed to
 * BINDING whatever is passed here.
 */
package com.ellelix.nhk_core.communication.request.binding

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class SaveTlcRequest(
    commandAction: String,
    description: String,
    inputs: List<Input>,
    protocol: String,
    info: String?,
    type: String,
    subsessionId: String,
    prod: String,
    nhkSession: NHKSession
) : NHKBaseRequest(nhkSession = nhkSession, type = "BINDING") {

    @field: Element(name = "Sign", required = true)
    /**
     * Required. It starts as an empty string and can be reassigned before the request is written.
     */
    var sign: String = ""

    @field: Element(name = "Interface", required = true)
    var anInterface: Interface = Interface(
        commandAction,
        description,
        inputs,
        protocol,
        info,
        type,
        subsessionId,
        prod
    )

    @Root(name = "Interface", strict = false)
    class Interface(
        commandAction: String,
        description: String,
        inputs: List<Input>,
        protocol: String,
        info: String?,
        type: String,
        subsessionId: String,
        prod: String
    ) {
        @field: Element(name = "action", required = false)
        var action: String = commandAction

        @field: Element(name = "Desc", required = false)
        var desc: String = description

        // No required flag is given, so the annotation's default applies. Being inline, each Input
        // is written directly under Interface.
        @field: ElementList(inline = true, name = "Input")
        var inputs: List<Input> = inputs

        @field: Element(name = "protocol", required = false)
        var protocol: String = protocol

        @field: Element(name = "info", required = false)
        // This is the only nullable single value in Interface; when it is null, the info element
        // is omitted.
        var info: String? = info

        @field: Element(name = "type", required = false)
        var type: String = type

        @field: Element(name = "prod", required = false)
        var prod: String = prod

        @field: Element(name = "subsession_ID", required = false)
        var subsessionId: String = subsessionId
    }

    @Root(name = "Input", strict = false)
    class Input{
        @field: Attribute(name = "desc", required = false)
        var description: String? = null

        @field: Attribute(name = "mask", required = false)
        var mask: String? = null

        @field: Attribute(name = "value", required = false)
        var value: String? = null
    }
}
