/*
 * Builds a TABLE_READ request that lists the tables to read inside a Remote element, followed by
 * Sign. Each Table names its id and may carry one Device element.
 */
package com.ellelix.nhk_core.communication.request.table

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import com.ellelix.nhk_core.communication.element.Device
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(
	name = "Request",
	strict = false,
)
class TableReadRequest(nhkSession: NHKSession) : NHKBaseRequest(nhkSession, "TABLE_READ") {
	/**
	 * An inline list under the Remote path, so each Table appears directly inside Remote. It is
	 * required, so the list must be set before serializing; the null default does not meet that
	 * requirement.
	 */
	@field:ElementList(inline = true, required = true)
	@field:Path("Remote")
	var remote: List<Table>? = null

	@field:Element(name = "Sign", required = true)
	var sign: String = ""

	@Root(name = "Table", strict = false)
	class Table {
		@field:Attribute(name = "id", required = true)
		var id: String = ""

		@field:Element(name = "Device", required = false)
		var device: Device? = null

		/**
		 * Each constant holds a table name string in value; for example, INPUT gives "Input".
		 */
		enum class Type(val value: String) {
			OUTPUT("Output"),
			INPUT("Input"),
			DEVICES("Devices"),
			SCENA_IN("Scena_In"),
			SCENA_OUT("Scena_Out"),
			RULES("Rules"),
		}
	}
}
