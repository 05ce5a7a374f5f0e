/*
 * Extends NHKBaseResponse with one Rule field.
 */
package com.ellelix.nhk_core.communication.response.table

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk_core.communication.element.Rule
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class TableRuleWriteResponse: NHKBaseResponse() {
    /**
     * Has no Simple XML annotation, so parsing does not fill it and it stays null.
     */
    var rule: Rule? = null
}
