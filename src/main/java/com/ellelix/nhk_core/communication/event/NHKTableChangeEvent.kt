/*
 * Maps an Event element announcing table changes, with an optional Timestamp and a Tables list of
 * id and version pairs.
 */
package com.ellelix.nhk_core.communication.event

import com.ellelix.nhk.communication.NHKBaseEvent
import com.ellelix.nhk.communication.element.Timestamp
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "Event", strict = false)
class NHKTableChangeEvent : NHKBaseEvent() {

    @field:Element(name = "Timestamp", required = false)
    var anTimestamp: Timestamp? = null

    /**
     * Defaults to an empty list, so an event without Tables yields no entries instead of null.
     */
    @field:ElementList(name = "Tables", required = false)
    var tables: List<Table> = arrayListOf()


    /**
     * Holds the same id and ver attributes as TableVersion, with the version kept under the name
     * ver.
     */
    @Root(name = "Table", strict = false)
    class Table {
        @field:Attribute(name = "id", required = false)
        var id: String? = null

        @field:Attribute(name = "ver", required = false)
        var ver: String? = null
    }
}
