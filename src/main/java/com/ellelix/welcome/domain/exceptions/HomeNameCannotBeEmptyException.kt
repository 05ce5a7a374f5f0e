/*
 * Bare Exception subclass with a no-argument constructor and no fields.
 */
package com.ellelix.welcome.domain.exceptions

class HomeNameCannotBeEmptyException : Exception()
