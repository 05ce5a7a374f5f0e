package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import android.net.Network

import com.ellelix.nhk.extra.connection.NHKConnectionUtils

import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

/**
 * Rx Class implementation for handling the network connection complete
 */
internal class NetworkBindingConnectedHandler(private val model: AutomationWiFiConfiguringViewModel): Consumer<Network> {

    /**
     * The process is bound to the network before the success event and the Bonjour check. That way
     * the handshake's traffic goes over the target network.
     */
    override fun accept(network: Network) {
        run {
            Timber.w("IT4WIFI_CONF_PROCESS - Connected to '${model.wifiConfigurationInfo?.targetWiFiSSID}'")

            //Bind process to target Wi-Fi Network and use it for all its request
            NHKConnectionUtils.bindProcessToNetwork(
                model.viewModelApplication,
                network
            )

            //Update flags for known connection status
            model.connectedToAccessoryNetwork = false
            model.connectedToTargetNetwork = true

            //Send broadcast that target network has been reached
            model.successEvent.postValue(AccessoryConfigurationSuccessEvent.CONNECTED_TO_TARGET_NETWORK)

            //Hand-shaking with accessory
            model.checkBonjourServiceTask()
        }
    }
}
