/*
 * Binds an XML Response root whose repeated WLAN children are collected into a list of ScanResult.
 */
package com.ellelix.nhk.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk.communication.element.ScanResult

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.ElementListUnion
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class WNCSCanResponse: NHKBaseResponse() {

    /**
     * The list is inline, so each WLAN element sits directly under Response with no wrapper
     * element.
     */
    @field:ElementListUnion(
        ElementList(entry = "WLAN", inline = true, type = ScanResult::class, required = false )
    )
    /**
     * If the response has no WLAN elements, the list stays null.
     */
    var scanList: List<ScanResult>? = null
}
