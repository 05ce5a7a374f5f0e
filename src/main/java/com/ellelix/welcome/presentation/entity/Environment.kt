/*
 * Holds one environment's id, name, selection flag and owner fields for Gson; deviceList is marked
 * with @Expose to be neither written nor read, so it must be filled in memory.
 */
package com.ellelix.welcome.presentation.entity

import com.google.gson.annotations.Expose

/**
 * Simple entity class that represents an Environment.
 */
data class Environment(
    @Expose var id: String,
    @Expose var name: String,
    @Expose(
        deserialize = false,
        serialize = false
    ) var deviceList: MutableList<HomeEnvironmentDevice> = mutableListOf(),
    @Expose var isSelected: Boolean = false,
    @Expose var homeID: String? = null,
    @Expose var username: String? = null
) {
    /**
     * Gson uses this no-argument constructor when one exists, so after parsing, deviceList keeps
     * its empty list instead of being left null.
     */
    constructor() : this("", "", mutableListOf(), false, null, null)

    companion object {
        const val DEFAULT_AMBIENT_NAME = "DEFAULT"
    }
}
