/*
 * Passes no message or cause to Exception, so both read as null.
 */
package com.ellelix.welcome.domain.exceptions

class DeleteUserFromHomeException : Exception()
