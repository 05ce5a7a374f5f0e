/*
 * Registers a new CORE accessory with administrator permission for a user's home. The home is
 * resolved from the numeric homeId, and its cloudID must parse as an integer. Both NORMAL and
 * CLOUD device credentials for the accessory must exist before a single creation call is added to
 * the observable list. Firmware and hardware versions, serial number, DST and time zone come from
 * the optional infoResponse. After Loading is posted, the list is concatenated and handed to
 * handleObservableSubscribe along with result.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.quaronia.sdk.web.api.enumeration.ProductTypeEnum
import com.quaronia.sdk.web.api.response.AddNewAccessoryResponse
import com.ellelix.nhk.extra.credentials.NhkCredentials
import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleObservableSubscribe
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.settings.Role
import io.reactivex.rxjava3.core.Observable
import retrofit2.Response
import timber.log.Timber

class CreateCoreUseCase(
    private val getHomeUseCase: GetHomeUseCase,
    private val accessoryRepository: AccessoryRepository,
    private val credentialsRepository: NhkCredentialsRepository
) : MediatorUseCase<CreateCoreUseCaseParams, Unit>() {

    override suspend fun execute(parameters: CreateCoreUseCaseParams) {
        result.postValue(Result.Loading)
        try {
            // The list ends up holding zero or one observable. Any failed lookup in the let chain
            // below leaves it empty instead of posting an error.
            val observables = mutableListOf<Observable<Response<AddNewAccessoryResponse>>>().apply {
                // homeId arrives as text: "42" parses to 42, while "abc" gives null and skips
                // creation entirely.
                parameters.homeId.toIntOrNull()?.let { homeId ->
                    getHomeUseCase(parameters.username, homeId)?.let { home ->
                        home.cloudID?.toIntOrNull()?.let { cloudId ->
                            val normalCredentials = credentialsRepository.getDeviceCredentialsForAccessory(
                                parameters.username,
                                parameters.userSessionId,
                                parameters.accessoryMacAddress,
                                NhkCredentials.Type.NORMAL
                            )
                            if (normalCredentials != null) {
                                // Cloud credentials are fetched only after normal ones were found,
                                // and both must be non-null for the accessory to be created.
                                val cloudCredentials = credentialsRepository.getDeviceCredentialsForAccessory(
                                    parameters.username,
                                    parameters.userSessionId,
                                    parameters.accessoryMacAddress,
                                    NhkCredentials.Type.CLOUD
                                )
                                if (cloudCredentials != null) {
                                    // Missing infoResponse fields and a null setupCode become
                                    // empty strings, so the repository call always receives
                                    // non-null text. The result is converted with toObservable so
                                    // it fits the concat below.
                                    add(
                                        accessoryRepository.createNewAccessory(
                                            username = parameters.username,
                                            credentials = normalCredentials,
                                            homeID = cloudId,
                                            cloudCredentials = cloudCredentials,
                                            firmwareVersion = parameters.infoResponse?.anInterface?.versionFW
                                                .orEmpty(),
                                            hardwareVersion = parameters.infoResponse?.anInterface?.versionHW
                                                .orEmpty(),
                                            permission = Role.RoleType.ADMINISTRATOR.value,
                                            productType = ProductTypeEnum.CORE,
                                            setupCode = parameters.setupCode.orEmpty(),
                                            serialNumber = parameters.infoResponse?.anInterface?.serialNr
                                                .orEmpty(),
                                            timeDst = parameters.infoResponse
                                                ?.anInterface
                                                ?.DST
                                                .orEmpty(),
                                            timeZone = parameters.infoResponse
                                                ?.anInterface
                                                ?.zone
                                                .orEmpty()
                                        ).toObservable()
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Observable.concat subscribes to the sources one after another. With an empty list it
            // completes without emitting, so what follows Loading then depends on
            // handleObservableSubscribe.
            Observable.concat(observables).handleObservableSubscribe(result)
        } catch (ex: Exception) {
            // Synchronous failures, for example from getHomeUseCase or the credential lookups, are
            // logged as warnings and posted as Error carrying the original exception.
            Timber.w(ex)
            result.postValue(Result.Error(ex))
        }
    }
}
