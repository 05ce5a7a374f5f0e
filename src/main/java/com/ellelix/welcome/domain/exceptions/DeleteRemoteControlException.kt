/*
 * Separate from DeleteCloudRemoteControlException and has no fields, so its type is the whole
 * signal.
 */
package com.ellelix.welcome.domain.exceptions

class DeleteRemoteControlException : Exception()
