/*
 * Looks up the home's core accessory through the use case in a single synchronous call and exposes
 * whether one was found as LiveData. currentCore keeps the result so the fragment can read the
 * core id later when it opens the remote control flow.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration

import androidx.lifecycle.MutableLiveData
import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.view.BaseViewModel

class ConfigureDeviceViewModel(private val getCoreForHomeUseCase: GetCoreForHomeUseCase) : BaseViewModel() {

    var currentCore: Accessory? = null

    val isCoreConfiguredInCurrentHome: MutableLiveData<Boolean> = MutableLiveData()

    fun initLayout(username: String, homeId: String) {
        currentCore = getCoreForHomeUseCase.invoke(username, homeId)
        // postValue delivers the value on the main thread, so initLayout can be called from any
        // thread.
        isCoreConfiguredInCurrentHome.postValue(currentCore != null)
    }
}
