/*
 * Builds a "CHANGE" request that carries a caller-built Settings element nested inside Interface.
 * Unlike ChangeRequest, it sends no Commands, only Settings and Sign.
 */
package com.ellelix.nhk_core.communication.request

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class FirstSetupAccessoryRequest(nhkSession: NHKSession, settings: Interface.Settings) : NHKBaseRequest(nhkSession, "CHANGE") {

    /**
     * Defaults to an empty string; being non-null and required, it is always written.
     */
    @field:Element(name = "Sign", required = true)
    var sign: String = ""

    @field:Element(name = "Interface", required = true)
    var anInterface: Interface = Interface(settings)

    @Root(name = "Interface", strict = false)
    class Interface(settings: Interface.Settings) {
        @field:Element(name = "Settings", required = true)
        var settings: Settings = settings

        @Root(name = "Settings", strict = false)
        class Settings(date: String, timezone: String, dst: String, location: String) {

            @field:Element(name = "DateTime", required = true)
            var date: String = date

            @field:Element(name = "Zone", required = true)
            var timezone: String = timezone

            @field:Element(name = "DST", required = true)
            var dst: String = dst

            @field:Element(name = "Location", required = true)
            var location: String = location
        }
    }
}
