package com.ellelix.nhk_wifi_accessory.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse
import org.simpleframework.xml.Root

/**
 * Class that represents the response of changing a device state
 *
 */
@Root(name = "Response", strict = false)
class ChangeResponse: NHKBaseResponse()
