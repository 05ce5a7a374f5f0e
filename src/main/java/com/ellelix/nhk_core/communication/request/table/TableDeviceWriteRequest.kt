/*
 * Builds a TABLE_WRITE request that sends device states. The constructor's Table is wrapped in a
 * Remote element, which is written before Sign. Each Device becomes an element made only of
 * attributes: id and status use the default settings, while desc and notify are left out when
 * null.
 */
package com.ellelix.nhk_core.communication.request.table

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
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
class TableDeviceWriteRequest(nhkSession: NHKSession, table: Table) : NHKBaseRequest(nhkSession, "TABLE_WRITE") {
	@field:Element(
		name = "Sign",
		required = true,
	)
	var sign: String = ""

	@field:Element(
		name = "Remote",
		required = false,
	)
	/**
	 * Built once from the constructor argument. Replacing it later changes what gets serialized.
	 */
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
		var id: String = ""

		/**
		 * Inline, so each Device element sits directly inside Table with no wrapping list element.
		 * A null list writes no devices.
		 */
		@field:ElementList(
			inline = true,
			name = "Device",
			required = false,
		)
		var devices: List<Device>? = null
	}

	@Root(
		name = "Device",
		strict = false,
	)
	class Device {
		/**
		 * Uses Simple XML's default name and required settings, so the attribute is named after
		 * the field.
		 */
		@field:Attribute
		var id: String? = ""

		@field:Attribute
		var status: String? = ""

		@field:Attribute(
			name = "desc",
			required = false,
		)
		var description: String? = null

		@field:Attribute(
			name = "notify",
			required = false,
		)
		var notify: Boolean? = null
	}
}
