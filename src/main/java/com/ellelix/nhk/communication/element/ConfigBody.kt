/*
 * Holds a CONF child and a WLAN child, and Simple XML requires both of them.
 */
package com.ellelix.nhk.communication.element

import org.simpleframework.xml.Element

class ConfigBody {

    @field:Element(name = "CONF")
    var config: ConfigResponse? = null

    @field:Element(name = "WLAN")
    var wlan: WlanConfig? = null

}
