/*
 * Bare failure type with no message, cause or payload defined.
 */
package com.ellelix.welcome.domain.exceptions

class GetAutomationsSharedWithRemoteInstallersException : Exception()
