/*
 * Builds the RUN_COMMAND request, which Simple XML writes as a Request element holding a Tables
 * list and then a Sign, in the order @Order sets. Each Table carries a required id attribute. It
 * may also carry an optional Output number and an optional Properties element whose only content
 * is a Position value.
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
		"Tables", "Sign",
	],
)
@Root(name = "Request", strict = false)
class RunCommandRequest(
	nhkSession: NHKSession,
) : NHKBaseRequest(nhkSession, "RUN_COMMAND") {
	@field:Element(name = "Sign", required = true)
	var sign: String = ""

	/**
	 * The list is not inline, so its entries are written inside a wrapping Tables element. It
	 * starts empty rather than null.
	 */
	@field:ElementList(name = "Tables", required = true)
	var tables: ArrayList<Table>? = arrayListOf()

	@Order(
		elements = [
			"Output", "Properties",
		],
	)
	@Root(name = "Table", strict = false)
	class Table {
		@field:Attribute(name = "id", required = true)
		var id: String = ""

		@field:Element(name = "Properties", required = false)
		var properties: Properties? = null

		@field:Element(name = "Output", required = false)
		var output: Int? = null
	}

	@Root(name = "Properties", strict = false)
	class Properties(
		position: Int?,
	) {
		/**
		 * This field is private with no accessor, so the position can only be set through the
		 * constructor. A null position leaves the element out, because it is not required.
		 */
		@field:Element(name = "Position", required = false)
		private var value: Int? = position
	}
}
