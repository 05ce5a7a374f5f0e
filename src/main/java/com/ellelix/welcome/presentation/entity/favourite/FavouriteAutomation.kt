/*
 * Pairs an automation's string id with its display icon and name; every field is read-only.
 */
package com.ellelix.welcome.presentation.entity.favourite

import com.ellelix.welcome.presentation.utils.homeicons.IconsManager

data class FavouriteAutomation(
    val automationId: String,
    val automationIcon: IconsManager.Icon,
    val automationName: String,
)
