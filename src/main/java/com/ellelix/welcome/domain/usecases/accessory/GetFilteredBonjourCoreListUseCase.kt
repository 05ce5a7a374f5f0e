/*
 * Offers the same core filter two ways: invoke returns the list to the caller, while execute runs
 * it as a MediatorUseCase and reports Loading, then Success or Error, through the inherited
 * result.
 */
package com.ellelix.welcome.domain.usecases.accessory

import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.nhk.extra.discovery.NhkBonjourRepository
import com.ellelix.nhk.extra.discovery.service.CoreService
import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

/**
 * Returns the Bonjour-discovered cores whose MAC address is not yet stored in the user's credentials.
 */
class GetFilteredBonjourCoreListUseCase (
    private val bonjourRepository: NhkBonjourRepository,
    private val nhkCredentialsRepository: NhkCredentialsRepository

) : MediatorUseCase<String, List<CoreService>>() {

    operator fun invoke(username: String) : List<CoreService> {
        // Credentials belong to the user when their userID equals the username, and their deviceID
        // is what gets compared with a discovered core's macAddress.
        val coresAdded = nhkCredentialsRepository.getAllCredentialsFromDB().filter { credentials ->
            credentials.userID == username
        }
        val coreListFound = bonjourRepository.getCoreServiceList()
        // Example: cores with MACs A and B are found and the user's credentials hold deviceID A,
        // so only the core with B is returned; with no credentials for the user every found core
        // is kept.
        return coreListFound.filter { core ->
            coresAdded.none { core.macAddress == it.deviceID }
        }
    }

    /**
     * Repeats the invoke filter, using the parameters string as the username.
     */
    override suspend fun execute(parameters: String) {
        result.postValue(Result.Loading)
        try {
            val coresAdded = nhkCredentialsRepository.getAllCredentialsFromDB().filter { credentials ->
                credentials.userID == parameters
            }
            val coreListFound = bonjourRepository.getCoreServiceList()
            val coresList = coreListFound.filter { core ->
                coresAdded.none { core.macAddress == it.deviceID }
            }
            Single.just(coresList).subscribe({
                result.postValue(((Result.Success(coresList))))
            },{
                result.postValue(Result.Error(Exception()))
            })
        } catch (exception: Exception) {
            // A failure while reading credentials or the Bonjour list is logged and posted as
            // Error instead of propagating.
            Timber.w(exception)
            result.postValue(Result.Error(exception))
        }
    }

}
