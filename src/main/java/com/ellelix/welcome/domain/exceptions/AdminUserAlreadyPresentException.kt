/*
 * Exception subclass with no constructor arguments, so no detail travels with it.
 */
package com.ellelix.welcome.domain.exceptions

class AdminUserAlreadyPresentException : Exception()
