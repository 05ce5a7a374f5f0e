package com.ellelix.nhk_core.communication.element

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * A row of the Output table. Every attribute is optional, so a write may carry only id and status.
 */
@Root(name = "Output", strict = false)
class Output {
    @field:Attribute(name = "id", required = false)
    var id: Int? = null

    @field:Attribute(name = "desc", required = false)
    var description: String? = null

    @field:Attribute(name = "autom", required = false)
    var automation: String? = null

    @field:Attribute(name = "funct", required = false)
    var function: String? = null

    @field:Attribute(name = "info", required = false)
    var info: String? = null

    @field:Attribute(name = "param", required = false)
    var param: String? = null

    @field:Attribute(name = "value", required = false)
    var value: String? = null

    /**
     * Id of the bidirectional device the output belongs to, as decimal text; null for the others.
     */
    @field:Attribute(name = "device", required = false)
    var indexDevice: String? = null

    @field:Attribute(name = "status", required = false)
    var status: String? = null
}
