package com.ellelix.welcome.domain.exceptions

/**
 * The accessory answered a command with an error: errorCode is its code, description names the
 * step that failed (CONNECT, PAIRINGS, USER_EDIT...), where the caller gives one.
 */
class AccessoryWasUnableToProcessCommand(val errorCode: Int, val description: String? = null) : Exception()
