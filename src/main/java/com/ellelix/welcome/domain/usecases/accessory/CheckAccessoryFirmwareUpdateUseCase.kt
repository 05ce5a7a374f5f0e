/*
 * Checks whether an accessory has newer firmware. It loads the accessory by the second element of
 * the parameter triple and maps its stored product type to a ProductTypeEnum. It then asks the
 * repository for firmware info and compares the first valid cloud entry with the current version
 * passed as the third element. Loading is posted at once, and Success or Error is posted later
 * from the RxJava subscription callback on an IO thread, after execute has returned. The first
 * element of the triple is never read.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.quaronia.sdk.web.api.enumeration.ProductTypeEnum
import com.quaronia.sdk.web.api.response.FirmwareData
import com.ellelix.welcome.data.utils.buildDefaultFirmwareVersion
import com.ellelix.welcome.data.utils.isNewerThan
import com.ellelix.welcome.data.utils.isValidFirmwareVersion
import com.ellelix.welcome.data.utils.mutableListOfNotNull
import com.ellelix.welcome.data.utils.orEmptyMutableList
import com.ellelix.welcome.data.utils.unzipFirmwareVersion
import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.exceptions.CheckFirmwareUpdatesException
import com.ellelix.welcome.domain.models.FirmwareModel
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class CheckAccessoryFirmwareUpdateUseCase(private val accessoryRepository: AccessoryRepository) : MediatorUseCase<Triple<String, String, String>, CheckAccessoryFirmwareUpdateUseCaseResponse>() {

    override suspend fun execute(parameters: Triple<String, String, String>) {
        result.postValue(Result.Loading)
        try {
            val accessory = accessoryRepository.getAccessoryFromDB(parameters.second)
            // If the accessory is missing, or its productType matches no ProductTypeEnum name,
            // an error follows Loading.
            if (accessory != null) {
                // The product type string is matched to an enum constant by exact, case-sensitive
                // name.
                accessory.productType.let { productTypeName ->
                    ProductTypeEnum.values().find { it.name == productTypeName }?.let { productTypeEnum ->
                        accessoryRepository.checkForFirmwareUpdate(
                            parameters.second,
                            productTypeEnum.name
                        ).observeOn(Schedulers.io())
                            .subscribe({ responseFromCloud ->
                                val firmwareVersionModelArray = ArrayList<FirmwareData>()
                                // Only the first entry of the cloud list counts as the latest
                                // release. It is kept only if isValidFirmwareVersion accepts its
                                // version; otherwise firmwareVersionLatest and firmwareId are both
                                // null.
                                val latestFirmwareOptional = responseFromCloud.body()?.firmwareInfoList?.firstOrNull()
                                val firmwareVersionLatest = latestFirmwareOptional?.takeIf { it.version.isValidFirmwareVersion() }
                                val firmwareId = firmwareVersionLatest?.id
                                // With no valid latest entry, the version falls back to
                                // buildDefaultFirmwareVersion, so isNewerThan below always
                                // compares two parsed models.
                                val firmwareVersionLatestString = firmwareVersionLatest?.version ?: buildDefaultFirmwareVersion()
                                val firmwareVersionLatestModel = firmwareVersionLatestString.unzipFirmwareVersion()
                                val firmwareVersionCurrentModel = parameters.third.unzipFirmwareVersion()
                                // Collects each entry flagged test == true that has a valid
                                // version; a null body or list yields an empty mutable list.
                                val firmwareVersionTestMode = responseFromCloud.body()?.firmwareInfoList
                                    ?.filter { it.test == true && it.version.isValidFirmwareVersion() }
                                    .orEmptyMutableList()
                                // Latest release first, then valid test builds; duplicates by version are dropped
                                firmwareVersionModelArray.addAll(mutableListOfNotNull(firmwareVersionLatest))
                                firmwareVersionModelArray.addAll(firmwareVersionTestMode)
                                // Example: entries [A (first, valid, test=false), B (test=true)]
                                // give [A, B], size 2. If A were itself a valid test entry it
                                // would appear only once. If A is invalid and B valid, the array
                                // is just [B].
                                val newFirmwareArray = firmwareVersionModelArray.distinctBy { it.version }.toMutableList()
                                when {
                                    // With two or more candidates the whole list is returned, but
                                    // updateAvailable still compares only the latest release with
                                    // the current version, so it can be false while test builds
                                    // are listed.
                                    newFirmwareArray.size > 1 ->
                                        result.postValue(
                                            Result.Success(
                                                CheckAccessoryFirmwareUpdateUseCaseResponse(
                                                    updateAvailable = firmwareVersionLatestModel.isNewerThan(firmwareVersionCurrentModel),
                                                    firmwareList = newFirmwareArray
                                                )
                                            )
                                        )
                                    // A single candidate becomes firmwareModel only when it is
                                    // newer and came from the first cloud entry; in the [B]-only
                                    // case firmwareId is null, so control falls to the else
                                    // branch.
                                    newFirmwareArray.size == 1 && firmwareVersionLatestModel.isNewerThan(firmwareVersionCurrentModel) && firmwareId != null -> result.postValue(
                                        Result.Success(
                                            CheckAccessoryFirmwareUpdateUseCaseResponse(
                                                updateAvailable = true,
                                                firmwareModel = FirmwareModel(
                                                    firmwareVersion = firmwareVersionLatestString,
                                                    firmwareVersionId = firmwareId,
                                                    isTest = newFirmwareArray.firstOrNull()?.test ?: false
                                                )
                                            )
                                        )
                                    )
                                    else -> {
                                        // Covers an empty list, a single entry not newer than the
                                        // current version, and a lone test build without a valid
                                        // latest release.
                                        result.postValue(
                                            Result.Success(
                                                CheckAccessoryFirmwareUpdateUseCaseResponse(
                                                    updateAvailable = false
                                                )
                                            )
                                        )
                                    }
                                }
                            }, {
                                // A failed cloud call is logged and replaced by a
                                // CheckFirmwareUpdatesException, so callers do not see the
                                // original error.
                                Timber.e(it.localizedMessage)
                                result.postValue(Result.Error(CheckFirmwareUpdatesException()))
                            })
                    } ?: result.postValue(Result.Error(CheckFirmwareUpdatesException()))
                }
            } else {
                result.postValue(Result.Error(CheckFirmwareUpdatesException()))
            }
        } catch (ex: Exception) {
            // Exceptions thrown synchronously, for example by the database lookup, are posted
            // unchanged rather than wrapped.
            result.postValue(Result.Error(ex))
        }
    }
}
