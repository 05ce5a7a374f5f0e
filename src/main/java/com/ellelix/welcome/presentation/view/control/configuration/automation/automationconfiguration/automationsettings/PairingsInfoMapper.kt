/*
 * Handles a pairings response by working out whether push notifications are enabled for the
 * current user and storing that on the view model. It then returns the Wi-Fi protocol's info
 * request as the next source.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import com.ellelix.nhk.communication.response.NHKPairingsResponse
import com.ellelix.nhk_wifi_accessory.communication.response.InfoResponse
import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol
import com.ellelix.welcome.data.utils.orFalse

import io.reactivex.rxjava3.core.SingleSource

internal class PairingsInfoMapper(
    private val model: AutomationSettingsViewModel,
    private val wifiProtocol: BaseWiFiProtocol
) : (NHKPairingsResponse) -> SingleSource<out InfoResponse> {

    override fun invoke(pairingsResp: NHKPairingsResponse): SingleSource<out InfoResponse> {
        // Takes the first stored credential whose user ID matches the view model's username and
        // whose device ID matches the accessory MAC address.
        val pairing = model.nhkCredentialsRepository.getAllCredentialsFromDB().find {
            it.userID == model.username && it.deviceID == model.accessoryMacAddress
        }

        // A missing credential, a null users list or no user with the pairing's nhkUsername all
        // give null, and that null is passed to orFalse.
        model.oldEnablePushNotificationsFlag = pairing?.let {
            pairingsResp.users?.find { user -> user.username == pairing.nhkUsername }?.notify
        }.orFalse()

        model.getEnablePushNotificationsFlag().postValue(model.oldEnablePushNotificationsFlag)

        // The flag is already stored and posted when this mapper runs, before the info source is
        // returned to the caller.
        return wifiProtocol.info()
    }
}
