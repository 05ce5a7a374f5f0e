/*
 * Sign-in sources declared as lowercase constants, so their name() strings are lowercase too.
 */
package com.quaronia.sdk.web.api.enumeration

enum class AuthProvider {
    local,
    facebook,
    google
}
