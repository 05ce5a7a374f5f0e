/*
 * Holds one XML element's name, type and required attributes, plus an optional values attribute.
 */
package com.ellelix.nhk.communication.element

import org.simpleframework.xml.Attribute

data class WlanParam(
    @field:Attribute
    var name: String = "",
    @field:Attribute
    var type: String = "",
    @field:Attribute
    var required: String = "",
    @field:Attribute(required = false)
    var values: String? = null
)
