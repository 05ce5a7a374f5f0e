/*
 * Stores schedules through the DAO and keeps cloud timers in step with them. Local writes run on
 * the IO scheduler and return without waiting, while local reads block until the DAO answers. Each
 * cloud method first finds the local schedule for a rule by accessory MAC address and the rule's
 * idIn, then calls the API. Only on success does it write back locally: the new cloud id after an
 * add, the edited fields after an update, and removal after a delete.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.response.AddRuleTimerResponse
import com.quaronia.sdk.web.api.response.DeleteRuleTimerResponse
import com.quaronia.sdk.web.api.response.UpdateRuleTimerResponse
import com.ellelix.welcome.data.database.dao.ScheduleDao
import com.ellelix.welcome.data.mappers.toCloudTimeTrigger
import com.ellelix.welcome.data.mappers.toScheduleDaoEntity
import com.ellelix.welcome.data.mappers.toScheduleEntity
import com.ellelix.welcome.data.utils.LoggerOperation
import com.ellelix.welcome.data.utils.buildStrDateTimeTrigger
import com.ellelix.welcome.data.utils.buildStrRepetitionTimeTrigger
import com.ellelix.welcome.data.utils.handleErrorOrReturn
import com.ellelix.welcome.data.utils.handleOperationResult
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.Schedule
import com.ellelix.welcome.domain.repositories.ScheduleRepository
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionTime

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.Response

class ScheduleRepositoryImpl(private val scheduleDao: ScheduleDao) : ScheduleRepository{

    // Resolved through a fresh Koin component on every access
    private val nhkApiService: NhkApiService
        get() = object : KoinComponent {
            val webLib: NhkApiService by inject()
        }.webLib


    /**
     * Subscribes and returns at once, so callers cannot tell when, or whether, the insert
     * finished.
     */
    override fun insertDB(schedule: Schedule) {
        val entity = schedule.toScheduleDaoEntity()
        scheduleDao.insert(entity)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .handleOperationResult(LoggerOperation.INSERT_ON_DB, entity)
            .subscribe()
    }

    override fun updateDB(schedule: Schedule) {
        // A schedule with no accessory row id is skipped, because that id is the key used to find
        // the stored row.
        val idOnAccessory = schedule.idRowOnAccessory ?: return
        // Blocks on the lookup. Copying the stored primary key onto the new entity makes the
        // update hit the existing row, and when no row is found nothing is written.
        val entity = scheduleDao.getSchedule(schedule.accessoryMacAddress, idOnAccessory).blockingGet()
        if (entity != null) {
            val id = entity.id
            val entityUp = schedule.toScheduleDaoEntity()
            entityUp.id = id
            scheduleDao.update(entityUp)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .handleOperationResult(LoggerOperation.UPDATE_FROM_DB, entityUp)
                .subscribe()
        }
    }

    override fun deleteDB(accessoryMacAddress: String, idSchedule: String) {
            scheduleDao.delete(accessoryMacAddress, idSchedule)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .handleOperationResult(LoggerOperation.DELETE_FROM_DB, idSchedule)
                .subscribe()
    }

    /**
     * Blocks the calling thread and gives null when the lookup yields no entity.
     */
    override fun getScheduleFromDB(accessoryMacAddress: String, idSchedule: String): Schedule? {
        return scheduleDao.getSchedule(accessoryMacAddress,idSchedule)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .handleOperationResult(LoggerOperation.GET_FROM_DB)
            .blockingGet()
            ?.toScheduleEntity()
    }

    override fun getAllSchedulesFromDB(): List<Schedule>  {
        return scheduleDao.getAllSchedules().subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .handleOperationResult(LoggerOperation.GET_FROM_DB)
            .blockingGet()
            .map { entity ->
                entity.toScheduleEntity()
            }
    }

    override fun saveTimerRuleCloud(rule: Rule): Single<Response<AddRuleTimerResponse>> {
        // A null idIn searches for an empty id. A missing schedule throws straight from this
        // method, before any network call, rather than through the returned Single.
        val localScheduler = getScheduleFromDB(rule.accessoryMacAddress, rule.idIn ?: "")
            ?: throw UnableToProcessRequestException()
        return nhkApiService.addRuleTimer(localScheduler.toCloudTimeTrigger(rule))
            .handleErrorOrReturn()
            .doOnSuccess { data ->
                val addRuleTimerResponse = data.body()
                // A response with no body or timer stores a null cloud id, which later makes
                // deleteTimerRuleCloud throw and updateTimerRuleCloud return null.
                localScheduler.cloudId = addRuleTimerResponse?.timer?.cloudId
                updateDB(localScheduler)
            }
    }

    override fun deleteTimerRuleCloud(rule: Rule): Single<Response<DeleteRuleTimerResponse>> {
        val localScheduler = getScheduleFromDB(rule.accessoryMacAddress, rule.idIn ?: "")
            ?: throw UnableToProcessRequestException()
        // A non-numeric cloud id, such as "12a", also throws synchronously.
        val cloudId = localScheduler.cloudId?.toLongOrNull()
            ?: throw UnableToProcessRequestException()

        return nhkApiService.deleteRuleTimer(cloudId).handleErrorOrReturn().doOnSuccess {
            // The local row is removed by the schedule's own idRowOnAccessory, not by the rule's
            // idIn used for the lookup.
            deleteDB(localScheduler.accessoryMacAddress, localScheduler.idRowOnAccessory ?: "")
        }
    }

    /**
     * Unlike save and delete, a missing schedule, a non-numeric cloud id or a first condition that
     * is not a ConditionTime returns null instead of throwing.
     */
    override fun updateTimerRuleCloud(rule: Rule): Single<Response<UpdateRuleTimerResponse>>? {
        val localScheduler = getScheduleFromDB(rule.accessoryMacAddress, rule.idIn ?: "") ?: return null
        val cloudId = localScheduler.cloudId?.toLongOrNull() ?: return null

        val timeCondition =  rule.conditions.firstOrNull() as? ConditionTime ?: return null

        // The local copy is edited before the call but saved only on success, so a failed request
        // leaves the stored schedule unchanged.
        localScheduler.time = timeCondition.time.buildStrDateTimeTrigger()
        localScheduler.repeat = timeCondition.repetition.buildStrRepetitionTimeTrigger()
        localScheduler.dayTime = timeCondition.dayTime?.name
        return nhkApiService.updateRuleTimer(cloudId, localScheduler.toCloudTimeTrigger(rule))
            .handleErrorOrReturn()
            .doOnSuccess {
                updateDB(localScheduler)
            }
    }


}
