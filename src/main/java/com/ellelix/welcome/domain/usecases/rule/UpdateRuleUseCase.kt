/*
 * Updates a rule in the cloud copy of a home, passing both the new and the previous rule to the
 * repository, then bumps the cloud core-tables version when needed. The home ID must parse as an
 * integer and the home must have a cloudID. The version update runs after the repository call
 * through flatMap, and the combined Single reports into the inherited result through
 * handleSubscribe.
 */
package com.ellelix.welcome.domain.usecases.rule

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isCORE
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class UpdateRuleUseCase(
    private val ruleRepository: RuleRepository,
    private val getHomeUseCase: GetHomeUseCase,
    private val updateCloudCoreTablesVersionFromAccessoryUseCase:
    UpdateCloudCoreTablesVersionFromAccessoryUseCase,
    private val checkDeviceTypeUseCase: CheckDeviceTypeUseCase,
) : MediatorUseCase<UpdateRuleUseCaseParameters, Unit>() {

    override suspend fun execute(parameters: UpdateRuleUseCaseParameters) {
        result.postValue(Result.Loading)
        try {
            // If any of these three lookups fails, the call stops with nothing posted after
            // Loading.
            parameters.homeId.toIntOrNull()?.let { homeID ->
                getHomeUseCase(parameters.username, homeID)?.let { home ->
                    home.cloudID?.let { cloudID ->
                        ruleRepository.updateRule(
                            parameters.username,
                            cloudID,
                            parameters.rule,
                            parameters.oldRule,
                        ).flatMap {
                            // Bump the cloud tables version only when the updated rule affects the core tables
                            when {
                                // Only the new rule decides the version bump and oldRule is not
                                // inspected, so turning a scenario into a single-effect rule bumps
                                // RULES alone or nothing.
                                isRuleNewScenario(parameters.rule) -> {
                                    updateTablesVersionCloud(
                                        parameters.username,
                                        parameters.homeId,
                                        true,
                                    )
                                }
                                // Reached only when the rule has at most one effect; a CORE
                                // accessory then gives [RULES].
                                checkDeviceTypeUseCase(parameters.rule.accessoryMacAddress).isCORE() ->
                                    updateTablesVersionCloud(
                                        parameters.username,
                                        parameters.homeId,
                                        false,
                                    )
                                else -> {
                                    // Emits the updated rule again so the chain completes without
                                    // touching the cloud version.
                                    parameters.rule.toSingle()
                                }
                            }
                        }
                            .handleSubscribe(result)
                    }
                }
            }
        } catch (exception: java.lang.Exception) {
            // Logs only the exception message, without the stack trace, before posting the error.
            Timber.e(exception.localizedMessage)
            result.postValue(Result.Error(exception))
        }
    }

    /**
     * Two or more effects count as a scenario.
     */
    private fun isRuleNewScenario(rule: Rule): Boolean =
        rule.effects.size > 1

    private fun updateTablesVersionCloud(
        username: String,
        homeId: String,
        updateScenario: Boolean,
    ): Single<*> {
        // When updateScenario is true, SCENA_OUT is added after RULES; when it is false, the list
        // stays [RULES].
        val list = mutableListOf(TablesVersionTypes.RULES)
        if (updateScenario) {
            list.add(TablesVersionTypes.SCENA_OUT)
        }
        return updateCloudCoreTablesVersionFromAccessoryUseCase(username, homeId, list)
    }
}
