/*
 * Bare Exception with a no-argument constructor, so its message and cause stay null.
 */
package com.ellelix.welcome.domain.exceptions

class AddEnvironmentException : Exception()
