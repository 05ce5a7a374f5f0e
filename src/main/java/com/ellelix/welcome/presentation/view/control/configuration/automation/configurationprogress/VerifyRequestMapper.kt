/*
 * Maps the socket-connected flag to the verify request for the accessory at model.mac. It has the
 * shape of an RxJava flatMap mapper that turns a Boolean into a Single of NHKVerifyResponse.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import com.ellelix.nhk.communication.response.NHKVerifyResponse
import com.ellelix.nhk_wifi_accessory.model.BaseWifiServiceModel
import com.ellelix.nhk_wifi_accessory.protocols.it4wifi.IT4WifiProtocol
import com.ellelix.welcome.presentation.utils.MyNiceNhkUtils

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class VerifyRequestMapper(
    private val protocol: IT4WifiProtocol,
    private val model: BaseWifiServiceModel
): Function<Boolean, SingleSource<out NHKVerifyResponse>> {

    /**
     * The flag is ignored. Each call generates a new random controller id and username, so a
     * repeated or retried call sends newly generated values.
     */
    override fun apply(isSocketConnected: Boolean): SingleSource<out NHKVerifyResponse> =
        protocol.verify(
            MyNiceNhkUtils.generateRandomVerifyControllerId(),
            model.mac,
            MyNiceNhkUtils.generateRandomVerifyUsername()
        )
}
