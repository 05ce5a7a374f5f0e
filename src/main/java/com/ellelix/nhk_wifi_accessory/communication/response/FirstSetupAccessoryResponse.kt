package com.ellelix.nhk_wifi_accessory.communication.response

import com.ellelix.nhk.communication.NHKBaseResponse
import org.simpleframework.xml.Root

/**
 * Class that represents the communication first response from CU when configuring a new device
 *
 */
@Root(name = "Response", strict = false)
class FirstSetupAccessoryResponse: NHKBaseResponse()
