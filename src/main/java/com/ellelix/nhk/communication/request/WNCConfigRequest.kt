/*
 * Sessionless <Request> passing "CONFIG" and "WNC" to NHKBaseRequest, with an Interface element
 * holding WLAN and CONF entries in list order, written inline with no wrapper.
 */
package com.ellelix.nhk.communication.request

import com.ellelix.nhk.communication.NHKBaseRequest
import com.ellelix.nhk.communication.element.ConfigRequest
import com.ellelix.nhk.communication.element.WlanConfig
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.ElementListUnion
import org.simpleframework.xml.Root

/**
 * WiFiのSSIDやWIFIパスワードを設定する
 */
@Root(name = "Request", strict = false)
class WNCConfigRequest(
    @field:Element(name = "Interface")
    var body: ConfigBody
) : NHKBaseRequest(
    null, "CONFIG", "WNC"
) {

    /**
     * Each WlanConfig becomes <WLAN> and each ConfigRequest becomes <CONF>; on reading, the entry
     * name picks the class.
     */
    class ConfigBody(
        @field:ElementListUnion(
            ElementList(
                entry = "WLAN",
                inline = true,
                type = WlanConfig::class
            ),
            ElementList(
                entry = "CONF",
                inline = true,
                type = ConfigRequest::class
            )
        )
        var elements: List<Any>? = null
    )
}
