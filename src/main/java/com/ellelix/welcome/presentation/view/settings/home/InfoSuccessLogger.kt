/*
 * Logs at info level that the core info subscription succeeded. The firmware check has already run
 * earlier in the chain.
 */
package com.ellelix.welcome.presentation.view.settings.home

import com.ellelix.nhk_core.communication.response.InfoResponse
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

internal object InfoSuccessLogger: Consumer<InfoResponse> {

    override fun accept(infoResponse: InfoResponse) {
        Timber.i("CORE Info Response Received With Success")
    }

}
