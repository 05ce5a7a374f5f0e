/*
 * Empty Exception subclass whose message and cause stay null.
 */
package com.ellelix.welcome.domain.exceptions

class GetCoreTablesVersionException : Exception()
