/*
 * Reconciles the sensors, remote controls and automations the cloud holds for a home with the
 * device and input tables read directly from an accessory over its core connection. One chained
 * Single fetches the three cloud lists in turn, then reads the accessory's device and input
 * tables. It then splits the accessory devices into sensors, then remote controls, and treats
 * whatever remains as automations. For each kind, items are matched by id and compared field by
 * field, and the result is a Triple of (toAdd, toDelete) pairs that the caller applies.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.NhkApiService
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.element.Input
import com.ellelix.nhk_core.communication.response.table.TableDeviceReadResponse
import com.ellelix.nhk_core.communication.response.table.TableInputReadResponse
import com.ellelix.welcome.data.mappers.filterRemoteControllers
import com.ellelix.welcome.data.mappers.filterSensors
import com.ellelix.welcome.data.mappers.removeRemoteControllers
import com.ellelix.welcome.data.mappers.removeSensors
import com.ellelix.welcome.data.mappers.toAutomationEntity
import com.ellelix.welcome.data.mappers.toDaoAutomation
import com.ellelix.welcome.data.mappers.toDaoRemoteControl
import com.ellelix.welcome.data.mappers.toRemoteControlEntity
import com.ellelix.welcome.data.mappers.toSensorEntity
import com.ellelix.welcome.domain.repositories.DeviceRepository
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.usecases.environment.GetDefaultEnvironmentUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.RemoteControl
import com.ellelix.welcome.presentation.entity.Sensor
import com.ellelix.welcome.presentation.utils.toUppercase
import io.reactivex.rxjava3.core.Single
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * accessoryRepository supplies the core connection used to read the accessory tables, and
 * getDefaultEnvironmentUseCase supplies the environment id and name stamped on entities built from
 * accessory devices.
 */
class DeviceRepositoryImpl(
    private val accessoryRepository: AccessoryRepository,
    private val getDefaultEnvironmentUseCase: GetDefaultEnvironmentUseCase
) : DeviceRepository {

    // resolved from Koin on every access
    private val nhkApiService: NhkApiService
        get() = object : KoinComponent {
            // The getter builds a new anonymous KoinComponent on each access, so each of the three
            // cloud calls below looks the service up from Koin again.
            val webLib: NhkApiService by inject()
        }.webLib

    /**
     * The accessory is treated as current and the cloud as the copy to bring in line. A cloud item
     * with a changed match goes to delete and its accessory version goes to add, a cloud-only item
     * goes to delete, and an accessory-only item goes to add. An error from any call in the chain
     * ends the whole Single with that error.
     */
    override fun checkAccessoryTablesWithDao(
        username: String,
        homeId: String,
        accessoryMacAddress: String
    ): Single<Triple<Pair<List<Sensor>, List<Sensor>>, Pair<List<RemoteControl>, List<RemoteControl>>, Pair<List<Automation>, List<Automation>>>> {

        // These lists live outside the chain and are captured by the lambdas. Each stage fills
        // them before a later stage reads them, so the stages must run in this order.
        val sensorListFromCloud: MutableList<Sensor> = mutableListOf()
        val remotesListFromCloud: MutableList<RemoteControl> = mutableListOf()
        val bidiAutomationListFromCloud: MutableList<Automation> = mutableListOf()

        // Add lists hold entities built from accessory data and delete lists hold the cloud
        // entities, so a changed item appears once in each.
        val sensorToAdd: MutableList<Sensor> = mutableListOf()
        val sensorToDelete: MutableList<Sensor> = mutableListOf()
        val remoteToAdd: MutableList<RemoteControl> = mutableListOf()
        val remoteToDelete: MutableList<RemoteControl> = mutableListOf()
        val bidiAutomationToAdd: MutableList<Automation> = mutableListOf()
        val bidiAutomationToDelete: MutableList<Automation> = mutableListOf()

        val devicesFromAccessory: MutableList<TableDeviceReadResponse.Device> = mutableListOf()
        val inputsFromAccessory: MutableList<Input> = mutableListOf()

        return nhkApiService.getSensorList(homeId.toLong())
            .flatMap { sensorsList ->
                sensorListFromCloud.clear()
                // A null body or null sensors field gives an empty list, which the comparison
                // treats as no cloud sensors, so every accessory sensor would then be added.
                sensorListFromCloud.addAll(sensorsList.body()?.sensors?.map { it.toSensorEntity(username) } ?: emptyList())
                return@flatMap nhkApiService.getRemoteControlsByAccessoryMacAddress(accessoryMacAddress)
            }
            .flatMap { remoteControlsList ->
                remotesListFromCloud.clear()
                remotesListFromCloud.addAll(remoteControlsList.body()?.remotes?.map { it.toDaoRemoteControl(username) } ?: emptyList())
                return@flatMap nhkApiService.getAutomationsByAccessoryMacAddress(accessoryMacAddress)
            }
            .flatMap { automationsList ->
                bidiAutomationListFromCloud.clear()
                bidiAutomationListFromCloud.addAll(automationsList.body()?.automations?.map { it.toDaoAutomation(username, homeId) } ?: emptyList())
                // Automations are matched by nhkDeviceId further down, so cloud automations
                // without one are dropped here and end up in neither the add list nor the delete
                // list.
                bidiAutomationListFromCloud.removeAll { it.nhkDeviceId == null }
                // The accessory connection is opened only after all three cloud calls have
                // succeeded.
                return@flatMap getAllDevicesAndInputsTable(username, homeId)
            }
            .flatMap { pairList ->
                devicesFromAccessory.addAll(pairList.first)
                inputsFromAccessory.addAll(pairList.second)

                // SENSORS
                val sensorsFromAccessory: MutableList<Sensor> =
                    devicesFromAccessory.filterSensors().map { device ->
                        device.toSensorEntity(
                            accessoryMacAddress,
                            getDefaultEnvironmentUseCase.invoke(homeId).id
                        )
                    }.toMutableList()

                // Example: cloud {A, B} and accessory {A', C}, where A' shares A's sensorId but
                // differs in notify. A goes to delete and A' to add, B is absent and goes to
                // delete, and C is left over and is added after the loop. The result is add [A',
                // C] and delete [A, B].
                sensorListFromCloud.forEach { cloudSensor ->
                    val sensorToCompare = sensorsFromAccessory.firstOrNull { sensor ->
                        sensor.sensorId == cloudSensor.sensorId
                    }
                    if (sensorToCompare != null) {
                        // Only these four fields decide whether an update is needed. Status is
                        // compared through toUppercase, so a difference in case alone does not
                        // count, and two null statuses are equal.
                        if (sensorToCompare.type == cloudSensor.type
                            && sensorToCompare.notify == cloudSensor.notify
                            && sensorToCompare.protocol == cloudSensor.protocol
                            && sensorToCompare.status?.toUppercase() == cloudSensor.status?.toUppercase()
                        ) {
                            Timber.d("Sensor already ok, no update necessary")
                        } else {
                            // we delete the previous one
                            sensorToDelete.add(cloudSensor)
                            // and we will add one with the new values
                            sensorToAdd.add(sensorToCompare)
                        }
                        // now we remove the sensor to compare so in the end we are left with only the differences
                        sensorsFromAccessory.remove(sensorToCompare)
                    } else {
                        // the accessory no longer has this one, so we delete it
                        sensorToDelete.add(cloudSensor)
                    }
                }
                // now we add all the differences to the list of sensors to add
                sensorToAdd.addAll(sensorsFromAccessory)
                // Its return value is ignored, so it matters only through its effect on
                // devicesFromAccessory. The automation step maps every device still left in that
                // list, so sensors and remotes must be taken out first.
                devicesFromAccessory.removeSensors()

                // REMOTE CONTROLS
                val remotesFromAccessory = devicesFromAccessory
                    .filterRemoteControllers()
                    .map { device ->
                        val inputs = inputsFromAccessory.filter { input ->
                            input.device == device.id?.toString()
                        }
                        // The input count is the number of inputs whose device string equals this
                        // device's id as text. A device with no matching input gets zero.
                        device.toRemoteControlEntity(accessoryMacAddress, homeId, inputs.size)
                    }.toMutableList()

                // Remotes are matched by nhkDeviceId, and all eight fields below must be equal for
                // the cloud copy to be kept. The same add, delete and leftover rules as for
                // sensors apply.
                remotesListFromCloud.forEach { cloudRemoteControl ->
                    val remoteToCompare = remotesFromAccessory.firstOrNull { device ->
                        device.nhkDeviceId == cloudRemoteControl.nhkDeviceId
                    }
                    if (remoteToCompare != null) {
                        if (remoteToCompare.family == cloudRemoteControl.family
                            && remoteToCompare.type == cloudRemoteControl.type
                            && remoteToCompare.description == cloudRemoteControl.description
                            && remoteToCompare.manuf == cloudRemoteControl.manuf
                            && remoteToCompare.notify == cloudRemoteControl.notify
                            && remoteToCompare.name == cloudRemoteControl.name
                            && remoteToCompare.model == cloudRemoteControl.model
                            && remoteToCompare.icon == cloudRemoteControl.icon
                        ) {
                            Timber.d("Remote already ok, no update necessary")
                        } else {
                            // we delete the previous one
                            remoteToDelete.add(cloudRemoteControl)
                            // and we will add one with the new values
                            remoteToAdd.add(remoteToCompare)
                        }
                        // now we remove the remote to compare so in the end we are left with only the differences
                        remotesFromAccessory.remove(remoteToCompare)
                    } else {
                        // the accessory no longer has this one, so we delete it
                        remoteToDelete.add(cloudRemoteControl)
                    }
                }
                remoteToAdd.addAll(remotesFromAccessory)
                // After this, the devices left are those that neither the sensor filter nor the
                // remote filter picked out. Each of them becomes an automation with the default
                // environment's id and name, and the use case is invoked twice for every device.
                devicesFromAccessory.removeRemoteControllers()

                // AUTOMATIONS
                val automationFromAccessory = devicesFromAccessory.map { device ->
                    device.toAutomationEntity(
                        username,
                        accessoryMacAddress,
                        getDefaultEnvironmentUseCase.invoke(homeId).id,
                        getDefaultEnvironmentUseCase.invoke(homeId).name,
                        homeId,
                    )
                }.toMutableList()

                // Matching is by nhkDeviceId, and only these five fields are compared. Cloud
                // automations without a device id were already removed, so every one checked here
                // has an id.
                bidiAutomationListFromCloud.forEach { cloudAutomation ->
                    val automationToCompare = automationFromAccessory.firstOrNull { device ->
                        device.nhkDeviceId == cloudAutomation.nhkDeviceId
                    }
                    if (automationToCompare != null) {
                        if (automationToCompare.automationIcon == cloudAutomation.automationIcon
                            && automationToCompare.communicationDirectionType == cloudAutomation.communicationDirectionType
                            && automationToCompare.specificDeviceType == cloudAutomation.specificDeviceType
                            && automationToCompare.automationType == cloudAutomation.automationType
                            && automationToCompare.notify == cloudAutomation.notify
                        ) {
                            Timber.d("Automation already ok, no update necessary")
                        } else {
                            // we delete the previous one
                            bidiAutomationToDelete.add(cloudAutomation)
                            // and we will add one with the new values
                            bidiAutomationToAdd.add(automationToCompare)

                        }
                        // now we remove the automation to compare so in the end we are left with only the differences
                        automationFromAccessory.remove(automationToCompare)
                    } else {
                        // the accessory no longer has this one, so we delete it
                        bidiAutomationToDelete.add(cloudAutomation)
                    }
                }
                // Accessory automations that no cloud entry claimed are new and are added as they
                // are.
                bidiAutomationToAdd.addAll(automationFromAccessory)

                // The mutable lists are returned as read-only List views inside a Single that
                // emits at once.
                return@flatMap (
                        Triple(
                            Pair(sensorToAdd, sensorToDelete),
                            Pair(remoteToAdd, remoteToDelete),
                            Pair(bidiAutomationToAdd, bidiAutomationToDelete),
                        )
                    ).toSingle()
            }
    }

    /**
     * Opens the home's core connection, reads its device table and then its input table over that
     * same connection, and emits both as a Pair.
     */
    private fun getAllDevicesAndInputsTable(
        username: String,
        homeId: String
    ): Single<Pair<List<TableDeviceReadResponse.Device>, List<Input>>> {

        // The second stage only receives the device response, so the connection from the first
        // stage is kept here to issue the input read.
        var activeCoreProtocol: CoreProtocol? = null

        val devices: MutableList<TableDeviceReadResponse.Device> = mutableListOf()

        return accessoryRepository
            .loadCoreConnectionForHome(username, homeId)
            .flatMap { coreProtocol ->
                activeCoreProtocol = coreProtocol
                // The device table is read before the input table on the same connection.
                coreProtocol.tableDeviceRead()
            }
            .flatMap { readDeviceResponse ->
                devices.addAll(readDeviceResponse.table?.devices ?: emptyList())
                // A null table or null devices field adds nothing. If no connection was stored, an
                // empty TableInputReadResponse stands in, and the next stage turns its null table
                // into an empty input list.
                return@flatMap activeCoreProtocol?.tableInputRead() ?: TableInputReadResponse().toSingle<TableInputReadResponse>()
            }
            .flatMap { readInputResponse ->
                return@flatMap (
                        Pair(
                            devices,
                            readInputResponse.table?.inputs ?: emptyList()
                        )
                    ).toSingle()
            }
    }
}
