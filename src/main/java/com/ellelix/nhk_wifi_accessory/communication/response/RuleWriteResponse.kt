package com.ellelix.nhk_wifi_accessory.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk_wifi_accessory.communication.element.Schedule
import org.simpleframework.xml.Root

/**
 * Class that represents the communication response of getting the schedules information
 *
 */
@Root(name = "Response", strict = false)
class RuleWriteResponse: NHKBaseResponse() {

    // Schedule property
    var rule: Schedule? = null
}
