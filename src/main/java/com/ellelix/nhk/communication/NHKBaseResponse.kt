/*
 * Uses the same XML mapping as NHKBaseEvent, except that protocolVersion is optional here. A reply
 * without it still deserializes, and the field keeps its empty default.
 */
package com.ellelix.nhk.communication

import com.ellelix.nhk.communication.element.Error
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element

open class NHKBaseResponse {

    @field:Element(name = "Error", required = false)
    var error: Error? = null

    @field:Attribute
    var id: Int = -1

    @field:Attribute
    var source: String = ""

    @field:Attribute
    var target: String = ""

    @field:Attribute
    var protocolType: String = ""

    @field:Attribute(required = false)
    var protocolVersion: String = ""

    @field:Attribute
    var type: String = ""

    @field:Attribute(required = false)
    var gw: String? = null

    /**
     * Has no annotation, so it is not bound from the XML.
     */
    var xmlResponse: String = ""
}
