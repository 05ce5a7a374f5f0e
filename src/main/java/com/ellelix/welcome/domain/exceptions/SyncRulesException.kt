/*
 * A field-less Exception; the no-argument super constructor leaves its message and cause null.
 */
package com.ellelix.welcome.domain.exceptions

class SyncRulesException : Exception()
