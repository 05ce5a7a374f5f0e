/*
 * Holds an account's main flag, connection state and optional name.
 */
package com.ellelix.welcome.presentation.entity.settings

data class UserAccount(var isMain: Boolean = false,
                       var connected: Boolean = false,
                       var name: String? = null)
