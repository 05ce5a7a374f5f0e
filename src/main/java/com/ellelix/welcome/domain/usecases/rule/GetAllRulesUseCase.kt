/*
 * Reads every rule stored under a cloud ID, either asynchronously into the inherited result holder
 * through execute or synchronously through invoke; only execute sorts its output.
 */
package com.ellelix.welcome.domain.usecases.rule

import com.ellelix.welcome.data.mappers.RuleMappers
import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.repositories.RuleRepository
import javax.inject.Inject

class GetAllRulesUseCase @Inject constructor(
    private val ruleRepository: RuleRepository,
    private val ruleMappers: RuleMappers
) : MediatorUseCase<String, List<Rule>>() {

    override suspend fun execute(parameters: String) {
        result.postValue(Result.Loading)
        try {
            // Rules are sorted by cloudId read as an integer; null or non-numeric ids count as
            // null and sort first, and ties keep query order, so "10", null, "2", "x" becomes
            // null, "x", "2", "10".
            ruleRepository
                .getAllRulesFromDB(parameters)
                .subscribe({ listDaoEntity ->
                    result.let { data ->

                        data.postValue(Result.Success(listDaoEntity
                            .map { ruleMappers.mapToRuleEntityOrNull(it) }
                            .filterNotNull().sortedBy { it.cloudId?.toIntOrNull() }))
                    }

                }, {
                    (it as? Exception)?.let {
                        result.postValue(Result.Error(it))
                    }
                })
        } catch (e: Exception) {
            // Catches exceptions thrown while building or subscribing to the query, before any
            // callback runs.
            result.postValue(Result.Error(e))
        }
    }

    operator fun invoke(parameters: String): List<Rule> {
        return ruleRepository
            .getAllRulesFromDB(parameters)
            .blockingGet()
            .map { ruleMappers.mapToRuleEntityOrNull(it) }
            .filterNotNull()
    }
}
