/*
 * Binds an XML Response for Simple XML. An optional Tables element wraps one optional Table, whose
 * id and ver attributes and whose Scena children are read into fields. Every level is non-strict,
 * so unrecognised tags and attributes are skipped.
 */
package com.ellelix.nhk_core.communication.response.table

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk_core.communication.element.Scena
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class TableScenaOutReadResponse : NHKBaseResponse() {

    @field:Element(name = "Tables", required = false)
    var tables: Tables? = null

    @Root(name = "Tables", strict = false)
    class Tables {

        @field:Element(name = "Table", required = false)
        var table: Table? = null

        @Root(name = "Table", strict = false)
        class Table {

            @field:Attribute(name = "id", required = false)
            var id: String? = null

            @field:Attribute(name = "ver", required = false)
            var ver: String = ""

            /**
             * Inline means the Scena elements sit directly under Table with no wrapper element;
             * the list stays null when none appear.
             */
            @field:ElementList(inline = true, name = "Scena", required = false)
            var scenaOutList: List<Scena>? = null
        }
    }
}
