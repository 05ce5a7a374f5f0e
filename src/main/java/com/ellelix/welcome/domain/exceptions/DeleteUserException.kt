/*
 * Empty exception that callers can tell apart from DeleteUserFromHomeException only by class.
 */
package com.ellelix.welcome.domain.exceptions

class DeleteUserException : Exception()
