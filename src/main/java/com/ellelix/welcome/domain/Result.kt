package com.ellelix.welcome.domain

/**
 * State of a use case's work, posted to its LiveData: Loading while it runs, then Success with
 * its data or Error with the exception that stopped it.
 */
sealed class Result<out R> {
    object Loading : Result<Nothing>()
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
