/*
 * Sharing states whose value holds a readable sentence rather than the constant name. Parsing back
 * to a constant must therefore use name() or valueOf.
 */
package com.quaronia.sdk.web.api.enumeration

enum class SharingStatusEnum(val value: String) {

    PENDING("Sharing is pending"),
    ACCEPTED("Sharing accepted by the installer"),
    EXPIRED("Sharing with the installer is expired"),
    REFUSED("Sharing refused by the installer"),
    REMOVED_BY_CUSTOMER("Sharing removed by the customer"),
    REMOVED_BY_INSTALLER("Sharing removed by the installer")

}
