/*
 * Logs a Wi-Fi accessory change response with the automation's name, its current physical status
 * and the step-by-step action description as the value sent. The response itself is not read.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_wifi_accessory.communication.response.ChangeResponse
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

class PlaySbsWiFiAccessoryLogConsumer(
    private val automation: Automation
): Consumer<ChangeResponse>  {
    override fun accept(it: ChangeResponse) {
        Timber.w("SBS_PROCESS - ${automation.name} | Status: ${automation.physicalStatus} | Value sent: ${AutomationAction.Type.STEP_BY_STEP_IT4WIFI.description}")
    }
}
