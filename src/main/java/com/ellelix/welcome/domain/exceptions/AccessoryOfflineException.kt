/*
 * Separate type from AccessoriesOfflineException, so handlers can tell the two apart by class.
 */
package com.ellelix.welcome.domain.exceptions

class AccessoryOfflineException : Exception()
