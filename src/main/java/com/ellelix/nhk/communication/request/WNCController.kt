package com.ellelix.nhk.communication.request

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * INFO要求で送る端末側の情報
 */
@Root(name = "Controller")
class WNCController(
    @field:Attribute
    private val id: String,
    @field:Element(name = "Date")
    private val date: String,
    @field:Element(name = "OSType")
    private val osType: String,
    @field:Element(name = "OSVer")
    private val osVer: String
)
