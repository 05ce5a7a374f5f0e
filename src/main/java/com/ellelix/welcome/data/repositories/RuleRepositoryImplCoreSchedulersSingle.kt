/*
 * Maps the scheduled entries of a core StatusResponse to Schedule objects tagged with the
 * accessory MAC address and emits them as a Single. A null anScheduled gives an empty list.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.communication.response.StatusResponse
import com.ellelix.welcome.data.mappers.toSchedule
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.models.Schedule
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class RuleRepositoryImplCoreSchedulersSingle(
    private val accessoryMacAddress: String
) : Function<Any, SingleSource<List<Schedule>>> {

    /**
     * The cast is unchecked, so any other input type throws ClassCastException inside the
     * operator.
     */
    override fun apply(statusResponse: Any): SingleSource<List<Schedule>> =
        ((statusResponse as StatusResponse)
                .anScheduled?.map { it.toSchedule(accessoryMacAddress) } ?: listOf()).toSingle()

}
