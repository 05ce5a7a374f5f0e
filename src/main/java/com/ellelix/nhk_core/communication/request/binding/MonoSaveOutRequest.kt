/*
 * Builds the XML body of a BINDING request from an action, an autom value, a list of outputs,
 * optional inputs and a subsession ID, using Simple XML annotations. The constructor arguments go
 * straight into a nested Interface element, which sits beside a required Sign element. Within
 * Interface, each Output and Input is written as an element that carries only attributes. The base
 * request's type is always BINDING.
 */
package com.ellelix.nhk_core.communication.request.binding

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class MonoSaveOutRequest(commandAction: String,
                         autom: String,
                         outputs: List<Output>,
                         inputs: List<Input>?,
                         subsessionID: String,
                         nhkSession: NHKSession
) : NHKBaseRequest(nhkSession = nhkSession, type = "BINDING") {

    @field: Element(name = "Sign", required = true)
    /**
     * Required, so it is always written. It starts as an empty string and, being a var, can be
     * reassigned before the request is serialized.
     */
    var sign: String = ""

    @field: Element(name = "Interface", required = true)
    /**
     * Built eagerly in the constructor, so all Interface data must be known when the request is
     * created.
     */
    var anInterface: Interface = Interface(
        commandAction,
        autom,
        outputs,
        inputs,
        subsessionID
    )

    @Root(name = "Interface", strict = false)
    class Interface(commandAction: String,
                    autom: String,
                    outputs: List<Output>,
                    inputs: List<Input>?,
                    subsessionID: String) {

        @field: Element(name = "action", required = true)
        var action: String = commandAction

        @field: Element(name = "autom", required = true)
        var autom = autom

        // Inline, so each Output is written directly under Interface with no wrapping list
        // element.
        @field: ElementList(inline = true, name = "Output", required = true)
        var outputs: List<Output> = outputs

        @field: ElementList(inline = true, name = "Input", required = false)
        // Nullable and not required: when null, no Input elements are emitted at all.
        var inputs: List<Input>? = inputs

        @field: Element(name = "subsession_ID", required = true)
        var subsessionID = subsessionID
    }
    @Root(name = "Output", strict = false)
    class Output(value: String?, funct: String, description: String) {
        @field: Attribute(name = "value", required = false)
        var value: String? = value

        @field: Attribute(name = "funct", required = false)
        var funct: String? = funct

        @field: Attribute(name = "desc", required = false)
        var description: String? = description
    }

    @Root(name = "Input", strict = false)
    class Input(value: String?, description: String) {
        @field: Attribute(name = "value", required = false)
        var value: String? = value

        @field: Attribute(name = "desc", required = false)
        var description: String? = description
    }
}
