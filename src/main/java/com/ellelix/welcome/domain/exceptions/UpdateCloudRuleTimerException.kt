/*
 * Built through Exception() with no arguments, so getMessage and getCause both return null.
 */
package com.ellelix.welcome.domain.exceptions

class UpdateCloudRuleTimerException : Exception()
