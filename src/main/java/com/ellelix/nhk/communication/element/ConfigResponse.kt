/*
 * Parses a CONF reply. Mode is required, so a reply without it fails to parse. Bus and Check may
 * be absent and then stay null.
 */
package com.ellelix.nhk.communication.element

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "CONF")
class ConfigResponse {
    @field:Element(name = "Mode")
    var mode: String = ""

    @field:Element(name = "Bus", required = false)
    var bus: String? = null

    @field:Element(name = "Check", required = false)
    var check: Int? = null
}
