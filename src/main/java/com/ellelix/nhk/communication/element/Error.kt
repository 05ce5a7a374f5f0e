/*
 * Parses an Error reply into a numeric Code and optional Info text. The companion constants name
 * the codes that callers compare against code.
 */
package com.ellelix.nhk.communication.element

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Error", strict = false)
class Error {
    companion object {
        /**
         * Codes 0 through 13 run consecutively, and 99 sits outside that range.
         */
        val CODE_SUCCESS: Int = 0
        val CODE_EUSER_UNKN: Int = 1
        val CODE_EAUTH_FAILED: Int = 2
        val CODE_EINV_SESSION: Int = 3
        val CODE_EINV_SIGN: Int = 4
        val CODE_EINV_COM: Int = 5
        val CODE_EINV_VAL: Int = 6
        val CODE_EINV_PROT: Int = 7
        val CODE_EGENERIC: Int = 8
        val CODE_ENO_MEMORY: Int = 9
        val CODE_EDEV_UNPAIRED: Int = 10
        val CODE_EUSER_FULL: Int = 11
        val CODE_ERR_IS_SOLE_ADMIN: Int = 12
        val CODE_ERR_WIFI_JOIN: Int = 13

        val CODE_MAX_NUMBER_RULES_REACHED = 99
    }

    /**
     * Code is required, so a reply without it fails to parse even though the property is nullable.
     */
    @field:Element(name = "Code")
    var code: Int? = null

    /**
     * If Info is absent, the initial empty string stays rather than null.
     */
    @field:Element(name = "Info", required = false)
    var info: String? = ""
}
