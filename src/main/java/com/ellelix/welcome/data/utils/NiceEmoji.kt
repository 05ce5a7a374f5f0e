/*
 * Maps each error kind to an emoji string written as UTF-16 escapes.
 */
package com.ellelix.welcome.data.utils

enum class NiceEmoji(val value: String) {
    SOMETHING_WENT_WRONG("\uD83D\uDE13"),
    INVALID_CREDENTIALS("\uD83D\uDEAB"),
    CONNECTION_ERROR("\u26A0"),
    SERVER_NOT_RESPONDING("\uD83D\uDDC4")
}
