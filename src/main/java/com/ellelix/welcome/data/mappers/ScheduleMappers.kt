/*
 * Converts schedules between the domain Schedule, the database entity, the cloud RuleTimer and the
 * accessory Service element. Every inbound mapper turns a status string into a
 * CoreConstants.StatusType by matching it against each value, and uses ACTIVE when nothing
 * matches. Several nulls become empty strings.
 */
package com.ellelix.welcome.data.mappers

import com.quaronia.sdk.web.api.element.RuleTimer
import com.ellelix.nhk_core.communication.element.Service
import com.ellelix.nhk_core.util.CoreConstants
import com.ellelix.welcome.data.database.entities.schedule.ScheduleDaoEntity
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.Schedule
import com.ellelix.welcome.presentation.utils.takeIfNotNullOrEmpty
import com.ellelix.welcome.presentation.utils.toUppercase

/**
 * A missing idRowOnAccessory is stored as an empty string, so the entity's idSchedule is never
 * null.
 */
fun Schedule.toScheduleDaoEntity() = ScheduleDaoEntity(
    cloudId = cloudId,
    idSchedule = idRowOnAccessory ?: "",
    accessoryMacAddress = accessoryMacAddress,
    statusDescription = status.value,
    time = time,
    repeat = repeat,
    dayTime = dayTime
)

/**
 * A null or unrecognised statusDescription comes back as ACTIVE rather than failing. Null mac
 * address, time and repeat become empty strings.
 */
fun ScheduleDaoEntity.toScheduleEntity(): Schedule {
    return Schedule(
        cloudId = cloudId,
        idRowOnAccessory = idSchedule,
        accessoryMacAddress = accessoryMacAddress ?: "",
        status = CoreConstants.StatusType.values()
            .find { it.value == statusDescription } ?: CoreConstants.StatusType.ACTIVE,
        time = time ?: "",
        repeat = repeat ?: "",
        dayTime = dayTime
    )
}

/**
 * When takeIfNotNullOrEmpty yields null, dayTime defaults to "EXACT_TIME". The accessory MAC is
 * passed in because RuleTimer does not supply it here.
 */
fun RuleTimer.toSchedule(
    accessoryMacAddress: String
) = Schedule(
    cloudId = cloudId,
    idRowOnAccessory = timerId,
    accessoryMacAddress = accessoryMacAddress,
    status = status.let { status ->
        return@let CoreConstants.StatusType.values().find { status == it.value }
            ?: CoreConstants.StatusType.ACTIVE
    },
    time = time ?: "",
    repeat = repetition,
    dayTime = dayTime.takeIfNotNullOrEmpty() ?: "EXACT_TIME"
)

/**
 * The receiver may be null, and then every timer field is null, so only ruleId is filled from the
 * rule. ruleId is null when rule.cloudId is not an integer, for example "12a". cloudId is always
 * null.
 */
fun Schedule?.toCloudTimeTrigger(rule: Rule) = RuleTimer(
    cloudId = null,
    ruleId = rule.cloudId?.toIntOrNull(),
    timerId = this?.idRowOnAccessory,
    repetition = this?.repeat,
    time = this?.time,
    status = this?.status?.value?.toUppercase(),
    dayTime = this?.dayTime
)

/**
 * cloudId is not passed and takes Schedule's default. dayTime comes from the element's advanced
 * field, uppercased.
 */
fun Service.toSchedule(
    accessoryMacAddress: String
) = Schedule(
    idRowOnAccessory = id,
    accessoryMacAddress = accessoryMacAddress,
    status = status.let { status ->
        return@let CoreConstants.StatusType.values().find { status == it.value }
            ?: CoreConstants.StatusType.ACTIVE
    },
    time = time ?: "",
    repeat = repeat,
    dayTime = advanced?.toUppercase()
)
