/*
 * Bare Exception subclass whose class is the only information it conveys.
 */
package com.ellelix.welcome.domain.exceptions

class CreateUserException : Exception()
