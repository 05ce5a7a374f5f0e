/*
 * Builds a STATUS request whose body is only the required Sign element, empty until the caller
 * assigns it.
 */
package com.ellelix.nhk_wifi_accessory.communication.request

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class StatusRequest(nhkSession: NHKSession) : NHKBaseRequest(nhkSession, "STATUS") {

    @field:Element(name = "Sign", required = true)
    var sign: String = ""
}
