/*
 * Binds an XML Response root, adding no fields beyond NHKBaseResponse.
 */
package com.ellelix.nhk.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse

import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class NHKRegisterResponse: NHKBaseResponse()
