/*
 * Collects every automation, remote controller and sensor with push notifications enabled for one
 * accessory MAC address into a single list.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.welcome.domain.usecases.automation.GetAllCoreAutomationsWithPushEnabledUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.GetAllRemoteControllersWithPushEnabledUseCase
import com.ellelix.welcome.domain.usecases.sensor.GetAllSensorsWithPushEnabledUseCase
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice

class GetAllDevicesWithPushEnabledUseCase(
        val getAllCoreAutomationsWithPushEnabledUseCase: GetAllCoreAutomationsWithPushEnabledUseCase,
        val getAllRemoteControllersWithPushEnabledUseCase: GetAllRemoteControllersWithPushEnabledUseCase,
        val getAllSensorsWithPushEnabledUseCase: GetAllSensorsWithPushEnabledUseCase
) {

    operator fun invoke(accessoryMacAddress: String): List<HomeEnvironmentDevice> {
       // The list always holds automations first, then remote controllers, then sensors. No
       // duplicates are removed, and it is empty when none of the three has matches.
       val devices = mutableListOf<HomeEnvironmentDevice>()
        devices.addAll(getAllCoreAutomationsWithPushEnabledUseCase(accessoryMacAddress))
        devices.addAll(getAllRemoteControllersWithPushEnabledUseCase(accessoryMacAddress))
        devices.addAll(getAllSensorsWithPushEnabledUseCase(accessoryMacAddress))
        return devices
    }
}
