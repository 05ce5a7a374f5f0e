/*
 * Plain marker exception with no message, cause or extra properties defined.
 */
package com.ellelix.welcome.domain.exceptions

class ConnectionException : Exception()
