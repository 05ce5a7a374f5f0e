/*
 * Describes the general TABLE_WRITE request: up to three wrapper elements, Tables, Devices and
 * Remote, each holding a list of Table entries, followed by Sign. Each Table carries id and ver
 * attributes and any mix of inline Input, Output, Rule, Scena and Device children. Lists left null
 * are omitted on write. Device sets the attribute layout for device entries inside a table.
 */
package com.ellelix.nhk_core.communication.request.table

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import com.ellelix.nhk_core.communication.element.Input
import com.ellelix.nhk_core.communication.element.Output
import com.ellelix.nhk_core.communication.element.Rule
import com.ellelix.nhk_core.communication.element.Scena

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class TableWriteRequest(nhkSession: NHKSession): NHKBaseRequest(nhkSession, "TABLE_WRITE") {

    /**
     * Not inline, so the list is written inside a Tables element with one Table per item; Devices
     * and Remote below work the same way.
     */
    @field:ElementList(name = "Tables", required = false)
    var tables: MutableList<Table>? = null

    @field:ElementList(name = "Devices", required = false)
    var devices: MutableList<Table>? = null

    @field:ElementList(name = "Remote", required = false)
    var remote: MutableList<Table>? = null

    @Root(name = "Table", strict = false)
    class Table{

        /**
         * Left empty unless set; the Type enum holds the string values the code uses for it, as
         * TableWriteRemoteControlRequest does with RULES.
         */
        @field:Attribute(name = "id", required = false)
        var id: String = ""

        @field:Attribute(name = "ver", required = false)
        var ver: String = ""

        @field:ElementList(inline = true, name = "Input", required = false)
        var input: MutableList<Input>? = null

        @field:ElementList(inline = true, name = "Output", required = false)
        var output: MutableList<Output>? = null

        @field:ElementList(inline = true, name = "Rule", required = false)
        var rule: MutableList<Rule>? = null

        @field:ElementList(inline = true, name = "Scena", required = false)
        var scena: MutableList<Scena>? = null

        @field:ElementList(inline = true, name = "Device", required = false)
        var device: MutableList<Device>? = null

        enum class Type(val value: String){
            OUTPUT("Output"),
            INPUT("Input"),
            DEVICES("Devices"),
            SCENA_IN("Scena_In"),
            SCENA_OUT("Scena_Out"),
            RULES("Rules"),
        }
    }

    @Root(name = "Device", strict = false)
    class Device{
        @field:Attribute(name = "desc", required = false)
        var description: String? = null

        /**
         * The only attribute without required false, so reading a Device element that has no id
         * fails, and writing one whose id is null is rejected.
         */
        @field:Attribute(name = "id")
        var id: Int? = null

        @field:Attribute(name = "info", required = false)
        var info: String? = null

        @field:Attribute(name = "manuf", required = false)
        var manuf: String? = null

        /**
         * A plain Boolean with a default, so a missing notify attribute reads as false.
         */
        @field:Attribute(name = "notify", required = false)
        var notify: Boolean = false

        @field:Attribute(name = "prod", required = false)
        var prod: String? = null

        @field:Attribute(name = "protocol", required = false)
        var protocol: String? = null

        @field:Attribute(name = "status", required = false)
        var status: String? = null

        @field:Attribute(name = "type", required = false)
        var type: String? = null
    }

    @field:Element(name = "Sign", required = true)
    var sign: String = ""
}
