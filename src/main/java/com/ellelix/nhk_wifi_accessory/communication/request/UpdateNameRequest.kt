package com.ellelix.nhk_wifi_accessory.communication.request

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Element
import org.simpleframework.xml.Order
import org.simpleframework.xml.Root

/**
 * Class that represents the communication request to send custom name to the server
 *
 */
@Root(name = "Request", strict = false)
@Order(elements = ["Interface", "Sign"])
class UpdateNameRequest(nhkSession: NHKSession,
                        settings: Interface.Settings) :
    NHKBaseRequest(nhkSession, "CHANGE") {

    // Interface object to set modified settings
    @field:Element(name = "Interface", required = true)
    var anInterface: Interface = Interface(settings)

    // Authentication hash, empty by default
    @field:Element(name = "Sign", required = true)
    var sign = ""

    /**
     * Class to represent the interface to send the new settings to the server
     * In this case we only want to set the custom name
     *
     * @property settings object with settings to update
     */
    @Root(name = "Interface", strict = false)
    class Interface(settings: Settings) {

        // Updated settings. In this case only we will update the custom name
        @field:Element(name = "Settings", required = true)
        var settings: Settings = settings
        /**
         * Class that represents the setting to update to the server
         *
         * @property name is the custom name provided by the user
         */
        @Root(name = "Settings", strict = false)
        class Settings(name: String) {
            // Custom name provided by the user
            @field:Element(name = "Name", required = true)
            var name: String = name
        }
    }
}
