package com.ellelix.welcome.domain.exceptions

/**
 * errorCode is the accessory's error code, when it gave one.
 */
class UpdateRuleException(val errorCode: Int? = null) : Exception()
