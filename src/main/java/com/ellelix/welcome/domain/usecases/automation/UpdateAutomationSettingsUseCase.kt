/*
 * Applies a batch of automation setting changes and reports progress through the inherited result.
 * It first resolves the home's cloud id and whether the automation's accessory is a CORE product.
 * It then queues one request per set parameter: description (also renaming the matching favourite
 * and the outputs), room move, voice assistant, PIN, IFTTT and push notifications. CORE products
 * also get a cloud tables-version update queued last. The queued requests run one after another,
 * with errors held back until all of them have run.
 */
package com.ellelix.welcome.domain.usecases.automation

import android.annotation.SuppressLint
import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.exceptions.UpdateAutomationSettingException
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.accessory.EnableAccessoryPushNotificationsParams
import com.ellelix.welcome.domain.usecases.accessory.EnableAccessoryPushNotificationsUseCase
import com.ellelix.welcome.domain.usecases.accessory.EnableDevicePushNotificationsParams
import com.ellelix.welcome.domain.usecases.accessory.EnableDevicePushNotificationsUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isCORE
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * The home lookup supplies the cloud id, and the device-type check decides both the
 * push-notification path and whether the tables-version update is added.
 */
class UpdateAutomationSettingsUseCase(
    private val automationRepository: AutomationRepository,
    private val environmentRepository: EnvironmentRepository,
    private val favouriteRepository: FavouriteRepository,
    private val getHomeUseCase: GetHomeUseCase,
    private val enableDevicePushNotificationsUseCase: EnableDevicePushNotificationsUseCase,
    private val enableAccessoryPushNotificationsUseCase: EnableAccessoryPushNotificationsUseCase,
    private val checkDeviceTypeUseCase: CheckDeviceTypeUseCase,
    private val updateCloudCoreTablesVersionFromAccessoryUseCase: UpdateCloudCoreTablesVersionFromAccessoryUseCase
) : MediatorUseCase<UpdateAutomationSettingsParameters, Unit>() {

    /**
     * Posts Loading, builds the request list, and hands the combined stream to
     * handleObservableSubscribe together with result.
     */
    @SuppressLint("CheckResult")
    public override suspend fun execute(parameters: UpdateAutomationSettingsParameters) {
        // Loading is posted before any lookup, so observers see it even when the call fails right
        // after.
        result.postValue(Result.Loading)
        try {
            // A non-numeric homeId throws NumberFormatException, and a missing home or cloud id
            // throws UpdateAutomationSettingException; the catch below turns both into
            // Result.Error.
            getHomeUseCase(parameters.username, parameters.homeId.toInt())?.cloudID?.let { homeCloudId ->

                val isAutomationCoreProduct =
                    checkDeviceTypeUseCase(parameters.automation.accessoryMacAddress).isCORE()
                // Requests have different result types, hence the star projection; the order in
                // which they are added is the order they run in.
                val listReq = mutableListOf<Observable<*>>()
                parameters.newAutomationDesc?.run {
                    listReq.add(automationRepository
                        .updateAutomationDesc(
                            parameters.username,
                            homeCloudId,
                            parameters.automation,
                            parameters.newAutomationDesc
                        )
                        .flatMap {
                            // Only the first favourite whose cloud device id, as a string, equals
                            // the automation's cloudId is renamed and saved; if none matches,
                            // nothing is stored.
                            favouriteRepository.getAllUserFavourites(parameters.username).find {
                                it.deviceIdOnCloud?.toString() == parameters.automation.cloudId
                            }?.also { fav ->
                                fav.deviceName = parameters.newAutomationDesc
                                favouriteRepository.updateDB(fav)
                            }
                            // The favourite step's outcome is dropped and the automation is passed
                            // on, so the outputs rename runs whether or not a favourite was found.
                            Single.just(parameters.automation)
                        }
                        .flatMap {
                            automationRepository.updateAutomationOutputsDesc(
                                parameters.username,
                                parameters.automation,
                                this
                            )
                        }
                        .toObservable()
                    )
                }

                // Both the automation cloudId and environmentId must parse as Long; if either
                // fails, the move is silently left out instead of raising an error.
                parameters.automation.cloudId?.toLongOrNull()?.let { automationId ->
                    parameters.environmentId?.toLongOrNull()?.let { environmentId ->
                        listReq.add(
                            environmentRepository.moveAutomationToAnotherEnvironment(
                                automationId,
                                environmentId
                            )
                                // The later steps store parameters.automation, so it takes the new
                                // room once the move succeeded.
                                .doOnSuccess { parameters.automation.environmentID = environmentId.toString() }
                                .toObservable()
                        )
                    }
                }

                // Within these run blocks, this is the unwrapped Boolean flag that is being set.
                parameters.enableAutomationVoiceAssistant?.run {
                    listReq.add(
                        automationRepository.enableAutomationVoiceAssistant(
                            parameters.username,
                            parameters.automation,
                            this
                        ).toObservable()
                    )
                }

                // A PIN code is queued as given; an empty string is not null and so still makes a
                // request.
                parameters.newPinCode?.run {
                    listReq.add(
                        automationRepository.modifyAutomationPinCode(
                            parameters.username,
                            parameters.automation,
                            parameters.newPinCode
                        ).toObservable()
                    )
                }

                parameters.enableIFTTT?.run {
                    listReq.add(
                        automationRepository.enableIFTTT(
                            parameters.username,
                            parameters.automation,
                            this
                        ).toObservable()
                    )
                }

                // The chosen use case's Single is converted and queued; whichever branch runs, its
                // result becomes the run block's value.
                parameters.enablePushNotifications?.run {
                    // CORE products go through the device use case with homeId and the whole
                    // automation; other products use the WiFi accessory parameters, keyed by the
                    // MAC address.
                    if (isAutomationCoreProduct)
                        enableDevicePushNotificationsUseCase.invoke(
                            EnableDevicePushNotificationsParams(
                                parameters.username,
                                parameters.homeId,
                                parameters.automation,
                                this
                            )
                        )
                    else
                        enableAccessoryPushNotificationsUseCase.invoke(
                            EnableAccessoryPushNotificationsParams.WiFiAccessoryParams(
                                parameters.automation.accessoryMacAddress,
                                parameters.username,
                                this
                            )
                        )
                }?.also { single ->
                    listReq.add(single.toObservable())
                }
                // For CORE products this request is added even when no other parameter is set, and
                // it is added last, so it runs after every setting change.
                if (isAutomationCoreProduct) {
                    listReq.add(
                        updateCloudCoreTablesVersionFromAccessoryUseCase.invoke(
                            parameters.username,
                            parameters.homeId,
                            parameters.newAutomationDesc?.run {
                                // For example, a new description yields DEVICE and OUTPUT, since
                                // output names change too; without one, only DEVICE is sent.
                                mutableListOf(
                                    TablesVersionTypes.DEVICE,
                                    TablesVersionTypes.OUTPUT
                                )
                            }
                                ?: mutableListOf(TablesVersionTypes.DEVICE))
                            .toObservable()
                    )
                }

                // concatDelayError subscribes to each request only after the previous one
                // completes, and reports errors only after the rest have run, so one failed
                // setting doesn't block the others.
                val observables = Observable.concatDelayError(listReq)
                observables.handleObservableSubscribe(result)

            }
                ?: throw UpdateAutomationSettingException()
        } catch (e: Exception) {
            // Only exceptions thrown while the list is being built reach this block; failures
            // inside the queued requests travel through the stream instead.
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
