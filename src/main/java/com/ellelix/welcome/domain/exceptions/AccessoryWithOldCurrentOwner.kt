/*
 * No message or cause is set; the stack trace is the only extra detail it holds.
 */
package com.ellelix.welcome.domain.exceptions

class AccessoryWithOldCurrentOwner : Exception()
