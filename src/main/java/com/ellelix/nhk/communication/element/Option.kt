/*
 * Parses one Service element from a mix of attributes and child elements. strict = false skips
 * anything unmapped. Every mapping is optional, so a missing value keeps its initial default.
 */
package com.ellelix.nhk.communication.element

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Service", strict = false)
class Option {
    /**
     * Attributes declared without a name match the property's own name, so DoorActionCode and
     * T4ActionCode below read attributes spelled exactly that way.
     */
    @field:Attribute(required = false)
    var id: String? = null

    @field:Attribute(required = false)
    var idx: String? = null

    @field:Attribute(required = false)
    var source: String? = null

    @field:Attribute(required = false)
    var values: String? = null

    @field:Attribute(required = false)
    var perm: String? = null

    /**
     * Unlike its neighbours, type starts as an empty string, so an absent attribute leaves ""
     * rather than null.
     */
    @field:Attribute(required = false)
    var type: String = ""

    @field:Attribute(required = false)
    var time: String? = null

    @field:Element(name = "Name", required = false)
    var name: String? = null

    @field:Attribute(required = false)
    var DoorActionCode: String? = null

    @field:Element(name = "DoorAction", required = false)
    var doorAction: String? = null

    @field:Element(name = "DoorStatus", required = false)
    var doorStatus: String? = null

    @field:Element(name = "Obstruct", required = false)
    var obstruct: String? = null

    @field:Element(name = "Location", required = false)
    var location: String? = null

    @field:Attribute(required = false)
    var T4ActionCode: String? = null

    @field:Element(name = "T4Action", required = false)
    var T4Action: String? = null
}
