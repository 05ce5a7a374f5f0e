/*
 * Holds no limit or count value, so the class itself is the signal.
 */
package com.ellelix.welcome.domain.exceptions

class FavouritesLimitReachedException : Exception()
