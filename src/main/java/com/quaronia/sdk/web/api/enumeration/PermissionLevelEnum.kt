/*
 * Permission levels, each carrying a string; value differs from the name only for DISABLED_USER.
 */
package com.quaronia.sdk.web.api.enumeration

enum class PermissionLevelEnum(val value: String) {
    ADMIN("ADMIN"),
    USER("USER"),
    DISABLED_USER("DISABLE"),
    GUEST("GUEST"),
    DELETE("DELETE")
}
