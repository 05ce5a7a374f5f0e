package com.ellelix.nhk_core.communication.element

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * A scheduled service (a timer row), read from STATUS and written with a CHANGE request.
 */
@Root(name = "Service", strict = false)
class Service {
    @field:Attribute(name = "id", required = false)
    var id: String? = null

    @field:Attribute(name = "type", required = false)
    var type: String? = null

    @field:Attribute(name = "time", required = false)
    var time: String? = null

    @field:Attribute(name = "repeat", required = false)
    var repeat: String? = null

    /**
     * SunRise or SunSet when the time follows the sun; null for an exact time.
     */
    @field:Attribute(name = "advanced", required = false)
    var advanced: String? = null

    @field:Attribute(name = "status", required = false)
    var status: String? = null
}
