/*
 * Pairs a name with a mutable selection flag that starts unselected.
 */
package com.ellelix.welcome.presentation.entity

data class SelectableEntity(
    val name: String,
    var isSelected: Boolean = false
)
