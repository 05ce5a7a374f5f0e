/*
 * Deletes an automation and the data tied to it by collecting one Observable per deletion into a
 * list and running them in sequence. The accessory's product type picks the rule path: CORE
 * deletes the caller-supplied rules through the repository using the home's cloud ID, while any
 * other type deletes, on the DAO, every rule of the home whose accessory MAC matches. A CORE
 * accessory also gets its device, output, input and rules table versions updated last. Loading is
 * posted first, and exceptions raised while building the chain are logged and posted as an Error.
 */
package com.ellelix.welcome.domain.usecases.automation

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import com.ellelix.welcome.presentation.entity.Accessory

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

import timber.log.Timber

class DeleteAutomationUseCase(
    private val automationRepository: AutomationRepository,
    private val ruleRepository: RuleRepository,
    private val favouriteRepository: FavouriteRepository,
    private val getHomeUseCase: GetHomeUseCase,
    private val getAllRulesUseCase: GetAllRulesUseCase,
    private val updateCloudCoreTablesVersionFromAccessoryUseCase: UpdateCloudCoreTablesVersionFromAccessoryUseCase,
    private val checkDeviceTypeUseCase: CheckDeviceTypeUseCase,

    ) : MediatorUseCase<DeleteAutomationUseCaseParams, Unit>() {
    override suspend fun execute(parameters: DeleteAutomationUseCaseParams) {
        result.postValue(Result.Loading)
        try {
            // Observable.concat below subscribes to each entry only after the previous one
            // completes, so the order of this list is the order of execution.
            val observables = mutableListOf<Observable<out Any>>()
            val productType = checkDeviceTypeUseCase(parameters.automationToDelete.accessoryMacAddress)
            // A non-numeric homeId throws here and ends in the catch; if the home or its cloud ID
            // is missing, the automation and rule deletions are skipped but the favourite deletion
            // and the CORE table update are still queued.
            getHomeUseCase(
                username = parameters.username,
                homeId = parameters.homeId.toInt()
            )?.cloudID?.let { thisHomeCloudId ->
                //delete automation
                val deleteAutomation =
                    automationRepository.deleteAutomation(parameters.username, parameters.automationToDelete).toObservable()
                observables += deleteAutomation
                //delete rules
                when(productType){
                    Accessory.ProductType.CORE -> {
                        parameters.rulesToDelete.forEach { rule ->
                            val deleteSpecificRule =
                                ruleRepository.deleteRule(parameters.username, thisHomeCloudId, rule).toObservable()
                            observables += deleteSpecificRule
                        }
                    }
                    else ->
                        getAllRulesUseCase(thisHomeCloudId).filter {
                            it.accessoryMacAddress == parameters.automationToDelete.accessoryMacAddress
                        }.forEach { rule ->
                            val deleteSpecificRule =
                                ruleRepository.deleteRuleOnDAO(rule).toObservable()
                            observables += deleteSpecificRule
                        }
                }
            }
            //delete favourite
            val favouriteToDelete = favouriteRepository.getAllUserFavourites(parameters.username).find {
                // toIntOrNull turns a missing or non-numeric cloudId into null, and find removes
                // only the first favourite that matches.
                it.deviceIdOnCloud == parameters.automationToDelete.cloudId?.toIntOrNull()
            }
            favouriteToDelete?.let {
                val deleteSpecificFavourite =
                    favouriteRepository.deleteSpecificFavouriteEverywhere(it).toObservable()
                observables += deleteSpecificFavourite
            }
            when(productType) {
                // Queued after every deletion, so the version update starts only once all earlier
                // sources have completed.
                Accessory.ProductType.CORE -> { //update the core tables versions
                    observables += updateCloudCoreTablesVersionFromAccessoryUseCase.invoke(
                        parameters.username,
                        parameters.homeId,
                        tablesVersionType = mutableListOf(TablesVersionTypes.DEVICE, TablesVersionTypes.OUTPUT, TablesVersionTypes.INPUT, TablesVersionTypes.RULES)
                    ).toObservable()
                }
                else -> Unit
            }
            val chain = Observable.concat(observables)
                .delay(observables.size.toLong(), TimeUnit.SECONDS)
            chain.handleObservableSubscribe(result)
        } catch (exception: Exception) {
            // Errors emitted by the chain travel through the stream; this catch sees only
            // exceptions thrown while the list is being built.
            Timber.w(exception)
            result.postValue(Result.Error(exception))
        }
    }
}
