/*
 * Logs, at error level, the failure that ends the core info subscription once retries run out.
 */
package com.ellelix.welcome.presentation.view.settings.home

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object InfoErrorLogger: Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e("CORE Info Response Received With Error: $throwable")
    }

}
