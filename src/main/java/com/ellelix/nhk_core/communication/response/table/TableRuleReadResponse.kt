/*
 * Parses the rule table reply as a chain of single elements, Response to Tables to Table. The
 * Table's Rule children are then collected into rules. Each level is optional, so a caller reaches
 * the rules through tables?.table?.rules.
 */
package com.ellelix.nhk_core.communication.response.table

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk_core.communication.element.Rule
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class TableRuleReadResponse : NHKBaseResponse() {
    @field:Element(name = "Tables", required = false)
    var tables: Tables? = null

    @Root(name = "Tables", strict = false)
    class Tables {
        @field:Element(name = "Table", required = false)
        var table: Table? = null

        @Root(name = "Table", strict = false)
        class Table {
            /**
             * Nullable here, unlike the empty-string default of ver, so a missing id stays null.
             */
            @field:Attribute(name = "id", required = false)
            var id: String? = null

            @field:Attribute(name = "ver", required = false)
            var ver: String  = ""

            /**
             * Rule elements sit directly inside Table; the list is null when there are none.
             */
            @field:ElementList(inline = true, name = "Rule", required = false)
            var rules: List<Rule>? = null
        }
    }
}
