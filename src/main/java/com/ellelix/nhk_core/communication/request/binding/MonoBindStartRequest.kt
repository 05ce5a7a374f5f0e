/*
 * Models the start of a mono bind as Simple XML: the constructor copies action, autom, manuf,
 * subsession ID and a Type value into a nested Interface, all as required elements. Type is turned
 * into its protocol string when Interface is built, so only text reaches the XML.
 */
package com.ellelix.nhk_core.communication.request.binding

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * <nhk num="11">
 * <Request type="BINDING">
 * <Sign>0</Sign>
 * <Interface>
 * <action>mono_bind_start</action>
 * <autom>xxxx_xx_x</autom>
 * <manuf>00:xx:yy:..</manuf>
 * <type>xxxx_xx_x</type>
 * <subsession_ID>xxyyzz</subsession_ID>
 * </Interface>
 * </Request>
 * </nhk>
 *
 *   <nhk num="11">
 *      <Request type="BINDING">
 *          <Sign>0</Sign>
 *          <Interface>
 *              <action>mono_bind_start</action>
 *              <autom>xxxx_xx_x</autom>
 *              <manuf>00:xx:yy:..</manuf>
 *              <type>xxxx_xx_x</type>
 *              <subsession_ID>xxyyzz</subsession_ID>
 *          </Interface>
 *      </Request>
 *  </nhk>
 */


@Root(name = "Request", strict = false)
class MonoBindStartRequest(
    commandAction: String, autom: String, manuf: String,
    subsessionID: String, type: Type, nhkSession: NHKSession
) :
    NHKBaseRequest(nhkSession = nhkSession, type = "BINDING") {
    @field:Element(name = "Sign", required = true)
    var sign = ""

    /**
     * Here type is the constructor's Type argument, not the BINDING string passed to the base
     * class under the same parameter name.
     */
    @field:Element(name = "Interface", required = true)
    var anInterface = Interface(commandAction, autom, manuf, subsessionID,type)


    @Root(name = "Interface", strict = false)
    class Interface(
        commandAction: String, autom: String, manuf: String,
        subsessionID: String, type: Type
    ) {
        @field:Element(name = "action", required = true)
        var action: String = commandAction

        @field:Element(name = "autom", required = true)
        var autom: String = autom

        @field:Element(name = "manuf", required = true)
        var manuf: String = manuf

        // Converted at construction; for example Type.FAST is written as type fast, and the enum
        // itself is not kept.
        @field:Element(name = "type", required = true)
        var type: String = type.protocol

        @field:Element(name = "subsession_ID", required = true)
        var subsessionId: String = subsessionID
    }

    /**
     * Only two values exist, so the type element can hold only fast or slow unless the field is
     * reassigned.
     */
    enum class Type(val protocol: String) {
        FAST("fast"),
        SLOW("slow")

    }
}
