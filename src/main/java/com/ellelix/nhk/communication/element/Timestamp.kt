/*
 * Captures the text content of a Timestamp element as one string.
 */
package com.ellelix.nhk.communication.element

import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

@Root(name = "Timestamp", strict = false)
class Timestamp {

    @field:Text
    var timestamp: String? = null

}
