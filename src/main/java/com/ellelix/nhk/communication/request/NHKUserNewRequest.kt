/*
 * Builds a <Request> for "USER_NEW" with a User and a Sign element; the session may be null and is
 * passed on to NHKBaseRequest.
 */
package com.ellelix.nhk.communication.request

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import com.ellelix.nhk.communication.element.User
import org.simpleframework.xml.Element
import org.simpleframework.xml.Order
import org.simpleframework.xml.Root

/**
 * User is written ahead of Sign, as Order declares.
 */
@Root(name = "Request", strict = false)
@Order(elements = ["User", "Sign"])
class NHKUserNewRequest(
    nhkSession: NHKSession?,
    @field:Element(name = "User", required = true)
    var user: User,
    @field:Element(name = "Sign", required = true)
    var sign: String = ""
) : NHKBaseRequest(
    nhkSession,
    "USER_NEW"
)
