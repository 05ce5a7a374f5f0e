/*
 * Keeps accessory inputs in step across three models: the nhk_core Input read from an accessory,
 * the SDK Input from the cloud, and the presentation entity Input held in the local DB. addFromNhk
 * and addFromCloud bring in the first two. checkAccessoryTablesWithDao compares an accessory with
 * the DAO, and syncInputsOnCloud sends additions and deletions in one call. The local methods are
 * synchronous, and the cloud work returns Singles.
 */
package com.ellelix.welcome.domain.repositories

import com.quaronia.sdk.web.api.element.Input
import com.quaronia.sdk.web.api.response.SyncInputCloudResponse
import com.quaronia.sdk.web.api.response.UserMacroDataResponse
import com.ellelix.welcome.presentation.entity.RemoteControl

import io.reactivex.rxjava3.core.Single

import kotlin.Pair

import retrofit2.Response

interface InputRepository {
    /**
     * The entity Input is written with its full name because the plain name Input refers to the
     * imported SDK element.
     */
    fun getAllInputsFromDB(): List<com.ellelix.welcome.presentation.entity.Input>

    fun insertDB(input: com.ellelix.welcome.presentation.entity.Input)

    fun deleteFromDB(input: com.ellelix.welcome.presentation.entity.Input)

    /**
     * Takes a single entity Input, with no separate remote control argument.
     */
    fun updateRemoteControlInput(input: com.ellelix.welcome.presentation.entity.Input)

    /**
     * Null when no input has this id and MAC address.
     */
    fun getInputById(idInput: String, accessoryMacAddress: String): com.ellelix.welcome.presentation.entity.Input?

    fun updateDB(input: com.ellelix.welcome.presentation.entity.Input)

    /**
     * The remote controller, sensor and automation lookups each take a String id and return a
     * plain list.
     */
    fun getRemoteControllerInputs(remoteControllerId: String): List<com.ellelix.welcome.presentation.entity.Input>

    fun getSensorInputs(sensorId: String): List<com.ellelix.welcome.presentation.entity.Input>

    /**
     * Emits an entity Input instead of Any, so the caller gets an Input back from the cloud save.
     */
    fun saveRemoteControlInputOnCloud(
        remoteControlInput: com.ellelix.welcome.presentation.entity.Input,
        remoteControl: RemoteControl
    ): Single<com.ellelix.welcome.presentation.entity.Input>

    /**
     * Saves only the input, without the RemoteControl that saveRemoteControlInputOnCloud also
     * needs.
     */
    fun saveRemoteControlInput(input: com.ellelix.welcome.presentation.entity.Input)

    /**
     * sensorIdOnCloud is nullable, so this can be called without a cloud sensor id.
     */
    fun saveSensorInputsOnCloud(
        username: String,
        accessoryMacAddress: String,
        sensorInputList: List<com.ellelix.nhk_core.communication.element.Input>,
        sensorIdOnCloud: Int?
    ): Single<Any>

    /**
     * Takes the same arguments as saveSensorInputsOnCloud, minus the sensor id.
     */
    fun saveAutomationInputsOnCloud(
        username: String,
        accessoryMacAddress: String,
        automationInputList: List<com.ellelix.nhk_core.communication.element.Input>): Single<Any>

    fun getAutomationInputs(automationId: String): List<com.ellelix.welcome.presentation.entity.Input>

    /**
     * Takes SDK cloud Inputs, and the list itself may be null.
     */
    fun addFromCloud(cloudInputList: List<Input>?, username: String)

    /**
     * Works on an already fetched response and returns entity Inputs directly.
     */
    fun syncInputs(response: Response<UserMacroDataResponse>, username: String): List<com.ellelix.welcome.presentation.entity.Input>

    /**
     * Emits a Pair of two entity Input lists for one accessory.
     */
    fun checkAccessoryTablesWithDao(
        username: String,
        homeId: String,
        accessoryMacAddress: String
    ): Single<Pair<List<com.ellelix.welcome.presentation.entity.Input>, List<com.ellelix.welcome.presentation.entity.Input>>>

    /**
     * tableVersion comes with the accessory list.
     */
    fun addFromNhk(
        nhkInputList: List<com.ellelix.nhk_core.communication.element.Input>,
        username: String,
        accessoryMacAddress: String,
        tableVersion: String
    )

    /**
     * Emits the raw Retrofit Response, so the caller must check whether the sync succeeded.
     */
    fun syncInputsOnCloud(
        username: String, homeId: String, accessoryMacAddress: String,
        inputsToAdd: List<com.ellelix.welcome.presentation.entity.Input>,
        inputsToDelete: List<com.ellelix.welcome.presentation.entity.Input>
    ): Single<Response<SyncInputCloudResponse>>

    /**
     * Removes a batch from the local store only; it returns Unit.
     */
    fun deleteLocalInputs(inputs: List<com.ellelix.welcome.presentation.entity.Input>)
}
