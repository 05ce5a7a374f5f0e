/*
 * Carries no sequence number or other value and signals only through its type.
 */
package com.ellelix.welcome.domain.exceptions

class DuplicatedSequenceNumberException : Exception()
