/*
 * Separate class from ChangeUserPermissionsForHomeException and, like it, has no fields or
 * message.
 */
package com.ellelix.welcome.domain.exceptions

class ChangeUserPermissionsForbiddenException : Exception()
