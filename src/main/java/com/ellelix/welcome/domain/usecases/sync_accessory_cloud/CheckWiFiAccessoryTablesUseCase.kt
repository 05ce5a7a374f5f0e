/*
 * Decides whether an accessory's rule tables are out of sync with the cloud and posts a Boolean
 * Success. The home is looked up from the first two Triple values. checkAccessoryTableRulesSync
 * then receives the first value, the home's cloudID, the third value, and the device type that
 * checkDeviceTypeUseCase derives from that third value.
 */
package com.ellelix.welcome.domain.usecases.sync_accessory_cloud

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase

class CheckWiFiAccessoryTablesUseCase(private val getHomeUseCase: GetHomeUseCase,
                                      private val ruleRepository: RuleRepository,
                                      private val checkDeviceTypeUseCase: CheckDeviceTypeUseCase) :
    MediatorUseCase<Triple<String, Int, String>, Boolean>() {
    override suspend fun execute(parameters: Triple<String, Int, String>) {
        result.postValue(Result.Loading)
        try {
            // The repository check runs only when the home exists and has a cloudID. Success is
            // true when either element of the returned pair is non-empty and false when both are
            // empty. A throwable that is not an Exception is wrapped in one.
            getHomeUseCase.invoke(parameters.first, parameters.second)?.let { home ->
                home.cloudID?.let { cloudId ->
                    ruleRepository.checkAccessoryTableRulesSync(parameters.first,
                        cloudId, parameters.third, checkDeviceTypeUseCase(parameters.third))
                        .subscribe(
                            { result.postValue(Result.Success(it.first.isNotEmpty() || it.second.isNotEmpty())) },
                            { result.postValue(Result.Error(it as? Exception ?: Exception(it))) })
                }
            }
        } catch (error: Exception) {
            result.postValue(Result.Error(error))
        }
    }
}
