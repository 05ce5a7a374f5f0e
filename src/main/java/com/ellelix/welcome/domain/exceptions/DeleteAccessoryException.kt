/*
 * Has no fields or message, so code that catches it can branch only on its type.
 */
package com.ellelix.welcome.domain.exceptions

class DeleteAccessoryException : Exception()
