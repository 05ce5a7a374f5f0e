/*
 * Marker exception created with no arguments, which leaves its message and cause null.
 */
package com.ellelix.welcome.domain.exceptions

class DeleteAutomationException : Exception()
