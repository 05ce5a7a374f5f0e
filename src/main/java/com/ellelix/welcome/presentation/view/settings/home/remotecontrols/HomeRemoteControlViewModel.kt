/*
 * Looks up the core accessory for the home named in the fragment arguments, then fetches that
 * core's remote controllers and publishes them through remoteControlList. getArgs must run before
 * loadRemoteControls, because with no core set the load posts an empty list.
 */
package com.ellelix.welcome.presentation.view.settings.home.remotecontrols

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.remote_controller.GetAllAccessoryRemoteControllersUseCase
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.RemoteControl

class HomeRemoteControlViewModel(
    private val getCoreForHomeUseCase: GetCoreForHomeUseCase,
    private val getAllAccessoryRemoteControllersUseCase: GetAllAccessoryRemoteControllersUseCase,
) : ViewModel() {

    var currentCore: Accessory? = null
    val remoteControlList = MutableLiveData<List<RemoteControl>>()

    fun getArgs(arguments: HomeRemoteControlFragmentArgs) {
        currentCore = getCoreForHomeUseCase(arguments.username, arguments.homeId)
    }

    fun loadRemoteControls() {
        // When no core is set, or its id is null, the result falls back to an empty list, so
        // observers still get a value instead of nothing.
        val list = currentCore?.let {
            currentCore?.id?.let {
                getAllAccessoryRemoteControllersUseCase(it)
            } ?: kotlin.run { java.util.ArrayList<RemoteControl>() }
        } ?: kotlin.run { ArrayList<RemoteControl>() }
        // Assigning value directly rather than posting it means this call has to happen on the
        // main thread.
        remoteControlList.value = list
    }
}
