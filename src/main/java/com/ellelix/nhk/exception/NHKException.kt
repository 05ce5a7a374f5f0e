/*
 * Defines a runtime exception that carries a status and can optionally hold and log an underlying
 * exception.
 */
package com.ellelix.nhk.exception

import android.util.Log

class NHKException( var nhkExceptionStatus: NHKExceptionStatus ) : RuntimeException() {

    private var originalException : Exception? = null

    /**
     * The exception is stored and its message is logged only when it is non-null.
     */
    constructor(nhkExceptionStatus: NHKExceptionStatus, exception: Exception?): this(nhkExceptionStatus) {
        this.originalException = exception
        exception?.let { Log.e("NHKException", "Original exception: ${it.message}") }
    }

}
