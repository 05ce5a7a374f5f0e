/*
 * Builds a TABLE_WRITE request holding one Table element, which the Path annotation nests inside a
 * Tables wrapper, followed by Sign. The table's id comes from the RULES type of TableWriteRequest,
 * and its Rule entries are written straight inside it.
 */
package com.ellelix.nhk_core.communication.request.table

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import com.ellelix.nhk_core.communication.element.Rule

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class TableWriteRemoteControlRequest(nhkSession: NHKSession): NHKBaseRequest(nhkSession, "TABLE_WRITE") {

    @field:Element(name = "Table", required = false)
    @field:Path("Tables")
    var table: Table? = Table()

    @Root(name = "Table", strict = false)
    class Table{

        @field:Attribute(name = "id", required = false)
        var id: String = TableWriteRequest.Table.Type.RULES.value

        @field:Attribute(name = "ver", required = false)
        var ver: String = ""

        // Null by default, and with required false the table is then written with no Rule
        // children.
        @field:ElementList(inline = true, name = "Rule", required = false)
        var rules: List<Rule>? = null
    }

    @field:Element(name = "Sign", required = true)
    var sign: String = ""
}
