/*
 * Posts the home's rules from the local database whose action targets one of the given outputs.
 * The Triple holds username, home ID string and outputs, and the outcome is posted from the
 * subscription callbacks.
 */
package com.ellelix.welcome.domain.usecases.rule

import android.annotation.SuppressLint
import com.ellelix.welcome.data.mappers.RuleMappers
import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.entity.Output

class GetAllRulesRelatedToAutomationUseCase(
    private val ruleRepository: RuleRepository,
    private val getHomeUseCase: GetHomeUseCase,
    private val ruleMappers: RuleMappers
) : MediatorUseCase<Triple<String,String,List<Output>>, List<Rule>>() {


    @SuppressLint("CheckResult")
    override suspend fun execute(parameters: Triple<String, String, List<Output>>) {
        result.postValue(Result.Loading)

        val home = getHomeUseCase(parameters.first, parameters.second.toInt())
        if (home?.cloudID != null)
            ruleRepository.getAllRulesFromDB(home.cloudID!!)
                .subscribe({ ruleListFromDAO ->
                    val ruleList = ArrayList<Rule>()
                    ruleListFromDAO.onEach {
                        // Rows the mapper cannot convert give null and are dropped instead of
                        // failing the whole list.
                        ruleMappers.mapToRuleEntityOrNull(it)?.let { rule -> ruleList.add(rule) }
                    }
                    // A rule is kept only if typeOut is ACTION and idOut equals some output's
                    // outputId; an empty output list gives an empty result.
                    result.postValue(Result.Success(ruleList.filter {filterRule ->
                        parameters.third.any {filterOutput ->
                            filterRule.typeOut == Rule.ActionTypeOut.ACTION && filterRule.idOut == filterOutput.outputId
                        }
                    }))
                }, {
                    // Only Exception subclasses are posted; any other Throwable leaves result
                    // unchanged.
                    if (it is Exception)
                        result.postValue(Result.Error(it))
                })
    }
}
