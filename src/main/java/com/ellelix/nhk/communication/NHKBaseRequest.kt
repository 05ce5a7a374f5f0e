/*
 * Base for outgoing messages mapped by Simple XML. A non-null session fills id, source, target and
 * gw. With a null session, id stays -1, source and target stay empty, and gw stays null.
 */
package com.ellelix.nhk.communication

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.util.Algorithms
import org.simpleframework.xml.Attribute

open class NHKBaseRequest(
    nhkSession: NHKSession?,
    @field:Attribute var type: String,
    @field:Attribute var protocolType: String = "NHK",
    @field:Attribute var protocolVersion: String = "1.0",
) {

    @field:Attribute
    var id: Int = -1

    @field:Attribute
    var source: String = ""

    @field:Attribute
    var target: String = ""

    @field:Attribute(required = false)
    var gw: String? = null

    init {
        nhkSession?.also {
            // Runs once per request built with a session, so constructing a request always calls
            // nextMsgId.
            id = Algorithms.nextMsgId(nhkSession)
            source = nhkSession.source
            target = nhkSession.target
            gw = nhkSession.gwId
        }
    }
}
