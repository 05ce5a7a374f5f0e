package com.ellelix.nhk_core.communication.response.binding

import com.ellelix.nhk.communication.NHKBaseResponse
import org.simpleframework.xml.Root

/**
 * Bidi Save Out Response Model
 */
@Root(name = "Response", strict = false)
class BidiSaveOutResponse : NHKBaseResponse()
