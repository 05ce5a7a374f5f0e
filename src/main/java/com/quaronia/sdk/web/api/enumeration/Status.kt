package com.quaronia.sdk.web.api.enumeration

/**
 * Sent by name as the "status" of automations, inputs, outputs, rules and scenarios.
 */
enum class Status {
    ACTIVE,
    DELETE,
    DISABLE
}
