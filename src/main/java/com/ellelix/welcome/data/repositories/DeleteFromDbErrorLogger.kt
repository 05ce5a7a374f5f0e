/*
 * Logs at error level the message of a failure raised while deleting from the database.
 */
package com.ellelix.welcome.data.repositories

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class DeleteFromDbErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) =
        Timber.e("\n\r[Delete DB ERROR]\n\r${error.localizedMessage}")
}
