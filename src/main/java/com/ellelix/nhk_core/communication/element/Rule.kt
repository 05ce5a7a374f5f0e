/*
 * Models a Rule element that links an input id to an output id, with every value stored as an XML
 * attribute. Two setData overloads fill it before it is written. The first sets types only for the
 * REMOTE kind and fixes the input type to ACTION. The second copies optional action types and an
 * activation time directly.
 */
package com.ellelix.nhk_core.communication.element

import com.ellelix.nhk_core.util.CoreConstants
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Root

@Root(name = "Rule", strict = false)
class Rule {
    @field:Attribute(name = "id", required = false)
    var id: String? = null

    @field:Attribute(name = "id_in", required = false)
    var idIn: String? = null

    @field:Attribute(name = "type_in", required = false)
    var typeIn: String? = null

    @field:Attribute(name = "id_out", required = false)
    var idOut: String? = null

    @field:Attribute(name = "type_out", required = false)
    var typeOut: String? = null

    @field:Attribute(name = "uid", required = false)
    var uid: String? = null

    @field:Attribute(name = "status", required = false)
    var status: String? = null

    /**
     * Written as the DayTime attribute, although the property is named activationTime.
     */
    @field:Attribute(name = "DayTime", required = false)
    var activationTime: String? = null

    /**
     * Does not touch status or activationTime, so both keep whatever value they already had.
     */
    fun setData(
        idRule: String,
        idInput: String,
        idOutput: String,
        type: Type,
        actionType: CoreConstants.ActionType,
        uid: String,
    ) {
        id = idRule
        idIn = idInput
        idOut = idOutput
        this.uid = uid
        // Type has only REMOTE, so this when always sets both type attributes. For example, an
        // actionType of X gives typeIn the ACTION code and typeOut the code of X.
        when (type) {
            Type.REMOTE -> {
                typeIn = CoreConstants.ActionType.ACTION.code
                typeOut = actionType.code
            }
        }
    }

    fun setData(
        idRule: String,
        idInput: String,
        idOutput: String,
        actionTypeIn: CoreConstants.ActionType?,
        actionTypeOut: CoreConstants.ActionType?,
        uid: String,
        activationTime: String?,
    ) {
        id = idRule
        idIn = idInput
        idOut = idOutput
        this.uid = uid
        // A null action type leaves the matching attribute null instead of keeping an earlier
        // value.
        typeIn = actionTypeIn?.code
        typeOut = actionTypeOut?.code
        this.activationTime = activationTime
    }

    enum class RuleDayTime(val value: String) {
        SUNRISE("SunRise"),
        SUNSET("SunSet"),
    }

    /**
     * ALWAYS takes the default, so its value is null while DAY and NIGHT carry text.
     */
    enum class RuleActivationTime(val value: String? = null) {
        DAY("Day"),
        NIGHT("Night"),
        ALWAYS,
    }

    enum class Type {
        REMOTE,
    }
}
