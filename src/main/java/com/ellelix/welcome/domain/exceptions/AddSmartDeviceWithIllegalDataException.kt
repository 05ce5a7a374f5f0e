/*
 * Unlike AccessoryWasUnableToProcessCommand, carries no error code or description, only its type.
 */
package com.ellelix.welcome.domain.exceptions

class AddSmartDeviceWithIllegalDataException : Exception()
