/*
 * Success consumer for the mono bind verify step; it logs a fixed warning-level message for each
 * response without reading the response.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import com.ellelix.nhk_core.communication.response.binding.MonoBindVerifyResponse

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

object VerifyResponseLogger : Consumer<MonoBindVerifyResponse> {
    override fun accept(t: MonoBindVerifyResponse) {
        Timber.w("MONO BIND VERIFY executed correctly")
    }
}
