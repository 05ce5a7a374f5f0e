/*
 * Synchronously returns the rules of the selected home that are triggered by any given input,
 * using the same ACTION and idIn match as GetAllRulesRelatedToRemotesUseCase but returning a list
 * instead of posting results.
 */
package com.ellelix.welcome.domain.usecases.rule

import com.ellelix.welcome.data.mappers.RuleMappers
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.entity.Input
import javax.inject.Inject

class GetAllRulesRelatedToSensorUseCase @Inject constructor(
    private val ruleRepository: RuleRepository,
    private val getHomeUseCase: GetHomeUseCase,
    private val ruleMappers: RuleMappers
) {

    operator fun invoke(parameters: Triple<String, String, List<Input>>): List<Rule> {
        val home =
            getHomeUseCase.invoke(parameters.first, parameters.second.toInt())
        val cloudID = home?.cloudID
        return if (cloudID != null) {
            // blockingGet holds the calling thread until the query finishes and rethrows its
            // error, so call this off the main thread.
            val entityRules =
                ruleRepository.getAllRulesFromDB(cloudID).blockingGet()
                    .map { ruleMappers.mapToRuleEntityOrNull(it) }
                    .filterNotNull()
            entityRules.filter { rule ->
                parameters.third.any {
                    rule.typeIn == Rule.ActionTypeIn.ACTION && rule.idIn == it.inputId
                }
            }
        } else {
            // A missing home or cloudID gives no rules rather than an error.
            emptyList()
        }
    }
}
