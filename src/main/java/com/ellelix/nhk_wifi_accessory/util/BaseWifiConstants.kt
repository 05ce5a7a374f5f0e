/*
 * Holds fixed string tags for request types and action types, a rule limit, and a status enum
 * whose lowercase values can be compared as text.
 */
package com.ellelix.nhk_wifi_accessory.util

class BaseWifiConstants{
    companion object{
        const val REQUEST_TYPE_STATUS="STATUS"
        const val REQUEST_TYPE_INFO="INFO"
        const val REQUEST_TYPE_LOGS="LOGS"
        const val REQUEST_TYPE_CHANGE="CHANGE"
        const val REQUEST_TYPE_GROUPS="GROUPS"
        const val REQUEST_TYPE_GROUPS_EDIT="GROUP_EDIT"
        const val MAX_NUMBER_RULES = 10

        const val DOOR_ACTION_TYPE="DoorAction"
        const val T4_ACTION_TYPE="T4Action"
        /**
         * Spelled with a space and lowercase, unlike T4_ACTION_TYPE, so an exact string comparison
         * against one never matches the other.
         */
        const val T4_ACTION_TYPE_LOGS="T4 action"
    }
    enum class StatusType(val value:String){
        ACTIVE("active"),
        DISABLE("disable"),
        DELETE("delete")
    }
}
