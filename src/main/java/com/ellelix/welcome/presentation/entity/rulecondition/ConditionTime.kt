package com.ellelix.welcome.presentation.entity.rulecondition

import com.ellelix.nhk_core.communication.element.Rule

data class ConditionTime(
    var id: String? = null,
    var time: Long? = null,
    var dayTime: DayTime? = null,
    var repetition: List<RepetitionDay> = listOf()
) : RuleCondition(id, Type.SCHEDULE) {
    enum class DayTime {
        SUNRISE, SUNSET, EXACT_TIME;

        companion object {
            /**
             * Returns EXACT_TIME when the value is null or matches no constant name, so it never
             * throws.
             */
            fun getDayTimeFromValue(dayTimeValue: String?): DayTime {
                DayTime.values().forEach {
                    if (it.name == dayTimeValue) return it
                }

                return EXACT_TIME
            }

            /**
             * True for any non-null value.
             */
            fun isLegitDayTime(dayTime: DayTime?) = DayTime.values().any { it == dayTime }

            fun isExactTime(dayTime: DayTime?) = dayTime == EXACT_TIME
            fun isSunRise(dayTime: DayTime?) = dayTime == SUNRISE
            fun isSunSet(dayTime: DayTime?) = dayTime == SUNSET
            fun isSunsetOrSunrise(dayTime: DayTime?) = dayTime == SUNRISE || dayTime == SUNSET

            /**
             * Only sunrise and sunset have a rule counterpart; EXACT_TIME and null give null.
             */
            fun getRuleAdvancedTime(dayTime: DayTime?) = when (dayTime) {
                SUNRISE -> Rule.RuleDayTime.SUNRISE
                SUNSET -> Rule.RuleDayTime.SUNSET
                else -> null
            }
        }
    }
}
