/*
 * Separate type from DeleteCloudRemoteControlInputException and, like it, carries nothing.
 */
package com.ellelix.welcome.domain.exceptions

class DeleteCloudRemoteControlException : Exception()
