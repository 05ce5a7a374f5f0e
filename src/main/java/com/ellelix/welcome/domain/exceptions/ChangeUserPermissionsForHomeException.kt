/*
 * Bare failure type, distinguished from ChangeUserPermissionsForbiddenException only by its class.
 */
package com.ellelix.welcome.domain.exceptions

class ChangeUserPermissionsForHomeException : Exception()
