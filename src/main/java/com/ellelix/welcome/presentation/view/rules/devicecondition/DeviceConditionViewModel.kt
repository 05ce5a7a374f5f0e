/*
 * Builds, for one home, the environments a rule's device condition can choose from, each filled
 * with the sensors, remote controls and automations of the home's core accessory that have at
 * least one input. getArgs must run before loadDevices, which reads the lateinit username and home
 * id. loadDevices fills the shared loaded lists, posts environmentList and sets isButtonEnabled.
 * getDeviceFromChildPosition then maps a position in that grouped list back to a device and stores
 * it in currentConditionDevice. All remote controls are grouped under the home's default
 * environment rather than their own.
 */
package com.ellelix.welcome.presentation.view.rules.devicecondition

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAllAccessoryAutomationsUseCase
import com.ellelix.welcome.domain.usecases.environment.GetAllUserEnvironmentsForSpecificHomeUseCase
import com.ellelix.welcome.domain.usecases.environment.GetDefaultEnvironmentUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.input.GetAutomationInputsUseCase
import com.ellelix.welcome.domain.usecases.input.GetRemoteControllerInputsUseCase
import com.ellelix.welcome.domain.usecases.input.GetSensorInputsUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.GetAllAccessoryRemoteControllersUseCase
import com.ellelix.welcome.domain.usecases.sensor.GetAllAccessorySensorsUseCase
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.entity.RemoteControl
import com.ellelix.welcome.presentation.entity.Sensor
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice.Companion.isRemoteControl

/**
 * Holds the loaded environments and devices between calls, so the position lookup depends on the
 * latest loadDevices result.
 */
class DeviceConditionViewModel(
    private val getAllAccessorySensorsUseCase: GetAllAccessorySensorsUseCase,
    private val getAllAccessoryRemoteControllersUseCase: GetAllAccessoryRemoteControllersUseCase,
    private val getAllAccessoryAutomationsUseCase: GetAllAccessoryAutomationsUseCase,
    private val getSensorInputsUseCase: GetSensorInputsUseCase,
    private val getRemoteControllerInputsUseCase: GetRemoteControllerInputsUseCase,
    private val getAutomationInputsUseCase: GetAutomationInputsUseCase,
    private val getHomeUseCase: GetHomeUseCase,
    private val getCoreForHomeUseCase: GetCoreForHomeUseCase,
    private val getAllUserEnvironmentsForSpecificHomeUseCase: GetAllUserEnvironmentsForSpecificHomeUseCase,
    private val getDefaultEnvironmentUseCase: GetDefaultEnvironmentUseCase,
) : ViewModel() {

    /**
     * Reading this or currentHomeId before getArgs throws UninitializedPropertyAccessException.
     */
    private lateinit var username: String
    private lateinit var currentHomeId: String
    /**
     * Condition being edited; while null, getDeviceFromChildPosition stores nothing.
     */
    var currentConditionDevice: ConditionDevice? = null
    /**
     * Assigned only when loadDevices reaches a home with a cloud id; getDeviceFromChildPosition
     * reads it for remote controls, so it throws if no load got that far.
     */
    private lateinit var currentDefaultEnvironment: Environment
    val environmentList = MutableLiveData<List<Environment>>()
    val isButtonEnabled = MutableLiveData<Boolean>()

    /**
     * loadedSensors, loadedRemoteControls, loadedAutomations and loadedDevice are per-environment
     * scratch buffers, while loadedDevicesFromAllEnvironments keeps every device in the order
     * environments were processed.
     */
    private val loadedEnvironmentList = mutableListOf<Environment>()
    private var loadedSensors = mutableListOf<Sensor>()
    private var loadedRemoteControls = mutableListOf<RemoteControl>()
    private var loadedAutomations = mutableListOf<Automation>()
    private var loadedDevice = mutableListOf<HomeEnvironmentDevice>()
    private var loadedDevicesFromAllEnvironments = mutableListOf<HomeEnvironmentDevice>()


    /**
     * Must be called before loadDevices.
     */
    fun getArgs(arguments: DeviceConditionFragmentArgs) {
        username = arguments.username
        currentHomeId = arguments.currentHomeId
        currentConditionDevice = arguments.conditionDevice
    }

    /**
     * Each nested null check below ends the method quietly, leaving the cleared lists empty,
     * posting nothing and leaving the button state untouched.
     */
    fun loadDevices() {
        // Cleared first so a repeated load does not add each device twice.
        loadedEnvironmentList.clear()
        loadedSensors.clear()
        loadedRemoteControls.clear()
        loadedAutomations.clear()
        loadedDevice.clear()
        loadedDevicesFromAllEnvironments.clear()


        val allSensorsFromCore = mutableListOf<Sensor>()
        val allRemoteControlsFromCore = mutableListOf<RemoteControl>()
        val allAutomationsFromCore = mutableListOf<Automation>()
        // getHomeUseCase needs an Int while getCoreForHomeUseCase takes the raw string; a
        // non-numeric id such as "abc" gives null and nothing loads.
        val homeId = currentHomeId.toIntOrNull()
        if (homeId != null) {
            val currentHome = getHomeUseCase(username, homeId)
            if (currentHome != null) {
                val currentHomeCloudId = currentHome.cloudID
                if (currentHomeCloudId != null) {
                    val environments =
                        getAllUserEnvironmentsForSpecificHomeUseCase.invoke(
                            username,
                            currentHomeCloudId
                        ).toMutableList()
                    // Fetched before devices are grouped, because remote controls are assigned to
                    // this environment.
                    currentDefaultEnvironment =
                        getDefaultEnvironmentUseCase.invoke(currentHomeCloudId)
                    val currentHomeCoreAccessory = getCoreForHomeUseCase.invoke(
                        username,
                        currentHomeId
                    )
                    if (currentHomeCoreAccessory != null) {
                        val coreAccessoryId = currentHomeCoreAccessory.id
                        if (coreAccessoryId != null) {
                            //Sensors
                            val allSensors =
                                getAllAccessorySensorsUseCase.invoke(coreAccessoryId).filter {
                                    // Devices with no inputs are dropped so they cannot be chosen
                                    // for a condition; this costs one use-case call per device.
                                    getSensorInputsUseCase.invoke(it.cloudId).isNotEmpty()
                                }
                            allSensorsFromCore.addAll(allSensors)

                            //Remote controls
                            val allRemoteControls =
                                getAllAccessoryRemoteControllersUseCase.invoke(coreAccessoryId)
                                    .filter {
                                        getRemoteControllerInputsUseCase.invoke(
                                            it.cloudId
                                        ).isNotEmpty()
                                    }
                            allRemoteControlsFromCore.addAll(allRemoteControls)

                            //Automations
                            val allAutomations =
                                getAllAccessoryAutomationsUseCase.invoke(
                                    username,
                                    coreAccessoryId
                                ).filter {
                                    getAutomationInputsUseCase.invoke(it.cloudId).isNotEmpty()
                                }
                            allAutomationsFromCore.addAll(allAutomations)

                            //Update each environment with added sensors, remote controls and
                            // automations
                            for (environment in environments) {
                                // Reset per environment; otherwise devices from the previous
                                // environment would carry over into the next one.
                                loadedSensors.clear()
                                loadedRemoteControls.clear()
                                loadedAutomations.clear()
                                loadedDevice.clear()

                                loadedSensors.also { sensors ->
                                    sensors.addAll(allSensorsFromCore.filter {
                                        it.ambientId == environment.id
                                    })
                                }
                                // With environments A (default) and B, every remote control goes
                                // under A and B gets none.
                                loadedRemoteControls.also { remoteControls ->
                                    remoteControls.addAll(if (environment.id == currentDefaultEnvironment.id) allRemoteControlsFromCore else emptyList())
                                }
                                loadedAutomations.also { automations ->
                                    automations.addAll(allAutomationsFromCore.filter { it.environmentID == environment.id })
                                }

                                // Within an environment devices are ordered sensors, then remote
                                // controls, then automations, and child positions count in this
                                // order.
                                loadedDevice.also { list ->
                                    list.addAll(loadedSensors)
                                    list.addAll(loadedRemoteControls)
                                    list.addAll(loadedAutomations)
                                }
                                // addAll copies the elements, so clearing loadedDevice for the
                                // next environment leaves this list intact.
                                environment.deviceList.addAll(loadedDevice)
                                // Appended environment by environment, so each environment's
                                // devices form one contiguous run in this list.
                                loadedDevicesFromAllEnvironments.addAll(loadedDevice)
                                loadedEnvironmentList.add(environment)
                            }
                            // postValue hands a copy over later on the main thread, so
                            // enableButton below reads the freshly loaded list instead.
                            environmentList.postValue(loadedEnvironmentList.toList())
                            enableButton()
                        }
                    }
                }
            }
        }
    }

    fun saveResultCondition(condition: ConditionDevice) {
        currentConditionDevice = condition
    }

    /**
     * For example, parentPosition 1 takes the second loaded environment's id, the filter keeps
     * that environment's devices in load order, and childPosition 2 picks the third of them.
     */
    fun getDeviceFromChildPosition(parentPosition: Int, childPosition: Int) {
        // An out-of-range parent gives a null id here.
        val environmentIdToFilter = loadedEnvironmentList.getOrNull(parentPosition)?.id
        val filteredDevices = loadedDevicesFromAllEnvironments.filter { device ->
            val deviceEnvironmentId = when {
                // Remote controls are matched against the default environment, mirroring how
                // loadDevices grouped them.
                device.isRemoteControl() -> currentDefaultEnvironment.id
                else -> device.environmentId // Sensor, Automation
            }
            environmentIdToFilter == deviceEnvironmentId
        }
        // An out-of-range child position stores null as the device.
        currentConditionDevice?.device = filteredDevices.getOrNull(childPosition)
    }

    /**
     * The button is enabled only when some selected environment holds at least one selected
     * device.
     */
    private fun enableButton() {
        var isEnabled = false
        loadedEnvironmentList
            .filter { environment -> environment.isSelected }
            .forEach { filteredEnvironment ->
                val doesEnvironmentContainSelectedDevice =
                    filteredEnvironment.deviceList.any { device ->
                        device.isSelected
                    }
                // return@forEach skips only to the next environment instead of stopping the loop,
                // but the result is the same because isEnabled is only ever set to true.
                if (doesEnvironmentContainSelectedDevice == true) {
                    isEnabled = true
                    return@forEach
                }

            }
        isButtonEnabled.value = isEnabled
    }
}
