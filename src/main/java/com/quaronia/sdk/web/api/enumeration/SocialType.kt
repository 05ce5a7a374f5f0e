/*
 * Two social sign-in kinds as uppercase constants, unlike AuthProvider's lowercase names.
 */
package com.quaronia.sdk.web.api.enumeration

enum class SocialType {
    FACEBOOK, GOOGLE
}
