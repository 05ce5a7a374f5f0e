/*
 * Bare type that holds no message, code or cause.
 */
package com.ellelix.welcome.domain.exceptions

class DeleteOutputException : Exception()
