/*
 * Parses the output table reply. Unlike the input and device reads, it finds the Table at
 * Response/Devices/Table. The table's id and ver attributes and its inline Output children fill
 * Table. The nested Device class has the same attribute layout as in the other table responses,
 * and no field here is typed with it.
 */
package com.ellelix.nhk_core.communication.response.table

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk_core.communication.element.Output
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class TableOutputReadResponse: NHKBaseResponse() {
    /**
     * Path is Devices, not Remote, so a reply that puts the output Table under Remote leaves this
     * field null.
     */
    @field:Element(name = "Table", required = false)
    @field:Path("Devices")
    var table: Table? = null

    @Root(name = "Table", strict = false)
    class Table {
        @field:Attribute(name = "id", required = false)
        var id: String  = ""

        @field:Attribute(name = "ver", required = false)
        var ver: String  = ""

        /**
         * Output elements are read straight from inside Table; with none present the list stays
         * null.
         */
        @field:ElementList(inline = true, name = "Output", required = false)
        var outputs: List<Output>? = null
    }

    @Root(name = "Device", strict = false)
    class Device {
        /**
         * Required by default, so a Device element missing id causes a parse error.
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

        @field:Attribute(name = "notify", required = false)
        var notify: Boolean = false

        @field:Attribute(name = "status", required = false)
        var status: String? = null
    }
}
