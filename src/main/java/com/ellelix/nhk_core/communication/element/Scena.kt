package com.ellelix.nhk_core.communication.element

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * A row of the Scena_In or Scena_Out table. list and delay are comma-separated, e.g. "3,5".
 */
@Root(name = "Scena", strict = false)
class Scena {
    @field:Attribute(name = "id", required = false)
    var id: String? = null

    @field:Attribute(name = "desc", required = false)
    var description: String? = null

    @field:Attribute(name = "list", required = false)
    var list: String? = null

    @field:Attribute(name = "delay", required = false)
    var delay: String? = null

    @field:Attribute(name = "status", required = false)
    var status: String? = null
}
