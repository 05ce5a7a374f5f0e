/*
 * Holds no state; a catch or when on its type is the only way to recognise it.
 */
package com.ellelix.welcome.domain.exceptions

class AddInstallerException : Exception()
