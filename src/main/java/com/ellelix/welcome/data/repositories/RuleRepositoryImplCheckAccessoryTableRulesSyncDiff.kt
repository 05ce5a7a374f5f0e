/*
 * Compares the rules and schedules read from an accessory with the cloud lists and fills
 * rulesToAdd and rulesToDelete. Rules are paired by idRowRuleOnAccessory. A cloud rule whose
 * accessory twin differs is deleted and the accessory version is queued with its timer schedule. A
 * cloud rule with no twin is only deleted, and an accessory rule with no cloud twin is only added.
 * The output lists are never cleared here, so calling apply again adds to earlier results.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.welcome.data.utils.areTwoDatesRoundedUpForTenSeconds
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.Schedule
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

internal class RuleRepositoryImplCheckAccessoryTableRulesSyncDiff(
    private val rulesFromCloud: MutableList<Rule>,
    private val rulesToAdd: MutableList<Pair<Rule, Schedule?>>,
    private val rulesToDelete: MutableList<Rule>,
    private val schedulersFromCloud: MutableList<Schedule>
) : Function<Any, SingleSource<Pair<List<Pair<Rule, Schedule?>>, List<Rule>>>> {

    override fun apply(rulesAndSchedulersFromAccessory: Any): SingleSource<Pair<List<Pair<Rule, Schedule?>>, List<Rule>>> {
        // The cast is unchecked, and the rules are copied so that matched ones can be removed
        // without touching the input pair.
        val localRules = (rulesAndSchedulersFromAccessory as Pair<List<Rule>, List<Schedule>>).first.toMutableList()
        val localSchedulers = rulesAndSchedulersFromAccessory.second.toMutableList()

        rulesFromCloud.forEach { ruleFromCloud ->
            //search for the associated localRules
            localRules.firstOrNull {
                // Only the first local rule with the same row id is used, and two null ids also
                // count as a match.
                it.idRowRuleOnAccessory == ruleFromCloud.idRowRuleOnAccessory
            }?.let { localRule ->
                if (localRule.isEnabled != ruleFromCloud.isEnabled || localRule.idIn != ruleFromCloud.idIn
                    || localRule.typeIn != ruleFromCloud.typeIn || localRule.idOut != ruleFromCloud.idOut
                    || localRule.typeOut != ruleFromCloud.typeOut ||
                    (localRule.typeIn == Rule.ActionTypeIn.TIMER &&
                            (localRule.activationTime != ruleFromCloud.activationTime || localSchedulers.firstOrNull { it.idRowOnAccessory == localRule.idIn }
                                ?.let { localScheduler ->
                                    schedulersFromCloud.firstOrNull { it.idRowOnAccessory == localRule.idIn }?.let {
                                        // For TIMER rules, times are equal if they are identical
                                        // or if areTwoDatesRoundedUpForTenSeconds holds. Status,
                                        // repeat and dayTime must also match. A missing local or
                                        // cloud schedule gives null, and null != false, so it
                                        // counts as changed.
                                        !(it.time == localScheduler.time || areTwoDatesRoundedUpForTenSeconds(
                                            it.time,
                                            localScheduler.time
                                        )) || it.status != localScheduler.status || it.repeat != localScheduler.repeat || it.dayTime != localScheduler.dayTime
                                    }
                                } != false)
                            )
                ) {
                    //replace the cloud rule, keeping its name and icon
                    rulesToDelete.add(ruleFromCloud)
                    // These assignments change the Rule object taken from the accessory input.
                    localRule.name = ruleFromCloud.name
                    localRule.icon = ruleFromCloud.icon
                    rulesToAdd.add(
                        localRule to if (localRule.typeIn == Rule.ActionTypeIn.TIMER) {
                            // Only TIMER rules carry a schedule, and it is null when no local
                            // schedule has that idIn.
                            localSchedulers.firstOrNull { it.idRowOnAccessory == localRule.idIn }
                        } else null
                    )
                } else {
                    Timber.d("Rule already ok, no update necessary")
                }
                // Matched rules are removed so that only accessory rules with no cloud twin are
                // left for the addAll below.
                localRules.remove(localRule)
            } ?: kotlin.run {
                // The cloud rule has no accessory rule with its row id, so it is only deleted.
                rulesToDelete.add(ruleFromCloud)
            }
        }

        // Every local rule still here was never matched, so it is added along with its schedule in
        // the same way as above.
        rulesToAdd.addAll(localRules.map {
            it to if (it.typeIn == Rule.ActionTypeIn.TIMER) {
                localSchedulers.firstOrNull { scheduler -> scheduler.idRowOnAccessory == it.idIn }
            } else null
        })

        // toList copies both lists, so later changes to the shared lists do not alter the emitted
        // pair.
        return (rulesToAdd.toList() to rulesToDelete.toList()).toSingle()
    }

}
