/*
 * Works out whether a home has a core and publishes the answer as a LiveData flag that the
 * add-automation screen observes.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addautomation

import androidx.lifecycle.MutableLiveData

import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.presentation.view.BaseViewModel

class AddAutomationViewModel(
    private val getCoreForHomeUseCase: GetCoreForHomeUseCase
) : BaseViewModel() {

    val isCoreConfiguredInCurrentHome = MutableLiveData<Boolean>()

    fun initLayout(username: String, homeId: String) {
        // Posts true when the use case finds a core for this user and home, and false when it
        // returns null.
        isCoreConfiguredInCurrentHome.postValue(getCoreForHomeUseCase(username, homeId) != null)
    }

    companion object {
        const val HOME_WITHOUT_CORE = "HOME_WITHOUT_CORE"
    }

}
