/*
 * Adds no fields to NHKBaseResponse, so a reply to a run command is parsed only into the inherited
 * members.
 */
package com.ellelix.nhk_core.communication.response.table

import com.ellelix.nhk.communication.NHKBaseResponse
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class RunCommandResponse: NHKBaseResponse()
