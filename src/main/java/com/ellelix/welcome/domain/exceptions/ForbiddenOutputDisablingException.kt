/*
 * Marker type with no fields, so catch sites can act only on its class.
 */
package com.ellelix.welcome.domain.exceptions

class ForbiddenOutputDisablingException : Exception()
