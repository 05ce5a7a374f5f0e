/*
 * Builds a CHANGE request that sends a new date and, optionally, a time zone and daylight saving
 * value, plus a signature. These are nested as Interface, then Settings. The constructor wraps the
 * given Settings in an Interface during init.
 */
package com.ellelix.nhk_wifi_accessory.communication.request

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class UpdateDateAndTimezoneRequest(nhkSession: NHKSession, settings: Interface.Settings) : NHKBaseRequest(
    nhkSession, "CHANGE") {

    @field:Element(name = "Sign", required = true)
    var sign : String = ""

    @field:Element(name = "Interface", required = true)
    var anInterface : Interface

    init {
        anInterface = Interface(settings)
    }

    @Root(name = "Interface", strict = false)
    class Interface(settings: Settings) {

        @field:Element(name = "Settings", required = true)
        var settings : Settings =  settings

        @Root(name = "Settings", strict = false)
        class Settings(date: String? =  null, timezone: String? =  null, dst: String? =  null) {

            /**
             * This is required though nullable, so a null date makes serialization fail. Zone and
             * DST may be null and are then omitted.
             */
            @field:Element(name = "DateTime", required = true)
            var date: String? =  date

            @field:Element(name = "Zone", required = false)
            var timezone: String? =  timezone

            @field:Element(name = "DST", required = false)
            var dst: String? = dst

        }
    }

}
