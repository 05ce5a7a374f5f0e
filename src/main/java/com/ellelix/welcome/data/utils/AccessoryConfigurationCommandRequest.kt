/*
 * Lists seven configuration command request kinds, with no values attached.
 */
package com.ellelix.welcome.data.utils

enum class AccessoryConfigurationCommandRequest {
    VERIFY, CONNECT, FIRST_PAIR, PAIR, PAIRINGS, USER_NEW, USER_EDIT
}
