/*
 * Holds one selectable automation subtype with an optional icon id.
 */
package com.ellelix.welcome.presentation.entity

data class AutomationSubType(
    val id: String,
    val name: String,
    val icon: Int? = null,
    var selected: Boolean
)
