/*
 * Holds a core's id, name, selection flag and an optional jmDNS ServiceInfo.
 */
package com.ellelix.welcome.presentation.entity

import javax.jmdns.ServiceInfo

data class Core(
    val id: String,
    val name: String,
    val serviceInfo: ServiceInfo? = null,
    var selected: Boolean = false
)
