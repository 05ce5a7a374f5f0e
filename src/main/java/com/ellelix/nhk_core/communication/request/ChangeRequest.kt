/*
 * Builds a "CHANGE" request that asks for one action chosen by CoreChangeType, serialized with
 * Simple XML. The constructor passes the type down through ChangeInterface into Commands, where it
 * decides which single command flag is set.
 */
package com.ellelix.nhk_core.communication.request

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class ChangeRequest(nhkSession: NHKSession, coreChangeType: CoreChangeType) : NHKBaseRequest(nhkSession, "CHANGE") {

    @field:Element(name = "Interface", required = true)
    private var changeInterface: ChangeInterface = ChangeInterface(coreChangeType)

    /**
     * Defaults to an empty string and is non-null and required, so a Sign element is always
     * written.
     */
    @field:Element(name = "Sign", required = true)
    var sign: String = ""

    enum class CoreChangeType {
        WIFI_RESET,
        REBOOT,
        SETTINGS_RESET,
        FW_UPGRADE
    }

    @Root(name = "Interface", strict = false)
    private class ChangeInterface(coreChangeType: CoreChangeType) {
        @field:Element(name = "Commands", required = false)
        var commands: Commands? = Commands(coreChangeType)

        @Root(name = "Commands", strict = false)
        class Commands(coreChangeType: CoreChangeType) {

            // Each flag is true only for its matching type and null otherwise. Null optional
            // elements are left out, so Commands holds exactly one child; for example REBOOT
            // writes only Reboot set to true.
            @field:Element(name = "SettingReset", required = false)
            var settingsReset: Boolean? = if (coreChangeType == CoreChangeType.SETTINGS_RESET) true else null

            @field:Element(name = "WiFiReset", required = false)
            var wifiReset: Boolean? = if (coreChangeType == CoreChangeType.WIFI_RESET) true else null

            @field:Element(name = "Reboot", required = false)
            var reboot: Boolean? = if (coreChangeType == CoreChangeType.REBOOT) true else null

            @field:Element(name = "FWupgrade", required = false)
            var fwUpgrade: Boolean? = if (coreChangeType == CoreChangeType.FW_UPGRADE) true else null
        }
    }
}
