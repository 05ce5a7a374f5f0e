/*
 * Base for event messages mapped by Simple XML. It requires the id, source, target, protocolType,
 * protocolVersion and type attributes; gw and the Error child element are optional.
 */
package com.ellelix.nhk.communication

import com.ellelix.nhk.communication.element.Error
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element

open class NHKBaseEvent {

    @field:Element(name = "Error", required = false)
    var error: Error? = null

    @field:Attribute
    var id: Int = -1

    @field:Attribute
    var source: String = ""

    @field:Attribute
    var target: String = ""

    @field:Attribute
    var protocolType: String = ""

    @field:Attribute
    var protocolVersion: String = ""

    @field:Attribute
    var type: String = ""

    @field:Attribute(required = false)
    var gw: String? = null

    /**
     * Has no annotation, so Simple XML does not bind it from the message.
     */
    var xmlResponse: String = ""

    /**
     * The type attribute above is a plain String; no field in this class uses this enum.
     */
    companion object {
        enum class Type {
            CHANGE,
            USER_NEW,
            USER_EDIT,
            GROUP_EDIT,
            TABLE_CHANGE,
            BINDING,
            DIAGNOSTIC,
            DEVICE_STATUS
        }
    }
}
