/*
 * Parameterless Exception subclass; only its type and stack trace travel with it.
 */
package com.ellelix.welcome.domain.exceptions

class GenericSyncException : Exception()
