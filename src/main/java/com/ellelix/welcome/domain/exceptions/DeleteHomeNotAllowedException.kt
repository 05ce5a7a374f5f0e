/*
 * Exception subclass with no state, so handlers can go only by its class.
 */
package com.ellelix.welcome.domain.exceptions

class DeleteHomeNotAllowedException : Exception()
