/*
 * Turns a rule table read from a core accessory into domain rules and pairs them with that
 * accessory's schedules. Each table rule is mapped to a Rule tagged with the home id and accessory
 * MAC address. A new status request is then chained to load the schedules, and both lists are
 * emitted together as one pair.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.response.table.TableRuleReadResponse
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.Schedule
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.zipWithPair
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

class RuleTableMapper(
    private val coreProtocol: CoreProtocol,
    private val repository: RuleRepositoryImpl,
    private val homeId: String,
    private val accessoryMacAddress: String
) :
    Function<TableRuleReadResponse, SingleSource<out Pair<List<Rule>, List<Schedule>>>> {

    override fun apply(readRulesResponse: TableRuleReadResponse): SingleSource<out Pair<List<Rule>, List<Schedule>>> {
        // A missing tables, table or rules level yields an empty list, so the schedule lookup
        // still runs.
        val rulesList =
            readRulesResponse.tables?.table?.rules?.map {
                repository.ruleMappers.mapFromAccessoryRuleToRuleEntity(
                    it,
                    homeId,
                    accessoryMacAddress
                )
            }
                ?: listOf()
        return rulesList.toSingle().zipWithPair(
            coreProtocol.status().concatMap(RuleRepositoryImplCoreSchedulersSingle(accessoryMacAddress))
        )
    }
}
