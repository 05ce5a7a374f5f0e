package com.ellelix.nhk.communication.request

import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Root

/**
 * NHKの識別を要求する
 */
@Root(name = "Request", strict = false)
class NHKIdentifyRequest : NHKBaseRequest(null, "IDENTIFY")
