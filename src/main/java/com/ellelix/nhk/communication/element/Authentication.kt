package com.ellelix.nhk.communication.element

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

/**
 * Authentication block of PAIR, CONNECT and VERIFY. The client writes username, cc and its own
 * description; the device answers with sc, id, pwd or perm. Every attribute is optional, so one
 * class serves both directions and a null is left out when writing.
 */
@Root(name = "Authentication", strict = false)
class Authentication {
    @field:Attribute(name = "username", required = false)
    var username: String? = null

    /**
     * Client challenge, 8 hex digits.
     */
    @field:Attribute(name = "cc", required = false)
    var cc: String? = null

    /**
     * Server challenge, 8 hex digits.
     */
    @field:Attribute(name = "sc", required = false)
    var sc: String? = null

    /**
     * Session id given by CONNECT, as text.
     */
    @field:Attribute(name = "id", required = false)
    var id: String? = null

    @field:Attribute(name = "CType", required = false)
    var cType: String? = null

    @field:Attribute(name = "OSType", required = false)
    var osType: String? = null

    @field:Attribute(name = "OSVer", required = false)
    var osVer: String? = null

    @field:Attribute(name = "desc", required = false)
    var desc: String? = null

    /**
     * Setup code checksum sent with the first PAIR.
     */
    @field:Attribute(name = "check", required = false)
    var check: String? = null

    /**
     * Pairing password sent by the device, Base64.
     */
    @field:Attribute(name = "pwd", required = false)
    var pwd: String? = null

    @field:Attribute(name = "perm", required = false)
    var perm: String? = null
}
