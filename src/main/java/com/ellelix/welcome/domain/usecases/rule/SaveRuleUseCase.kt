/*
 * Saves a rule to the cloud copy of a home and then, depending on the rule, bumps the cloud
 * core-tables version. The home ID must parse as an integer and the home must have a cloudID
 * before the repository is called. The version update is chained after the save through flatMap,
 * and the whole Single reports into the inherited result through handleSubscribe.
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

class SaveRuleUseCase(
    private val ruleRepository: RuleRepository,
    private val getHomeUseCase: GetHomeUseCase,
    private val updateCloudCoreTablesVersionFromAccessoryUseCase:
    UpdateCloudCoreTablesVersionFromAccessoryUseCase,
    private val checkDeviceTypeUseCase: CheckDeviceTypeUseCase,
) : MediatorUseCase<Triple<String, String, Rule>, Unit>() {
    override suspend fun execute(parameters: Triple<String, String, Rule>) {
        result.postValue(Result.Loading)
        try {
            // The Triple holds username, home ID as text and the rule. A non-integer home ID, a
            // missing home or a home without cloudID ends the call, with nothing posted after
            // Loading.
            parameters.second.toIntOrNull()?.let { homeID ->
                getHomeUseCase(parameters.first, homeID)?.let { home ->
                    home.cloudID?.let { cloudID ->
                        ruleRepository.saveRule(
                            parameters.first,
                            cloudID,
                            parameters.third,
                        )
                            .flatMap {
                                // Bump the cloud tables version only when the saved rule affects the core tables
                                when {
                                    // This branch is checked first, so a rule with several effects
                                    // bumps RULES and SCENA_OUT without querying the device type,
                                    // even on a CORE accessory.
                                    isRuleNewScenario(parameters.third) -> {
                                        updateTablesVersionCloud(
                                            parameters.first,
                                            parameters.second,
                                            true,
                                        )
                                    }
                                    // A rule with at most one effect on a CORE accessory bumps
                                    // RULES only; for example, one effect on CORE gives [RULES].
                                    checkDeviceTypeUseCase(parameters.third.accessoryMacAddress)
                                        .isCORE() -> {
                                        updateTablesVersionCloud(
                                            parameters.first,
                                            parameters.second,
                                            false,
                                        )
                                    }
                                    else -> {
                                        // Otherwise the saved rule is emitted again unchanged, so
                                        // the chain still completes with no change to the cloud
                                        // version.
                                        parameters.third.toSingle()
                                    }
                                }
                            }
                            .handleSubscribe(result)
                    }
                }
            }
        } catch (exception: Exception) {
            // Catches what is thrown while looking up the home or building the chain; it is logged
            // with its stack trace and posted as an error.
            Timber.w(exception)
            result.postValue(Result.Error(exception))
        }
    }

    /**
     * A rule with zero or one effect counts as a plain rule, and one with two or more counts as a
     * scenario.
     */
    private fun isRuleNewScenario(rule: Rule): Boolean =
        rule.effects.size > 1

    private fun updateTablesVersionCloud(
        username: String,
        homeId: String,
        updateScenario: Boolean,
    ): Single<*> {
        // RULES is always included; for example, updateScenario true yields [RULES, SCENA_OUT].
        val list = mutableListOf(TablesVersionTypes.RULES)
        if (updateScenario) {
            list.add(TablesVersionTypes.SCENA_OUT)
        }
        return updateCloudCoreTablesVersionFromAccessoryUseCase(username, homeId, list)
    }
}
