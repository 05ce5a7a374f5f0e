/*
 * Empty exception type whose stack trace is the only detail it records.
 */
package com.ellelix.welcome.domain.exceptions

class SmartDeviceAccessNotAllowedException : Exception()
