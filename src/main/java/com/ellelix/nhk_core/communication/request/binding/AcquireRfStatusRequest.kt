package com.ellelix.nhk_core.communication.request.binding

import com.ellelix.nhk.NHKSession
import org.simpleframework.xml.Root

/**
 *  <nhk num="5">
 *      <Request type="BINDING">
 *          <Sign>0</Sign>
 *          <Interface>
 *              <action>acquire_rf_status</action>
 *          </Interface>
 *      </Request>
 *  </nhk>
 */

@Root(name = "Request", strict = false)
class AcquireRfStatusRequest(commandAction: String, nhkSession: NHKSession) :
    BaseBindRequest(commandAction, nhkSession)
