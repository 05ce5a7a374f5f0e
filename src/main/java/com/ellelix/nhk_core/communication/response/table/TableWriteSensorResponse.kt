/*
 * Maps a non-strict Response reply and declares nothing beyond the base.
 */
package com.ellelix.nhk_core.communication.response.table

import com.ellelix.nhk.communication.NHKBaseResponse
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class TableWriteSensorResponse : NHKBaseResponse() {
}
