/*
 * Parameterless marker exception whose message and cause are both null.
 */
package com.ellelix.welcome.domain.exceptions

class DeleteCloudRuleTimerException : Exception()
