package com.ellelix.nhk_wifi_accessory.communication.element

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * A rule of a Wi-Fi accessory: a scheduled service that runs action at time, repeated on repeat.
 */
@Root(name = "Service", strict = false)
class Schedule {
    @field:Attribute(name = "id", required = false)
    var id: String? = null

    @field:Attribute(name = "type", required = false)
    var type: String? = null

    @field:Attribute(name = "action", required = false)
    var action: String? = null

    @field:Attribute(name = "time", required = false)
    var time: String? = null

    @field:Attribute(name = "repeat", required = false)
    var repeat: String? = null

    /**
     * Source of the session that wrote the rule.
     */
    @field:Attribute(name = "uid", required = false)
    var uid: String? = null

    @field:Attribute(name = "status", required = false)
    var status: String? = null
}
