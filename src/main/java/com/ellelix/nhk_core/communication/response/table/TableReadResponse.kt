/*
 * Parses a combined table reply in which up to three wrapper elements, Devices, Remote and Tables,
 * each hold Table children. Every Table carries id and ver plus inline lists of Input, Output,
 * Rule, Scena and Device elements. The same Table type serves all three wrappers, so any wrapper
 * can hold any mix of these entries. Wrappers, tables and entry kinds that are absent leave their
 * fields null.
 */
package com.ellelix.nhk_core.communication.response.table

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk_core.communication.element.Input
import com.ellelix.nhk_core.communication.element.Output
import com.ellelix.nhk_core.communication.element.Rule
import com.ellelix.nhk_core.communication.element.Scena
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class TableReadResponse: NHKBaseResponse(){
    /**
     * Not inline, so the Devices element acts as a wrapper and each Table inside it becomes one
     * list item.
     */
    @field:ElementList(name = "Devices", required = false)
    var devices: List<Table>? = null

    /**
     * Holds the Table children of the Remote wrapper; it is null when Remote is missing.
     */
    @field:ElementList(name = "Remote", required = false)
    var remote: List<Table>? = null

    /**
     * Holds the Table children of the Tables wrapper, parsed into the same Table type as the other
     * two lists.
     */
    @field:ElementList(name = "Tables", required = false)
    var tables: List<Table>? = null

    /**
     * One shape for every table. For example, a Table holding only Rule children gets a filled
     * rule list while input, output, scena and device stay null.
     */
    @Root(name = "Table", strict = false)
    class Table {
        @field:Attribute(name = "id", required = false)
        var id: String  = ""

        @field:Attribute(name = "ver", required = false)
        var ver: String = ""

        /**
         * Inline lists are told apart by element name, so Input, Output, Rule, Scena and Device
         * children can be mixed in one Table.
         */
        @field:ElementList(inline = true, name = "Input", required = false)
        var input: List<Input>? = null

        @field:ElementList(inline = true, name = "Output", required = false)
        var output: List<Output>? = null

        @field:ElementList(inline = true, name = "Rule", required = false)
        var rule: List<Rule>? = null

        @field:ElementList(inline = true, name = "Scena", required = false)
        var scena: List<Scena>? = null

        @field:ElementList(inline = true, name = "Device", required = false)
        var device: List<Device>? = null
    }

    @Root(name = "Device", strict = false)
    class Device {
        /**
         * The only required attribute; a Device without id fails the whole parse.
         */
        @field:Attribute
        var id: Int? = null

        @field:Attribute(name = "desc", required = false)
        var description: String? = null

        @field:Attribute(name = "manuf", required = false)
        var manuf: String? = null

        @field:Attribute(name = "prod", required = false)
        var prod: String? = null

        @field:Attribute(name = "protocol", required = false)
        var protocol: String? = null

        @field:Attribute(name = "type", required = false)
        var type: String? = null

        @field:Attribute(name = "info", required = false)
        var info: String? = null

        /**
         * Defaults to false when the attribute is missing.
         */
        @field:Attribute(name = "notify", required = false)
        var notify: Boolean = false

        @field:Attribute(name = "status", required = false)
        var status: String? = null
    }
}
