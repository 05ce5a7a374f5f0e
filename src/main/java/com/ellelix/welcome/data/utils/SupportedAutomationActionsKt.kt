/*
 * Builds the list of automation actions a Wi-Fi accessory can run: door actions are always
 * included, and T4 actions are added only when their bit is set in a hex bitmask.
 */
package com.ellelix.welcome.data.utils

import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.AutomationAction.Type.Companion.isDoorActionType
import com.ellelix.welcome.presentation.entity.AutomationAction.Type.Companion.isT4ActionType
import com.ellelix.welcome.presentation.utils.hexToDecInteger
import timber.log.Timber

fun getWifiAccessorySupportedCommands(strBitMask: String): List<AutomationAction> {
    return arrayListOf<AutomationAction>().apply {
        this.addAll(getDefaultWiFiAccessorySupportedCommands())

        if (strBitMask.isNotEmpty()) {
            try {
                // Any exception while decoding is logged and only the defaults are returned, since
                // addAll receives its list only after the whole mapping completes.
                val bitMask = strBitMask.hexToDecInteger()
                this.addAll(AutomationAction.Type.values()
                        .filter { action -> action.isIT4Wifi && action.isT4ActionType() }
                        .mapNotNull {
                            val bitIndex = it.value?.hexToDecInteger() ?: return@mapNotNull null // Get value from enum and convert it to int
                            // The enum value is a bit index, so a mask of 5 (binary 101) admits
                            // indices 0 and 2 and rejects 1; types with a null value are skipped.
                            val mask = 1 shl bitIndex
                            val isAllowed = (bitMask and mask) != 0 // Check if bitMask contains mask value
                            if (isAllowed) AutomationAction(it) else null
                        })
            }catch (ex: Exception){
                Timber.e(ex)
            }
        }
    }
}

fun getDefaultWiFiAccessorySupportedCommands(): List<AutomationAction> {
    return AutomationAction.Type.values()
        .filter { it.isDoorActionType() }
        .map { AutomationAction(it) }
}
