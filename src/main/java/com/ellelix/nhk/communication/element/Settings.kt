package com.ellelix.nhk.communication.element

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Settings of an Interface; the Name is the one the accessory shows.
 */
@Root(name = "Settings", strict = false)
class Settings {
    @field:Element(name = "Name", required = false)
    var name: String? = null
}
