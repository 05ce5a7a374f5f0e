/*
 * Parameterless Exception subclass that records nothing beyond the stack trace.
 */
package com.ellelix.welcome.domain.exceptions

class CheckFirmwareUpdatesException : Exception()
