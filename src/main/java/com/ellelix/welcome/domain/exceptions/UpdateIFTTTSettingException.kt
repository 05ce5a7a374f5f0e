/*
 * Holds no message or cause, so a catch site can only tell it apart by type.
 */
package com.ellelix.welcome.domain.exceptions

class UpdateIFTTTSettingException : Exception()
