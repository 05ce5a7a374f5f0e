/*
 * ViewModel behind a scenario details screen. getArguments reads the navigation bundle, loads the
 * home, the stored scene and its automations, and starts two background checks: core table
 * versions and the user's permission. The init block turns those checks' results into error,
 * loading and one-shot event LiveData. getArguments must run before any click handler, because
 * username, homeId and accessoryMacAddress are lateinit and only set there. executeClick marks the
 * scenario as executing, runs it, and a one-second timer clears the flag.
 */
package com.ellelix.welcome.presentation.view.control.scenariodetail

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.scene.GetAllSceneAutomationsUseCase
import com.ellelix.welcome.domain.usecases.scene.RunScenarioUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.CheckCoreTablesVersionUseCase
import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionParameters
import com.ellelix.welcome.domain.usecases.user.GetCurrentHomeUserPermissionUseCase
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.SceneAutomation
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenario.AddScenarioViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import com.ellelix.welcome.presentation.entity.settings.Role.RoleType.Companion.orStandardRole

class ScenarioDetailsViewModel(
    private val sceneRepository: SceneRepository,
    private val getHomeUseCase: GetHomeUseCase,
    private val runScenarioUseCase: RunScenarioUseCase,
    private val getAllSceneAutomationsUseCase: GetAllSceneAutomationsUseCase,
    private val checkCoreTablesVersionUseCase: CheckCoreTablesVersionUseCase,
    private val getCurrentHomeUserPermissionUseCase: GetCurrentHomeUserPermissionUseCase,
) : BaseViewModel() {

    /**
     * Set only in getArguments; reading these before it runs with a non-null bundle throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var username: String
    private lateinit var homeId: String
    private lateinit var accessoryMacAddress: String
    private var currentHome: Home? = null
    var scenario: MutableLiveData<Scene> = MutableLiveData<Scene>()
    lateinit var currentUserRole: String
    var automationList: MutableLiveData<List<SceneAutomation>> = MutableLiveData()
    /**
     * postValue is applied later on the main thread, so value can still be null right after
     * construction.
     */
    var isExecuting: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { postValue(false) }
    var handler: Handler = Handler()
    var postDelay: Long = 4000
    private var scenarioId: String? = null
    var countdownNumber = MutableLiveData<String>()
    /**
     * With the 500 ms interval, startLowerCountdown finishes about one second after a run starts.
     */
    private var countdownTimer: Long = 1000
    private var countdownInterval: Long = 500
    /**
     * Added to every parsed scene delay in startCountdown.
     */
    private var oneSecondDelayDefault: Int = 1

    /**
     * Emits true when the table version check succeeds with a non-empty list, and false when the
     * list is empty.
     */
    private val _coreNotSyncedErrorFound = SingleLiveEvent<Boolean>()

    private val _getUserRoleLiveData = SingleLiveEvent<String>()

    init {
        val coreTablesVersionSource = checkCoreTablesVersionUseCase.observe()

        // Removing first keeps exactly one observer per source, since MediatorLiveData rejects
        // re-adding a source with a different observer.
        _errorLiveData.removeSource(coreTablesVersionSource)
        _errorLiveData.addSource(coreTablesVersionSource) { result: Result<List<TablesVersionTypes>> ->
            when (result) {
                is Result.Error -> {
                    // Only failures are forwarded; Loading and Success results are ignored here.
                    _errorLiveData.postValue(result.exception)
                }
                else -> {}
            }
        }

        _loadingLiveData.removeSource(coreTablesVersionSource)
        // Both observed sources write this same flag, so the latest emission wins. For example, a
        // finished permission check sets it false while the version check may still be loading.
        _loadingLiveData.addSource(coreTablesVersionSource) { result: Result<List<TablesVersionTypes>> ->
            _loadingLiveData.postValue(result == Result.Loading)
        }

        _coreNotSyncedErrorFound.addSource(coreTablesVersionSource) { result: Result<List<TablesVersionTypes>> ->
            when (result) {
                is Result.Success -> {
                    // A non-empty result list is treated as core tables not being in sync.
                    _coreNotSyncedErrorFound.postValue(result.data.isNotEmpty())
                }
                else -> {}
            }
        }

        val userPermissionSource = getCurrentHomeUserPermissionUseCase.observe()

        _errorLiveData.removeSource(userPermissionSource)
        _errorLiveData.addSource(userPermissionSource) { result: Result<String> ->
            when (result) {
                is Result.Error -> {
                    _errorLiveData.postValue(result.exception)
                }
                else -> {}
            }
        }

        _loadingLiveData.removeSource(userPermissionSource)
        _loadingLiveData.addSource(userPermissionSource) { result: Result<String> ->
            _loadingLiveData.postValue(result == Result.Loading)
        }

        _getUserRoleLiveData.addSource(userPermissionSource) { result: Result<String> ->
            when (result) {
                is Result.Success -> {
                    // The successful role string passes through orStandardRole before being
                    // emitted once to the observer.
                    _getUserRoleLiveData.postValue(result.data.orStandardRole())
                }
                else -> {}
            }
        }
    }

    val coreNotSyncedErrorFound: SingleLiveEvent<Boolean> get() = _coreNotSyncedErrorFound

    val getUserRoleLiveData: SingleLiveEvent<String> get() = _getUserRoleLiveData

    /**
     * A null bundle does nothing, which leaves the lateinit fields unset. The three loads run in
     * this order, each using the fields just assigned.
     */
    fun getArguments(arguments: Bundle?) {
        if (arguments != null) {
            username = ScenarioDetailsFragmentArgs.fromBundle(arguments).username
            homeId = ScenarioDetailsFragmentArgs.fromBundle(arguments).homeId
            scenarioId = ScenarioDetailsFragmentArgs.fromBundle(arguments).scenarioId
            accessoryMacAddress = ScenarioDetailsFragmentArgs.fromBundle(arguments).accessoryMacAddress

            loadHome()

            loadScenario(scenarioId)

            checkSyncCloudTablesStatus(accessoryMacAddress)
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    private fun loadHome() {
        // A non-numeric homeId skips both the home lookup and the permission check; for example,
        // "12" yields 12.
        homeId.toIntOrNull()?.let {
            currentHome = getHomeUseCase(username, it)
            checkUserPermission()
        }
    }

    private fun checkUserPermission() {
        // Both the home and its cloudID must be non-null. The result arrives through
        // userPermissionSource, which init already observes.
        currentHome?.let { home ->
            home.cloudID?.let { cloudId ->
                viewModelScope.launch {
                    getCurrentHomeUserPermissionUseCase.execute(
                        GetCurrentHomeUserPermissionParameters(
                            username,
                            cloudId,
                        )
                    )
                }
            }
        }
    }

    private fun checkSyncCloudTablesStatus(coreMacAddress: String) {
        viewModelScope.launch {
            // The result is not returned here; it arrives through the observe() source wired in
            // init.
            checkCoreTablesVersionUseCase.execute(
                Triple(
                    first = username,
                    second = homeId,
                    third = coreMacAddress,
                )
            )
        }
    }

    /**
     * Does nothing when no scenarioId came from the arguments.
     */
    fun executeClick() {
        scenarioId?.let {
            isExecuting.postValue(true)
            runScenarioUseCase(username, homeId, it)
            // isExecuting is reset by the fixed one-second timer, not by the run's outcome.
            startLowerCountdown()
        }
    }

    private fun startLowerCountdown() {
            // Ticks are ignored; only onFinish matters, and it clears isExecuting after
            // countdownTimer ms.
            object : CountDownTimer(countdownTimer, countdownInterval) {
                override fun onTick(millisUntilFinished: Long) {
                    //Do nothing...
                }
                override fun onFinish() {
                    isExecuting.postValue(false)
                }
            }.start()
    }

    private fun startCountdown() {
        // Each delay string is parsed, and non-numeric entries become null. For example,
        // ["5","x","10"] becomes [6, null, 11].
        val delaySeconds = scenario.value?.delay?.map {
           val delayFromDB = it.toIntOrNull()
           delayFromDB?.plus(oneSecondDelayDefault)
        } ?: listOf()

        // Longest delay in seconds, never below zero
        val maxDelaySeconds = delaySeconds.fold(0) { max, delay ->
            maxOf(max, delay ?: 0)
        }

        // Continuing the example, the largest value 11 gives 11000 ms. No delays give 0, so the
        // timer finishes at once.
        val total = TimeUnit.SECONDS.toMillis(maxDelaySeconds.toLong())

        object : CountDownTimer(total, countdownInterval) {

            override fun onTick(millisUntilFinished: Long) {

                // At one second or less the display is cleared early by calling onFinish directly.
                // The timer keeps running, and its own onFinish posts the same values again.
                if (millisUntilFinished.toInt() <= 1000) {
                    onFinish()
                } else {
                    // Example: 3725000 ms gives 1 hour, 125000 ms left, so 2 minutes and 5
                    // seconds.
                    val hours = millisUntilFinished / (1000 * 60 * 60);
                    val minutes = millisUntilFinished % (1000 * 60 * 60) / (1000 * 60);
                    val seconds = millisUntilFinished % (1000 * 60 * 60) % (1000 * 60) / 1000;

                    // Zero parts are left out, so 3725000 shows "1 hs 2 min 5 sec" and 3605000
                    // shows "1 hs 5 sec".
                    countdownNumber.postValue(
                        if (hours.toInt() != 0 && minutes.toInt() != 0 && seconds.toInt() != 0)
                            "$hours hs $minutes min $seconds sec"
                        else if (hours.toInt() != 0 && minutes.toInt() != 0 && seconds.toInt() == 0)
                            "$hours hs $minutes min"
                        else if (hours.toInt() != 0 && minutes.toInt() == 0 && seconds.toInt() != 0)
                            "$hours hs $seconds sec"
                        else if (hours.toInt() != 0 && minutes.toInt() == 0 && seconds.toInt() == 0)
                            "$hours hs"
                        else if (hours.toInt() == 0 && minutes.toInt() != 0 && seconds.toInt() != 0)
                            "$minutes min $seconds sec"
                        else if (hours.toInt() == 0 && minutes.toInt() != 0 && seconds.toInt() == 0)
                            "$minutes min"
                        else if (hours.toInt() == 0 && minutes.toInt() == 0 && seconds.toInt() != 0)
                            "$seconds sec"
                        else
                            ""
                    )
                }
            }
            override fun onFinish() {
                countdownNumber.postValue("")
                isExecuting.postValue(false)
            }
        }.start()
    }

    fun scenarioDetailClick(activity: MainActivity?) {

        activity?.let {

            // Opens the scenario configuration flow in EDIT mode for the same user and home.
            val action = ScenarioDetailsFragmentDirections
                .actionGlobalScenarioConfigurationNavigation(
                    username,
                    homeId,
                    AddScenarioViewModel.EntryMode.EDIT
                )

            // scenarioId may still be null here if none was passed in the arguments.
            action.setSceneId(scenarioId)

            it.navigate(action)
        }
    }

    /**
     * A null id or a scene missing from the DB leaves both scenario and automationList unchanged.
     */
    private fun loadScenario(scenarioId: String?) {
        scenarioId?.let {
            sceneRepository.getScenarioFromDB(accessoryMacAddress, it)?.let {
                    // setValue is synchronous, so loadAutomations can read scenario.value at once;
                    // a postValue here would leave it stale. This must run on the main thread.
                    scenario.value = it
                    loadAutomations()
            }
        }
    }

    private fun loadAutomations() {
        // Posts an empty list when no scenario is loaded.
        automationList.postValue(
            scenario.value?.let {
                getAllSceneAutomationsUseCase(username, accessoryMacAddress, it)
            } ?: listOf()
        )
    }
}
