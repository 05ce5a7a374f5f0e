/*
 * Three action kinds, each carrying a string value identical to its constant name.
 */
package com.quaronia.sdk.web.api.enumeration

enum class ActionType(val value: String){
    ACTION("ACTION"),
    SCENE("SCENE"),
    TIMER("TIMER")
}
