/*
 * Lists network security values as strings; isNetworkSecurityOpen returns true when the input
 * matches any entry's value through equalsIgnoreCase.
 */
package com.ellelix.welcome.data.utils

import com.ellelix.welcome.presentation.utils.equalsIgnoreCase

enum class NetworkSecurityType(val value: String) {
    OPEN("OPEN"),
    EES("EES");

    companion object {
        fun isNetworkSecurityOpen(networkSecurityType: String) =
            values().any { it.value.equalsIgnoreCase(networkSecurityType) }
    }
}
