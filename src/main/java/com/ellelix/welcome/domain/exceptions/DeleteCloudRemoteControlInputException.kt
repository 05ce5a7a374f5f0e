/*
 * Empty subclass, distinguished from DeleteCloudRemoteControlException only by its class.
 */
package com.ellelix.welcome.domain.exceptions

class DeleteCloudRemoteControlInputException : Exception()
