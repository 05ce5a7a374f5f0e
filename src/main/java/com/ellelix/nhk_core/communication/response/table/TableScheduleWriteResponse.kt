/*
 * Maps a non-strict Response reply that adds a mutable, optional row id.
 */
package com.ellelix.nhk_core.communication.response.table

import com.ellelix.nhk.communication.NHKBaseResponse
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class TableScheduleWriteResponse : NHKBaseResponse() {
    var idRow: String? = null
}
