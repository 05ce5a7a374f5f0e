/*
 * Response with no own fields; strict false lets unknown elements pass.
 */
package com.ellelix.nhk_core.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse

import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class FirstSetupAccessoryResponse: NHKBaseResponse() {
}
