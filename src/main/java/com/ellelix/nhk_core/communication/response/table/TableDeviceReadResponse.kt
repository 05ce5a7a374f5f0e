/*
 * Parses the device table reply by reading the Table element at Response/Remote/Table. Its
 * attributes fill id and ver, and each Device child becomes a Device object in devices. Unknown
 * elements are skipped because strict = false, and optional items that are absent keep their
 * Kotlin defaults.
 */
package com.ellelix.nhk_core.communication.response.table

import com.ellelix.nhk.communication.NHKBaseResponse
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class TableDeviceReadResponse: NHKBaseResponse() {
    @field:Element(name = "Table", required = false)
    @field:Path("Remote")
    var table: Table? = null

    @Root(name = "Table", strict = false)
    class Table {
        @field:Attribute(name = "id", required = false)
        var id: String  = ""

        @field:Attribute(name = "ver", required = false)
        var ver: String  = ""

        /**
         * Inline means the Device elements sit directly inside Table with no wrapper; the list
         * stays null, not empty, when there are none.
         */
        @field:ElementList(inline = true, name = "Device", required = false)
        var devices: List<Device>? = null
    }

    @Root(name = "Device", strict = false)
    class Device {
        /**
         * This is the only attribute without required = false, so Simple rejects a Device element
         * that has no id.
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
         * Stays false when the notify attribute is absent.
         */
        @field:Attribute(name = "notify", required = false)
        var notify: Boolean = false

        @field:Attribute(name = "status", required = false)
        var status: String? = null
    }
}
