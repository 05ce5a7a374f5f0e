package com.ellelix.nhk_core.communication.element

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * A row of the Input table. Every attribute is optional, so a write may carry only id and status.
 */
@Root(name = "Input", strict = false)
class Input {
    @field:Attribute(name = "id", required = false)
    var id: Int? = null

    @field:Attribute(name = "desc", required = false)
    var description: String? = null

    /**
     * Id of the device the input belongs to, as text.
     */
    @field:Attribute(name = "device", required = false)
    var device: String? = null

    @field:Attribute(name = "mask", required = false)
    var mask: String? = null

    @field:Attribute(name = "param", required = false)
    var param: String? = null

    @field:Attribute(name = "value", required = false)
    var value: String? = null

    @field:Attribute(name = "status", required = false)
    var status: String? = null
}
