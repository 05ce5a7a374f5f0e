/*
 * Pairs a color name and color resource with a mutable selection flag.
 */
package com.ellelix.welcome.presentation.entity

import androidx.annotation.ColorRes

data class SelectableColorEntity(
    val name: String,
    @ColorRes val colorId: Int,
    var isSelected: Boolean = false
)
