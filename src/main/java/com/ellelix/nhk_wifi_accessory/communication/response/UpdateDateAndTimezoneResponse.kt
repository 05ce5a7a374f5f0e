package com.ellelix.nhk_wifi_accessory.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse
import org.simpleframework.xml.Root

/**
 * Class that represents the communication response updating the time
 *
 */
@Root(name = "Response", strict = false)
class UpdateDateAndTimezoneResponse: NHKBaseResponse()
