/*
 * Sends TABLE_READ with an empty Tables element before Sign. The nested Tables class has no
 * fields, so it serializes with no content. Setting tables to null drops the element, since it is
 * optional.
 */
package com.ellelix.nhk_core.communication.request.table

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Element
import org.simpleframework.xml.Order
import org.simpleframework.xml.Root

@Order(
	elements = [
		"Tables", "Sign",
	],
)
@Root(
	name = "Request",
	strict = false,
)
class TableReadVersionsRequest(nhkSession: NHKSession) : NHKBaseRequest(nhkSession, "TABLE_READ") {
	@field:Element(name = "Sign", required = true)
	var sign: String = ""

	@field:Element(name = "Tables", required = false)
	var tables: Tables? = Tables()

	@Root(name = "Tables", strict = false)
	class Tables
}
