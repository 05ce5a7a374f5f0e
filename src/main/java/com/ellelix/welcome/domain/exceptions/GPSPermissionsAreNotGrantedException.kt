/*
 * Empty exception that holds no permission list or message.
 */
package com.ellelix.welcome.domain.exceptions

class GPSPermissionsAreNotGrantedException : Exception()
