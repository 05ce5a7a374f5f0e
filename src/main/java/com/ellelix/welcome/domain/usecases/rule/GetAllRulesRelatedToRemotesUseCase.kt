/*
 * Loads the stored rules of the home picked by the first two parameters and publishes, through the
 * inherited result holder, those triggered by any given input. Loading is posted first, the home
 * lookup runs synchronously, and the rule query answers later with Success or Error.
 */
package com.ellelix.welcome.domain.usecases.rule

import com.ellelix.welcome.data.mappers.RuleMappers
import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.entity.Input
import javax.inject.Inject

class GetAllRulesRelatedToRemotesUseCase @Inject constructor(
    private val ruleRepository: RuleRepository,
    private val getHomeUseCase: GetHomeUseCase,
    private val ruleMappers: RuleMappers
) : MediatorUseCase<Triple<String, String, List<Input>>, List<Rule>>() {

    override suspend fun execute(parameters: Triple<String, String, List<Input>>) {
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
                    val ruleListInputs = entityRules.filter { rule ->
                        parameters.third.any {
                            // With inputs 3 and 7, an ACTION rule on 7 stays, while one on 5 or a
                            // non-ACTION rule on 3 is dropped; an empty input list keeps nothing.
                            rule.typeIn == Rule.ActionTypeIn.ACTION && rule.idIn == it.inputId
                        }
                    }
                    result.postValue(Result.Success(ruleListInputs))
                }, {
                    (it as? Exception)?.let {
                        result.postValue(Result.Error(it))
                    }
                })
        }
    }
}
