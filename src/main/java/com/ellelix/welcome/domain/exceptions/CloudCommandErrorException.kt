/*
 * Keeps no error code, unlike the errorCode field of AccessoryWasUnableToProcessCommand.
 */
package com.ellelix.welcome.domain.exceptions

class CloudCommandErrorException : Exception()
