/*
 * Uses the same envelope as the device write, TABLE_WRITE with Remote written before Sign, but its
 * table holds Input elements from the shared element package. The table id defaults to Input, so
 * callers only need to fill the inputs.
 */
package com.ellelix.nhk_core.communication.request.table

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import com.ellelix.nhk_core.communication.element.Input
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Order
import org.simpleframework.xml.Root

@Order(
	elements = [
		"Remote", "Sign",
	],
)
@Root(
	name = "Request",
	strict = false,
)
class TableInputWriteRequest(nhkSession: NHKSession, table: Table) : NHKBaseRequest(nhkSession, "TABLE_WRITE") {
	@field:Element(
		name = "Sign",
		required = true,
	)
	var sign: String = ""

	@field:Element(
		name = "Remote",
		required = false,
	)
	var remote: Remote = Remote(table)

	@Root(
		name = "Remote",
		strict = false,
	)
	class Remote(table: Table) {
		@field:Element(
			name = "Table",
			required = false,
		)
		var table: Table? = table
	}

	@Root(
		name = "Table",
		strict = false,
	)
	class Table {
		@field:Attribute(
			name = "id",
			required = true,
		)
		/**
		 * A required attribute whose default keeps it non-empty. Its value is the same string as
		 * TableReadRequest.Table.Type.INPUT.
		 */
		var id: String = "Input"

		/**
		 * Inline list: each Input is written straight under Table, and a null list writes none.
		 */
		@field:ElementList(
			inline = true,
			name = "Input",
			required = false,
		)
		var inputs: List<Input>? = null
	}
}
