/*
 * Backs the configuration screen by reporting through a LiveData whether the selected home already
 * has a core accessory, and by turning button clicks into navigation actions on MainActivity. The
 * host must set args before calling initLayout or any click handler, since all of them read the
 * username and home id from it. initLayout looks up the home through HomeRepository, asks
 * AccessoryRepository for that home's core, and posts the result. The click handlers build
 * navigation directions that carry the same username and home id, plus a State that tells the
 * destination how to start.
 */
package com.ellelix.welcome.presentation.view.control.configuration

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.ConfigurationNavigationDirections
import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.presentation.MyNiceApplication
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.view.MainActivity

import io.reactivex.rxjava3.disposables.CompositeDisposable

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

class ConfigurationViewModel : ViewModel() {
    /**
     * Set by the host before any other method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: ConfigurationFragmentArgs

    /**
     * Starts as false from init and is changed only by initLayout; posted values reach observers
     * asynchronously on the main thread.
     */
    val isCoreConfiguredInCurrentHome: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Declared after compositeDisposable so the disposable already exists when it is passed to the
     * repository; if compositeDisposable is reassigned later, the repository keeps the old
     * instance.
     */
    private val accessoryRepository: AccessoryRepository =
        AccessoryRepository(
            MyNiceApplication.instance,
            compositeDisposable
        )

    // Resolved through a throwaway Koin component, since the ViewModel itself is not one
    private val homeRepository: HomeRepository = object : KoinComponent {
        val hr: HomeRepository by inject()
    }.hr

    init {
        isCoreConfiguredInCurrentHome.postValue(false)
    }

    fun initLayout() {
        // The home id is converted to Int for the DAO lookup, which returns a nullable home when
        // nothing matches the user and id.
        val home = homeRepository.getHomeByIdFromDAO(args.username, args.homeId.toInt())
        // With a null home, home?.cloudID.toString() gives the text "null", so the core lookup
        // still runs with that text as its key.
        val core = accessoryRepository.getCoreForHome(home?.cloudID.toString())
        if (core == null) {
            isCoreConfiguredInCurrentHome.postValue(false)
        } else {
            isCoreConfiguredInCurrentHome.postValue(true)
        }
    }

    /**
     * Each click handler does nothing when given a null activity.
     */
    fun backButtonClick(activity: MainActivity?) {
        if (activity != null) {
            // Returns to the home graph with only the username; the home id is not passed back.
            val action = AppNavigationDirections.actionGlobalHomeNavigation()
            action.setUsername(args.username)
            activity.navigate(action)
        }
    }

    fun coreClick(activity: MainActivity?) {
        if (activity != null) {
            val action = ConfigurationNavigationDirections.actionGlobalConfigurationCore(args.username.toString(), args.homeId.toString(), State.NEW);
            action.setUsername(args.username.toString())
            action.setHomeId(args.homeId.toString())
            action.setState(State.NEW)
            Timber.d("Navigation Username(${action.username}) HomeID(${action.homeId})")
            activity.navigate(action)
        }
    }

    fun automationClick(activity: MainActivity?) {
        if (activity != null) {
            val action =
                ConfigurationFragmentDirections.actionGlobalConfigurationAutomationWifiNavigation(
                    State.NEW, args.username.toString(), args.homeId.toString()
                )
            action.setUsername(args.username.toString())
            action.setHomeId(args.homeId.toString())
            action.setState(State.NEW)
            Timber.d("Navigation Username(${action.username}) HomeID(${action.homeId})")
            activity.navigate(action)
        }
    }

    /**
     * The integer picks the start state: 0 gives NEW, 1 gives EXISTING, 2 gives NO_CONNECTION, and
     * any other value navigates nowhere. For example, state 1 opens the automation Wi-Fi flow in
     * EXISTING mode.
     */
    fun dummyAutomationClick(activity: MainActivity?, state: Int) {
        if (activity != null) {
            when (state) {
                0 -> {
                    val action =
                        ConfigurationFragmentDirections.actionGlobalConfigurationAutomationWifiNavigation(
                            State.NEW, args.username.toString(), args.homeId.toString()
                        )
                    activity.navigate(action)
                }
                1 -> {
                    val action =
                        ConfigurationFragmentDirections.actionGlobalConfigurationAutomationWifiNavigation(
                            State.EXISTING, args.username.toString(), args.homeId.toString()
                        )
                    activity.navigate(action)
                }
                2 -> {
                    val action =
                        ConfigurationFragmentDirections.actionGlobalConfigurationAutomationWifiNavigation(
                            State.NO_CONNECTION, args.username.toString(), args.homeId.toString()
                        )
                    activity.navigate(action)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Uses the same integer-to-State mapping as dummyAutomationClick, but goes to the core
     * configuration destination instead.
     */
    fun dummyCoreClick(activity: MainActivity?, state: Int) {
        if (activity != null) {
            when (state) {
                0 -> {
                    val action = ConfigurationFragmentDirections.actionGlobalConfigurationCore(
                        args.username.toString(), args.homeId.toString(), State.NEW
                    )
                    activity.navigate(action)
                }
                1 -> {
                    val action = ConfigurationFragmentDirections.actionGlobalConfigurationCore(
                        args.username.toString(), args.homeId.toString(), State.EXISTING
                    )
                    activity.navigate(action)
                }
                2 -> {
                    val action = ConfigurationFragmentDirections.actionGlobalConfigurationCore(
                        args.username.toString(), args.homeId.toString(), State.NO_CONNECTION
                    )
                    activity.navigate(action)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Unlike the other handlers, passes neither the username nor the home id.
     */
    fun alarmUnitClick(activity: MainActivity?) {
        if (activity != null) {
            val action =
                ConfigurationFragmentDirections.actionGlobalAlarmUnitConfigurationNavigation()
            activity.navigate(action)
        }
    }

    /**
     * Start mode passed to the core and automation destinations.
     */
    enum class State {
        NEW,
        EXISTING,
        NO_CONNECTION
    }

    enum class Type {
        AUTOMATION,
        CORE
    }
}
