/*
 * Builds a CHANGE request whose Interface holds a Commands element with FWupgrade set to true,
 * followed by the signature. The nested classes are private with fixed defaults, so only the
 * signature can be set from outside.
 */
package com.ellelix.nhk_wifi_accessory.communication.request

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Element
import org.simpleframework.xml.Order
import org.simpleframework.xml.Root

/**
 * Puts Interface ahead of Sign in the output, even though Sign is declared first.
 */
@Order(elements = ["Interface", "Sign"])
@Root(name = "Request", strict = false)
class SwitchToFWUpdateModeRequest(nhkSession: NHKSession): NHKBaseRequest(nhkSession, "CHANGE") {

    @field:Element(name = "Sign", required = true)
    var sign : String = ""

    @field:Element(name = "Interface", required = true)
    private var changeInterface : ChangeInterface = ChangeInterface()

    @Root(name = "Interface", strict = false)
    private class ChangeInterface {

        @field:Element(name = "Commands", required = false)
        var commands : Commands = Commands()

        @Root(name = "Commands", strict = false)
        private class Commands {

            @field:Element(name = "FWupgrade", required = false)
            var fwUpgrade : Boolean? =  true

        }
    }
}
