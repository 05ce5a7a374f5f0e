/*
 * Failure type with no fields; catch sites can branch only on its class.
 */
package com.ellelix.welcome.domain.exceptions

class ActionNotAllowedException : Exception()
