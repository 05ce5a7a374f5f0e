/*
 * Models the bind-info request in the mono flow, whose Interface carries the action and a
 * subsession_ID taken from the constructor.
 */
package com.ellelix.nhk_core.communication.request.binding

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 *  <nhk num="15">
 *      <Request type="BINDING">
 *          <Sign>0</Sign>
 *          <Interface>
 *              <action>bind_info</action>
 *              <subsession_ID>xxyyzz</subsession_ID>
 *          </Interface>
 *      </Request>
 *  </nhk>
 */


@Root(name = "Request", strict = false)
class MonoBindInfoRequest(commandAction: String, subsessionID: String, nhkSession: NHKSession) :
    NHKBaseRequest(nhkSession = nhkSession, type = "BINDING") {
    @field:Element(name = "Sign", required = true)
    var sign = ""

    /**
     * Built once from the constructor arguments; later changes go through its mutable fields.
     */
    @field:Element(name = "Interface", required = true)
    var anInterface = Interface(commandAction,subsessionID)


    @Root(name = "Interface", strict = false)
    class Interface(commandAction: String, subsessionID: String) {
        @field:Element(name = "action", required = true)
        var action: String = commandAction

        // Required here, unlike the bidirectional requests, so the element must have a non-null
        // value; the non-null String type already ensures that.
        @field:Element(name = "subsession_ID", required = true)
        var subsessionId: String = subsessionID
    }

}
