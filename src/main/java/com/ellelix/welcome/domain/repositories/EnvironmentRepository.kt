/*
 * Manages environments in the local DB and on the cloud. The DB methods return Unit, while the
 * cloud calls take Long cloud ids and return Singles. The reads are synchronous, and
 * syncEnvironment turns an already fetched macro data response into a list.
 */
package com.ellelix.welcome.domain.repositories

import com.quaronia.sdk.web.api.response.UserMacroDataResponse
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.entity.Home

import io.reactivex.rxjava3.core.Single

import retrofit2.Response

interface EnvironmentRepository {
    fun insertDB(environment: Environment)

    fun updateDB(environment: Environment)

    fun deleteFromDB(environment: Environment)

    fun addNewEnvironment(
        username: String,
        environmentName: String,
        homeIdOnCloud: Long
    ): Single<Environment>

    fun updateEnvironment(
        username: String,
        environmentIdOnCloud: Long,
        environmentName: String
    ): Single<Environment>

    /**
     * Both ids are cloud Longs, whereas the lookups below take String ids.
     */
    fun moveAutomationToAnotherEnvironment(
        automationIdOnCloud: Long,
        environmentIdOnCloud: Long
    ): Single<Any>

    /**
     * Needs the home's cloud id as well as the environment's.
     */
    fun removeEnvironment(
        environmentIdOnCloud: Long,
        homeIdOnCloud: Long
    ): Single<Any>

    fun syncEnvironment(
        response: Response<UserMacroDataResponse>,
        username: String
    ): List<Environment>

    /**
     * Returns a MutableList, so a caller can change the list it receives.
     */
    fun getAllUserEnvironmentsFromDB(username: String): MutableList<Environment>

    /**
     * The return is not nullable, so the contract gives no way to report a missing default;
     * getEnvironmentByID, by contrast, may return null.
     */
    fun getDefaultEnvironmentFromDB(homeIdOnCloud: String): Environment

    fun getAllUserEnvironmentsForSpecificHome(
        username: String,
        homeID: String
    ): MutableList<Environment>

    fun getEnvironmentByID(environmentID: String): Environment?

    fun getHomeByHisCloudId(homeCloudId: String): Home?

    fun getAllEnvironmentsFromDB(): MutableList<Environment>
}
