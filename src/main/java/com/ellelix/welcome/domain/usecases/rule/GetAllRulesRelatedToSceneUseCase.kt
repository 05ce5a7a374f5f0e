/*
 * Loads the stored rules of the home picked by the first two parameters and publishes those whose
 * output launches the scenario named by the third. Loading is posted first, then either an
 * immediate empty Success when the home has no cloudID or a later Success or Error from the rule
 * query.
 */
package com.ellelix.welcome.domain.usecases.rule

import com.ellelix.welcome.data.mappers.RuleMappers
import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import javax.inject.Inject

class GetAllRulesRelatedToSceneUseCase @Inject constructor(
    private val ruleRepository: RuleRepository,
    private val getHomeUseCase: GetHomeUseCase,
    private val ruleMappers: RuleMappers
) : MediatorUseCase<Triple<String, String, String>, List<Rule>>() {

    override suspend fun execute(parameters: Triple<String, String, String>) {
        result.postValue(Result.Loading)
        val home =
            getHomeUseCase.invoke(parameters.first, parameters.second.toInt())
        val cloudID = home?.cloudID
        if (cloudID != null) {

            ruleRepository
                .getAllRulesFromDB(cloudID)
                .subscribe({ listDaoEntity ->

                    val entityRules =
                        listDaoEntity.map { ruleMappers.mapToRuleEntityOrNull(it) }
                            .filterNotNull()
                    // Only the output side is matched: typeOut must be SCENARIO and idOut must
                    // equal the third parameter exactly.
                    val ruleListScenes = entityRules.filter { rule ->
                        (rule.typeOut == Rule.ActionTypeOut.SCENARIO) &&
                                (rule.idOut == parameters.third)

                    }
                    result.postValue(Result.Success(ruleListScenes))
                }, {
                    (it as? Exception)?.let {
                        result.postValue(Result.Error(it))
                    }
                })
        } else {
            // Posting here moves observers out of Loading when no home or cloudID is found.
            result.postValue(Result.Success(emptyList<Rule>()))
        }
    }
}
