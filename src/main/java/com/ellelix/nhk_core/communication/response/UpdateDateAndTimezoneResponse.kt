/*
 * Response with nothing beyond the base; extra elements are skipped.
 */
package com.ellelix.nhk_core.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse

import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class UpdateDateAndTimezoneResponse: NHKBaseResponse() {
}
