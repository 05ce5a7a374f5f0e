/*
 * Maps one Actor XML element onto nullable strings read only from attributes. Because strict =
 * false, unknown attributes and children are ignored. Any missing attribute leaves its property
 * null.
 */
package com.ellelix.nhk.communication.element

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(name = "Actor", strict = false)
class Actor {
    @field:Attribute(name = "id", required = false)
    var id: String? = null

    @field:Attribute(name = "type", required = false)
    var type: String? = null

    @field:Attribute(name = "Mac", required = false)
    var macAddress: String? = null

    @field:Attribute(name = "states", required = false)
    var states: String? = null

    @field:Attribute(name = "indexDevice", required = false)
    var indexDevice: String? = null

    @field:Attribute(name = "actions", required = false)
    var actions: String? = null
}
