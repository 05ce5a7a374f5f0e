/*
 * Shares a cloud home with another user by email, posting Loading first and then passing the
 * repository's share call to handleSubscribe along with the shared result.
 */
package com.ellelix.welcome.domain.usecases.home

import com.ellelix.welcome.domain.MediatorUseCase
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.handleSubscribe
import com.ellelix.welcome.domain.repositories.HomeRepository

import timber.log.Timber

class ShareHomeWithUserUseCase(
    private val homeRepository: HomeRepository
) : MediatorUseCase<ShareHomeWithUserParameters, Unit>() {

    override suspend fun execute(parameters: ShareHomeWithUserParameters) {
        result.postValue(Result.Loading)
        try {
           // The catch only covers exceptions thrown synchronously by shareHome or
           // handleSubscribe; those are logged and posted as Error.
           homeRepository.shareHome(parameters.homeIdOnCloud, parameters.message, parameters.targetEmailAddress, parameters.permissionLevel, parameters.timeFrameStart,parameters.timeFrameEnd).handleSubscribe(result)
        } catch (e: Exception) {
            Timber.w(e)
            result.postValue(Result.Error(e))
        }
    }
}
