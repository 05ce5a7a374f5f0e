package com.ellelix.welcome.domain.repositories

import com.quaronia.sdk.web.api.response.AddRuleTimerResponse
import com.quaronia.sdk.web.api.response.DeleteRuleTimerResponse
import com.quaronia.sdk.web.api.response.UpdateRuleTimerResponse
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.Schedule
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

/**
 * Interface for schedules interaction
 */
interface ScheduleRepository {

    /**
     * Get a schedule by asking it to the DAO
     */
    fun getScheduleFromDB(accessoryMacAddress: String, idSchedule: String): Schedule?

    /**
     * Get the list of all schedules from local DB
     */
    fun getAllSchedulesFromDB(): List<Schedule>

    /**
     * Insert a schedule on the local DB
     */
    fun insertDB(schedule: Schedule)

    /**
     * Update a schedule on the local DB
     */
    fun updateDB(schedule: Schedule)

    /**
     * Delete a schedule on the local DB
     */
    fun deleteDB(accessoryMacAddress: String, idSchedule: String)

    /** Add a timer rule calling the API
     *
     */
    @Throws(UnableToProcessRequestException::class)
    fun saveTimerRuleCloud(rule: Rule) : Single<Response<AddRuleTimerResponse>>

    /**
     * Delete a timer rule calling the API
     */
    @Throws(UnableToProcessRequestException::class)
    fun deleteTimerRuleCloud(rule: Rule) : Single<Response<DeleteRuleTimerResponse>>

    /**
     * Update a timer rule calling the API
     */
    fun updateTimerRuleCloud(rule: Rule) : Single<Response<UpdateRuleTimerResponse>>?
}
