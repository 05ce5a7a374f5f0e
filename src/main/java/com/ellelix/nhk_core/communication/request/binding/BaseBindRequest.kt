/*
 * Gives the abort, RF status and listen mode requests their shared shape: a BINDING request whose
 * Interface holds only an action string.
 */
package com.ellelix.nhk_core.communication.request.binding

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

open class BaseBindRequest(commandAction: String, nhkSession: NHKSession) :
    NHKBaseRequest(nhkSession = nhkSession, type = "BINDING") {
    @field:Element(name = "Sign", required = true)
    var sign = ""

    /**
     * Built once from the constructor argument; the constructor parameter itself is never
     * serialized.
     */
    @field:Element(name = "Interface", required = true)
    var anInterface = Interface(commandAction)


    @Root(name = "Interface", strict = false)
    class Interface(commandAction: String) {
        @field:Element(name = "action", required = true)
        var action: String = commandAction
    }
}
