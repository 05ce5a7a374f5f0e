/*
 * Bare Exception subclass; its message is null because none is passed.
 */
package com.ellelix.welcome.domain.exceptions

class AccessoryAndCloudNotSyncedException : Exception()
