/*
 * Writes rules to a table with TABLE_WRITE. Callers build a Tables.Table from a table id and a
 * rule list, and the constructor wraps it in a new Tables. The result nests Request, then Tables,
 * then a Table carrying the id and its rules, with Sign last.
 */
package com.ellelix.nhk_core.communication.request.table

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import com.ellelix.nhk_core.communication.element.Rule
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Order
import org.simpleframework.xml.Root

@Order(
	elements = [
		"Tables", "Sign",
	],
)
@Root(name = "Request", strict = false)
class TableRuleWriteRequest(nhkSession: NHKSession, table: Tables.Table) : NHKBaseRequest(nhkSession, "TABLE_WRITE") {
	@field:Element(name = "Sign", required = true)
	var sign: String = ""

	@field:Element(name = "Tables", required = false)
	var tables: Tables? = Tables(table)

	@Root(name = "Tables", strict = false)
	class Tables(table: Table) {
		@field:Element(name = "Table", required = false)
		var table: Table? = table

		@Root(name = "Table", strict = false)
		class Table(
			idTable: String,
			rules: List<Rule>,
		) {
			@field:Attribute(name = "id", required = false)
			var id: String = idTable

			/**
			 * Inline, so each Rule is written directly under Table as a Rule element. An empty
			 * list writes none.
			 */
			@field:ElementList(name = "Rule", inline = true, required = false)
			var rules: List<Rule>? = rules
		}
	}
}
