/*
 * Marker exception that captures nothing beyond its class and stack trace.
 */
package com.ellelix.welcome.domain.exceptions

class DeletePendingCoreAutomationException : Exception()
