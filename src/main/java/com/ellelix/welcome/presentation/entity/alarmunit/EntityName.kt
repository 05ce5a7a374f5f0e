package com.ellelix.welcome.presentation.entity.alarmunit

/**
 * An entity shown by its name only.
 */
data class EntityName(
    val name: String
)
