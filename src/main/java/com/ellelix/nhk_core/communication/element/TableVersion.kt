/*
 * Maps a Table element's optional id and ver attributes, so either can be null after reading.
 */
package com.ellelix.nhk_core.communication.element

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(name = "Table", strict = false)
class TableVersion {
    @field:Attribute(name = "id", required = false)
    var id: String? = null

    @field:Attribute(name = "ver", required = false)
    var version: String? = null
}
