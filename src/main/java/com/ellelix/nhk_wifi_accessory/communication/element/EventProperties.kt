/*
 * Holds the door status, obstruction and nested EventDetails of an event device; the root is
 * strict, so unmapped children make reading fail.
 */
package com.ellelix.nhk_wifi_accessory.communication.element

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Properties")
class EventProperties{
    @field:Element(name = "DoorStatus", required=false)
    var doorStatus : String? = null

    @field:Element(name = "Obstruct", required=false)
    var obstruct : String? = null

    @field:Element(name = "EventDetails", required=false)
    var eventDetails : EventDetails? = null
}
