package com.ellelix.nhk_core.communication.request.binding

import com.ellelix.nhk.NHKSession
import org.simpleframework.xml.Root

/**
 * <nhk num="7">
 *   <Request type="BINDING">
 *       <Sign>0</Sign>
 *       <Interface>
 *           <action>listen_mode_on</action>
 *       </Interface>
 *   </Request>
 *</nhk>
 */

@Root(name = "Request", strict = false)
class ListenModeOnRequest(commandAction: String, nhkSession: NHKSession) :
    BaseBindRequest(commandAction, nhkSession)
