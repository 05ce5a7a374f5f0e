/*
 * Holds one accessory's MAC address with the version numbers of six tables, all mutable and
 * defaulting to null.
 */
package com.ellelix.welcome.domain.models

data class CoreTablesVersionModel(
    var accessoryMacAddress: String? = null,
    var deviceTableVersion: Int? = null,
    var inputTableVersion: Int? = null,
    var outputTableVersion: Int? = null,
    var ruleTableVersion: Int? = null,
    var scenaInTableVersion: Int? = null,
    var scenaOutTableVersion: Int? = null
)
