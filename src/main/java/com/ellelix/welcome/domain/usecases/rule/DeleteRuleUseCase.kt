/*
 * Deletes a rule in the cloud and, when the rule's accessory is a CORE device, follows that with a
 * refresh of the cloud RULES tables version. The Triple holds username, home ID string and rule. A
 * missing home or cloud ID posts an IllegalStateException before any network call. Deletion and
 * version update are chained in one Single handed to handleSubscribe.
 */
package com.ellelix.welcome.domain.usecases.rule

import android.annotation.SuppressLint
import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

class DeleteRuleUseCase(
    private val ruleRepository: RuleRepository,
    private val getHomeUseCase: GetHomeUseCase,
    private val updateCloudCoreTablesVersionFromAccessoryUseCase: UpdateCloudCoreTablesVersionFromAccessoryUseCase,
    private val checkDeviceTypeUseCase: CheckDeviceTypeUseCase
) : MediatorUseCase<Triple<String, String, Rule>, Unit>() {


    @SuppressLint("CheckResult")
    override suspend fun execute(parameters: Triple<String, String, Rule>) {
        result.postValue(Result.Loading)
        try {
            // second must be a numeric string; toInt throws otherwise, and the catch posts that
            // exception.
            val home = getHomeUseCase(
                parameters.first,
                parameters.second.toInt()
            )
            if (home?.cloudID != null) {
                val responseObservable =
                    ruleRepository.deleteRule(parameters.first, home.cloudID!!, parameters.third)
                        .flatMap {
                            // This runs only after deleteRule succeeds, so a failed deletion skips
                            // both the type check and the version update.
                            when (checkDeviceTypeUseCase(parameters.third.accessoryMacAddress)) {
                                Accessory.ProductType.CORE -> {
                                    updateCloudCoreTablesVersionFromAccessoryUseCase(
                                        parameters.first,
                                        parameters.second,
                                        listOf(TablesVersionTypes.RULES)
                                    )
                                }
                                else -> {
                                    // Non-CORE accessories need no version update, so the
                                    // deletion's own value is passed on unchanged.
                                    Single.just(it)
                                }
                            }
                        }
                responseObservable.handleSubscribe(result)
            } else {
                result.postValue(Result.Error(IllegalStateException("Home not found or has no cloud ID")))
            }
        } catch (e: Exception) {
            Timber.w(e)
            result.postValue(Result.Error(e))
        }

    }
}
