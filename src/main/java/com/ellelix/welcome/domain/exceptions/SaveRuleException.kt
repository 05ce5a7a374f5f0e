package com.ellelix.welcome.domain.exceptions

/**
 * errorCode is the accessory's error code, when it gave one.
 */
class SaveRuleException(val errorCode: Int? = null) : Exception()
