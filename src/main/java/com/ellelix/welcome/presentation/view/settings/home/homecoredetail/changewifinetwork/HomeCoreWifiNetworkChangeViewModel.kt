/*
 * Reads a username and home ID from navigation arguments, publishes the phone's current Wi-Fi SSID
 * through LiveData, then opens the home's core connection and logs its info events. getArgs must
 * run before getSmartphoneWiFiNetworkSSID, because connectCore looks up the home from the fields
 * getArgs fills. Both Rx subscriptions are collected in one CompositeDisposable.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.welcome.data.utils.getCurrentWiFiSSID
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.view.BaseViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class HomeCoreWifiNetworkChangeViewModel(
    private val accessoryRepository: AccessoryRepository,
    private val getHomeUseCase: GetHomeUseCase
) : BaseViewModel() {
    val smartphoneWiFiNetworkSSID = MutableLiveData<String>()

    var homeId = ""
    var username = ""

    val compositeDisposable = CompositeDisposable()

    fun getArgs(bundle: Bundle?) {
        // With a null bundle both fields keep their empty defaults.
        bundle?.let {
            username = HomeCoreWifiNetworkChangeFragmentArgs.fromBundle(it).username
            homeId = HomeCoreWifiNetworkChangeFragmentArgs.fromBundle(it).homeId
        }
    }

    fun getSmartphoneWiFiNetworkSSID(application: Application) {
        // postValue lets this be called off the main thread.
        smartphoneWiFiNetworkSSID.postValue(getCurrentWiFiSSID(application))
        connectCore()
    }

    // Opens the core connection of the current home and starts logging its info events
    private fun connectCore() {
        // homeId must already hold a numeric string here, since toInt runs before the try block.
        val home = getHomeUseCase.invoke(username, homeId.toInt())
        try {
            accessoryRepository.loadCoreConnectionForHome(
                username, home?.cloudID ?: "", false
            ).doOnSubscribe {
                compositeDisposable.add(it)
            }.subscribe(
                { coreConnection ->
                    listenForCoreEvents(coreConnection)
                },
                { error ->
                    Timber.e(error)
                }
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Subscribes to the connection's info stream and logs each event; an error only logs a
     * warning.
     */
    private fun listenForCoreEvents(coreConnection: CoreProtocol) {
        coreConnection.info().doOnSubscribe {
            compositeDisposable.add(it)
        }.subscribe(
            {
                Timber.d("New event received $it")
            },
            {
                Timber.w("Error or Any new event found")
            }
        )
    }
}
