/*
 * Keeps accessory outputs in step across the nhk_core Output, the SDK Output and the local entity
 * Output. Outputs can be enabled or disabled on the accessory core or on the cloud. A set of
 * outputs can be synced to the cloud in one call, and checkAccessoryTablesWithDao compares them
 * with the DAO. buildMonoAutomationFromAccessoryOutputs turns accessory outputs into Automations.
 * The local reads return values directly; the cloud and accessory calls return Singles.
 */
package com.ellelix.welcome.domain.repositories

import com.quaronia.sdk.web.api.element.Output
import com.quaronia.sdk.web.api.response.DeleteDeviceOutputsResponse
import com.quaronia.sdk.web.api.response.SyncOutputCloudResponse
import com.quaronia.sdk.web.api.response.UserMacroDataResponse
import com.ellelix.welcome.presentation.entity.Automation

import io.reactivex.rxjava3.core.Single

import kotlin.Pair

import retrofit2.Response

interface OutputRepository {


    /**
     * The entity Output is written with its full name because the plain name Output is the
     * imported SDK element. The MAC address comes before the username here.
     */
    fun getAccessoryOutputs(accessoryMacAddress: String, username: String): List<com.ellelix.welcome.presentation.entity.Output>


    /**
     * Takes no user or accessory, so no filter can apply.
     */
    fun getAllOutputsFromDB(): List<com.ellelix.welcome.presentation.entity.Output>

    fun insertDB(output: com.ellelix.welcome.presentation.entity.Output)

    fun updateDB(output: com.ellelix.welcome.presentation.entity.Output)

    fun deleteFromDB(output: com.ellelix.welcome.presentation.entity.Output)

    /**
     * Two overloads: this one looks up by id alone, and the next also requires the accessory MAC
     * address; both may return null.
     */
    fun getOutputById(idOutput: String): com.ellelix.welcome.presentation.entity.Output?

    fun getOutputById(idOutput: String, accessoryMacAddress: String): com.ellelix.welcome.presentation.entity.Output?

    fun getAutomationOutputsFromAccessory(
        username: String,
        homeId: String,
        accessoryMacAddress: String): Single<List<com.ellelix.welcome.presentation.entity.Output>>

    /**
     * getEnabledAutomationOutputs below narrows this same lookup to the enabled outputs.
     */
    fun getAutomationOutputs(automationId: String): List<com.ellelix.welcome.presentation.entity.Output>

    fun getEnabledAutomationOutputs(automationId: String): List<com.ellelix.welcome.presentation.entity.Output>


    /**
     * Takes the same parameters as enableOrDisableOutputsOnCloud; the two differ only in where the
     * change is applied.
     */
    fun enableOrDisableOutputsOnCore(
        username: String,
        accessoryMacAddress: String,
        outputList: List<com.ellelix.welcome.presentation.entity.Output>
    ): Single<Any>

    fun enableOrDisableOutputsOnCloud(
        username: String,
        accessoryMacAddress: String,
        outputList: List<com.ellelix.welcome.presentation.entity.Output>
    ): Single<Any>

    /**
     * Takes the outputs' cloud ids as plain Ints and emits the raw Retrofit Response.
     */
    fun deleteCloudOutputs(outputs: List<Int>): Single<Response<DeleteDeviceOutputsResponse>>

    /**
     * Needs the id on the accessory, the cloud id and the entity, so a caller must know all three.
     */
    fun deleteOutputEverywhere(
        username: String,
        accessoryMacAddress: String,
        outputIdOnAccessory: Int,
        outputIdOnCloud: Int,
        output: com.ellelix.welcome.presentation.entity.Output
    ): Single<Any>

    /**
     * Sends additions and deletions in one call and emits the raw Response for the caller to
     * check.
     */
    fun syncOutputsOnCloud(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
        outputsToAdd: List<com.ellelix.welcome.presentation.entity.Output>,
        outputsToDelete: List<com.ellelix.welcome.presentation.entity.Output>
    ): Single<Response<SyncOutputCloudResponse>>

    /**
     * The caller passes the outputs already read from the accessory, and the method emits a Pair
     * of two entity Output lists.
     */
    fun checkAccessoryTablesWithDao(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
        outputListFromAccessory: List<com.ellelix.welcome.presentation.entity.Output>
    ): Single<Pair<List<com.ellelix.welcome.presentation.entity.Output>, List<com.ellelix.welcome.presentation.entity.Output>>>

    /**
     * Synchronous: returns Automations straight from the given accessory outputs.
     */
    fun buildMonoAutomationFromAccessoryOutputs(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
        outputListFromAccessory: List<com.ellelix.welcome.presentation.entity.Output>
    ): List<Automation>

    /**
     * Takes nhk_core Outputs together with the accessory's table version.
     */
    fun addFromNhk(
        nhkOutputList: List<com.ellelix.nhk_core.communication.element.Output>,
        username: String,
        accessoryMacAddress: String,
        tableVersion: String
    )

    /**
     * Works on an already fetched macro data response and returns entity Outputs.
     */
    fun syncOutputs(
        response: Response<UserMacroDataResponse>,
        username: String
    ): List<com.ellelix.welcome.presentation.entity.Output>

    /**
     * Takes SDK cloud Outputs, and the list itself may be null.
     */
    fun addFromCloud(cloudOutputList: List<Output>?, username: String)

    fun deleteLocalAutomationOutputs(outputs: List<com.ellelix.welcome.presentation.entity.Output>)
}
