/*
 * Builds an outgoing CONF element from constructor values. Mode and Check are always written,
 * while Bus is left out when null.
 */
package com.ellelix.nhk.communication.element

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "CONF", strict = false)
class ConfigRequest(@field:Element(name = "Mode") var mode: String,
                    @field:Element(name = "Bus", required = false) var bus: String? = null,
                    @field:Element(name = "Check") private var check: Boolean)
