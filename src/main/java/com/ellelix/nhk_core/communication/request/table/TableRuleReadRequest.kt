/*
 * Asks for one rule table through TABLE_READ. Tables wraps a single Table whose optional id
 * attribute names it, and Tables is written before Sign. Its shape matches TableScenaReadRequest,
 * but the types are separate.
 */
package com.ellelix.nhk_core.communication.request.table

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Order
import org.simpleframework.xml.Root

@Order(
	elements = [
		"Tables", "Sign",
	],
)
@Root(name = "Request", strict = false)
class TableRuleReadRequest(nhkSession: NHKSession, tables: Tables) : NHKBaseRequest(nhkSession, "TABLE_READ") {
	@field:Element(name = "Sign", required = true)
	var sign: String = ""

	@field:Element(name = "Tables", required = false)
	var tables: Tables? = tables

	@Root(name = "Tables", strict = false)
	class Tables(table: Table) {
		@field:Element(
			name = "Table",
			required = false,
		)
		var table: Table? = table

		@Root(name = "Table", strict = false)
		class Table {
			@field:Attribute(
				name = "id",
				required = false,
			)
			/**
			 * Null by default; in that case no id attribute is written, since it is not required.
			 */
			var id: String? = null
		}
	}
}
