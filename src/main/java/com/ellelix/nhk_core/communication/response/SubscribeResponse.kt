/*
 * Response adding no fields to the base; unknown elements are ignored.
 */
package com.ellelix.nhk_core.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse

import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class SubscribeResponse: NHKBaseResponse() {
}
