/*
 * Separate from GPSPermissionsAreNotGrantedException, so the two can be handled differently.
 */
package com.ellelix.welcome.domain.exceptions

class GPSIsNotEnabledException : Exception()
