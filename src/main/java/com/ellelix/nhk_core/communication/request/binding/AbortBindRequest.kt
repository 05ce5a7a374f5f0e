package com.ellelix.nhk_core.communication.request.binding

import com.ellelix.nhk.NHKSession
import org.simpleframework.xml.Root

/**
 *   <nhk num="4">
 *      <Request type="BINDING">
 *          <Sign>0</Sign>
 *          <Interface>
 *              <action>abort_bind</action>
 *          </Interface>
 *      </Request>
 *  </nhk>
 */

@Root(name = "Request", strict = false)
class AbortBindRequest(commandAction: String, nhkSession: NHKSession) :
    BaseBindRequest(commandAction, nhkSession)
