package com.ellelix.welcome.domain.exceptions

/**
 * The accessory holds no more rules; maximumRulesNumber is its limit.
 */
class MaximumNumberRulesReachedException(val maximumRulesNumber: Int) : Exception()
