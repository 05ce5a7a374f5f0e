/*
 * Models the mono bind verification request, whose Interface carries the action, an optional
 * expected button and a required subsession_ID, all copied from the constructor.
 */
package com.ellelix.nhk_core.communication.request.binding

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * <nhk num="13">
 * <Request type="BINDING">
 * <Sign>0</Sign>
 * <Interface>
 * <action>mono_bind_verify</action>
 * <expected_button>Bottone selezionato nella fase precedente</expected_button>
 * <subsession_ID>xxyyzz</subsession_ID>
 * </Interface>
 * </Request>
 * </nhk>
 */


@Root(name = "Request", strict = false)
class MonoBindVerifyRequest(
    commandAction: String, expectedButton: String?,
    subsessionID: String, nhkSession: NHKSession
) :
    NHKBaseRequest(nhkSession = nhkSession, type = "BINDING") {
    @field:Element(name = "Sign", required = true)
    var sign = ""

    @field:Element(name = "Interface", required = true)
    var anInterface = Interface(commandAction, expectedButton ,subsessionID)


    /**
     * Fields are mutable, so callers can change values after construction.
     */
    @Root(name = "Interface", strict = false)
    class Interface(commandAction: String, expectedButton: String?,subsessionID: String) {
        @field:Element(name = "action", required = true)
        var action: String = commandAction

        // A null expected button is accepted; being optional, the element is then left out instead
        // of causing a serialization error.
        @field:Element(name = "expected_button", required = false)
        var expectedButton: String? = expectedButton

        // Required, so it must stay non-null; its non-null String type keeps that true.
        @field:Element(name = "subsession_ID", required = true)
        var subsessionId: String = subsessionID

    }

}
