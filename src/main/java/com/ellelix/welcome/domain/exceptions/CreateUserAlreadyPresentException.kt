/*
 * Distinct from CreateUserException, so catch sites can handle the two separately.
 */
package com.ellelix.welcome.domain.exceptions

class CreateUserAlreadyPresentException : Exception()
