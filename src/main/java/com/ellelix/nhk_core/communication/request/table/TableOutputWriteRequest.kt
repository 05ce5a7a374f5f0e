/*
 * Sends output rows as TABLE_WRITE. This request has no Remote wrapper class. Instead, the @Path
 * annotation places the Table inside a Devices element, and @Order names that path so Devices is
 * written before Sign.
 */
package com.ellelix.nhk_core.communication.request.table

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import com.ellelix.nhk_core.communication.element.Output
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Order
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Order(
	elements = [
		"Devices", "Sign",
	],
)
@Root(
	name = "Request",
	strict = false,
)
class TableOutputWriteRequest(nhkSession: NHKSession, table: Table) : NHKBaseRequest(nhkSession, "TABLE_WRITE") {
	@field:Element(
		name = "Sign",
		required = true,
	)
	var sign: String = ""

	@field:Element(
		name = "Table",
		required = false,
	)
	@field:Path(value = "Devices")
	var table: Table? = table

	@Root(
		name = "Table",
		strict = false,
	)
	class Table {
		/**
		 * An optional attribute, but the empty default is still a non-null value.
		 */
		@field:Attribute(
			name = "id",
			required = false,
		)
		var id: String = ""

		/**
		 * Inline, so the Output elements sit directly under Table.
		 */
		@field:ElementList(
			inline = true,
			name = "Output",
			required = false,
		)
		var outputs: List<Output>? = null
	}
}
