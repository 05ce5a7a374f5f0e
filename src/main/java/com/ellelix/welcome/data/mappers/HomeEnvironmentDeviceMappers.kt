/*
 * Turns a list of home environment devices into entries for a TableDeviceWriteRequest. Each
 * automation, sensor or remote control gets its id and name copied, plus one shared notify flag.
 */
package com.ellelix.welcome.data.mappers

import com.ellelix.nhk_core.communication.request.table.TableDeviceWriteRequest
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.entity.RemoteControl
import com.ellelix.welcome.presentation.entity.Sensor

fun List<HomeEnvironmentDevice>.toTableDeviceWriteRequest(pushNotificationsEnabled: Boolean): MutableList<TableDeviceWriteRequest.Device> {
    // Output keeps the input order. It can be shorter than the input, because entries mapped to
    // null are removed by filterNotNull.
    return map { device ->
        when (device.deviceType) {
            HomeEnvironmentDevice.Type.AUTOMATION -> {
                // The cast depends on deviceType matching the concrete class. An object whose type
                // tag disagrees with its class throws ClassCastException.
                val automation = device as Automation
                TableDeviceWriteRequest.Device().apply {
                    id = automation.nhkDeviceId
                    description = automation.name
                    notify = pushNotificationsEnabled
                }
            }
            HomeEnvironmentDevice.Type.SENSOR -> {
                val sensor = device as Sensor
                TableDeviceWriteRequest.Device().apply {
                    // Sensors supply sensorId, while the other two types supply nhkDeviceId.
                    id = sensor.sensorId
                    description = sensor.name
                    notify = pushNotificationsEnabled
                }
            }
            HomeEnvironmentDevice.Type.REMOTE_CONTROLLER -> {
                val remoteControl = device as RemoteControl
                TableDeviceWriteRequest.Device().apply {
                    id = remoteControl.nhkDeviceId
                    description = remoteControl.name
                    notify = pushNotificationsEnabled
                }
            }

            else -> null // Handle unknown types gracefully
        }
    }.filterNotNull().toMutableList()
}
