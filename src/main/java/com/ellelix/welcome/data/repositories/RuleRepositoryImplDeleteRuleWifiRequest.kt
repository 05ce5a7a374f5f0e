/*
 * Sends a WiFi protocol table delete for a rule's row, addressed by the nhkDeviceId of the effect
 * automation.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_wifi_accessory.communication.response.RuleWriteResponse
import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.presentation.entity.Automation
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class RuleRepositoryImplDeleteRuleWifiRequest(
    private val effect: Automation?,
    private val rule: Rule
) : Function<Any, SingleSource<RuleWriteResponse>> {

    override fun apply(wifiProtocol: Any): SingleSource<RuleWriteResponse> =
        (wifiProtocol as BaseWiFiProtocol).let {
            // A null effect, nhkDeviceId or row id becomes an empty string and is sent as it is.
            it.tableDeleteRule(effect?.nhkDeviceId ?: "", rule.idRowRuleOnAccessory ?: "")
        }

}
