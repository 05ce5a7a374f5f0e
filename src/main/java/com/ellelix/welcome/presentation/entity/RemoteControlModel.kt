/*
 * Selectable remote control model tied to a family through familyId.
 */
package com.ellelix.welcome.presentation.entity

data class RemoteControlModel(
    var id: String,
    var name: String,
    var familyId: String,
    var image: Int? = null,
    var isSelected: Boolean = false
)
