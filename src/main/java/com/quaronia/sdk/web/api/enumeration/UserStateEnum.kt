/*
 * Four user states as bare constants with no attached value or behaviour.
 */
package com.quaronia.sdk.web.api.enumeration

enum class UserStateEnum {
    AVAILABLE,
    BANNED,
    GDPR,
    NEW_USER
}
