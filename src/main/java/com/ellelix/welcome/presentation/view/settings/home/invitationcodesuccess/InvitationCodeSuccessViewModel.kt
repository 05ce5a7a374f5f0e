/*
 * Looks up one home through GetHomeUseCase and publishes it on home. When the use case returns
 * null, it posts UnableToProcessRequestException to the error stream inherited from BaseViewModel
 * instead.
 */
package com.ellelix.welcome.presentation.view.settings.home.invitationcodesuccess

import androidx.lifecycle.MutableLiveData
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.view.BaseViewModel

class InvitationCodeSuccessViewModel(
    private val getHomeUseCase: GetHomeUseCase
) : BaseViewModel() {

    val home = MutableLiveData<Home>()

    fun loadHouse(username: String, homeId: Int) {
        // postValue hands the value to observers on the main thread, whatever thread calls
        // loadHouse.
        getHomeUseCase(username, homeId)?.let {
            home.postValue(it)
        } ?: kotlin.run {
            _errorLiveData.postValue(UnableToProcessRequestException())
        }
    }
}
