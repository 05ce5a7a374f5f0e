/*
 * Adds side-effect logging to Single, Maybe and Completable chains: success or completion is
 * logged at debug level with the operation's message, and errors at error level with the
 * throwable's localized message, without changing what the stream emits or consuming its errors.
 */
package com.ellelix.welcome.data.utils

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

fun <T : Any> Single<T>.handleOperationResult(operation: LoggerOperation): Single<T> {
    return this.doOnSuccess {
        Timber.d("\n\r[${operation.message}]\n\r$it")
    }
        .doOnError {
            it.logError(operation.message)
        }
}

fun <T : Any> Maybe<T>.handleOperationResult(operation: LoggerOperation): Maybe<T> {
    return this.doOnSuccess {
        Timber.d("\n\r[${operation.message}]\n\r$it")
    }
        .doOnError {
            it.logError(operation.message)
        }
}

/**
 * A Completable emits no value, so entity is logged instead; it prints "null" when omitted.
 */
fun Completable.handleOperationResult(operation: LoggerOperation, entity: Any? = null): Completable {
    return this.doOnComplete {
        Timber.d("\n\r[${operation.message}]\n\r$entity")
    }
        .doOnError {
            it.logError(operation.message)
        }
}

/**
 * Shared by all three overloads; a null localized message prints as "null".
 */
private fun Throwable.logError(operation: String) {
    Timber.e("\n\r[$operation ERROR]\n\r$localizedMessage")
}
