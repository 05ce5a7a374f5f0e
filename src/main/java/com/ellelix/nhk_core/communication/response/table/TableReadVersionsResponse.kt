/*
 * Parses a reply that lists tables under a Tables wrapper, keeping only each table's id and ver
 * attributes. TableType names six table kinds, each with a string value.
 */
package com.ellelix.nhk_core.communication.response.table

import com.ellelix.nhk.communication.NHKBaseResponse
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class TableReadVersionsResponse: NHKBaseResponse() {

    /**
     * Each Table child of the Tables wrapper becomes one item; the list is null when Tables is
     * absent.
     */
    @field:ElementList(name = "Tables", required = false)
    var tables: List<Table>? = null

    @Root(name = "Table", strict = false)
    class Table {
        @field:Attribute(name = "id", required = false)
        var id: String = ""

        /**
         * Defaults to an empty string when the ver attribute is missing.
         */
        @field:Attribute(name = "ver", required = false)
        var ver: String  = ""
    }

    /**
     * Each constant keeps its string form in value; for example, SCENA_IN.value is "Scena_In".
     */
    enum class TableType(val value: String) {
        INPUT("Input"),
        OUTPUT("Output"),
        RULES("Rules"),
        SCENA_IN("Scena_In"),
        SCENA_OUT("Scena_Out"),
        DEVICES("Devices")
    }
}
