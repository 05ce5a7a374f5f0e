/*
 * Empty subclass of Exception that carries no text of its own to show.
 */
package com.ellelix.welcome.domain.exceptions

class AddNewFavouritesException : Exception()
