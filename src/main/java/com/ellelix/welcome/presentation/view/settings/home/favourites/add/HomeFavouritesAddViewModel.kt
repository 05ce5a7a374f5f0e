/*
 * Backs a screen where the user picks scenes and automations of one home to keep as favourites.
 * getArgs resolves the home from the fragment arguments, then loads scenes from the home's CORE
 * accessory and automations grouped under their environments, and marks the items already stored
 * as favourites as selected. Each selection toggle from the UI updates two pending lists,
 * additions and removals, by comparing the item's cloudId with the stored favourites'
 * deviceIdOnCloud. confirmSelectedFavourites checks the selection count against the limit and
 * passes both pending lists to the insert-or-delete use case, whose observed result drives the
 * error, loading and success outputs wired in init.
 */
package com.ellelix.welcome.presentation.view.settings.home.favourites.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.data.mappers.buildFavouriteAutomationEntity
import com.ellelix.welcome.data.mappers.buildFavouriteSceneEntity
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.exceptions.AddNewFavouritesException
import com.ellelix.welcome.domain.exceptions.FavouritesLimitReachedException
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.domain.usecases.automation.GetAllUserAutomationsHomeUseCase
import com.ellelix.welcome.domain.usecases.environment.GetAllUserEnvironmentsForSpecificHomeUseCase
import com.ellelix.welcome.domain.usecases.favourites.GetAllHomeFavouritesOrderByRankUseCase
import com.ellelix.welcome.domain.usecases.favourites.InsertOrDeleteFavouritesParameters
import com.ellelix.welcome.domain.usecases.favourites.InsertOrDeleteFavouritesUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.scene.GetAllScenesUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.favourite.Favourite
import com.ellelix.welcome.presentation.entity.favourite.Favourite.FavouriteType
import com.ellelix.welcome.presentation.view.BaseViewModel
import kotlinx.coroutines.launch
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isCORE

class HomeFavouritesAddViewModel(private val getHomeUseCase: GetHomeUseCase,
                                 private val getAllScenesUseCase: GetAllScenesUseCase,
                                 private val accessoryRepository: AccessoryRepository,
                                 private val getAllUserAutomationsHomeUseCase: GetAllUserAutomationsHomeUseCase,
                                 private val getAllUserEnvironmentsForSpecificHomeUseCase: GetAllUserEnvironmentsForSpecificHomeUseCase,
                                 private val getAllHomeFavouritesOrderByRankUseCase: GetAllHomeFavouritesOrderByRankUseCase,
                                 private val insertOrDeleteFavouritesUseCase: InsertOrDeleteFavouritesUseCase)
    : BaseViewModel() {

    /**
     * Null when homeId is not an integer or the use case finds no home; loading then reports an
     * empty list and confirming reports AddNewFavouritesException.
     */
    private var currentHome: Home? = null

    /**
     * Both are set by getArgs; reading them before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var username: String
    lateinit var homeId: String

    val sceneList = MutableLiveData<List<Scene>>()
    val environmentWithAutomationList = MutableLiveData<List<Environment>>()
    val showEmptyList = MutableLiveData<Boolean>()

    /**
     * localSceneList is the same instance posted to sceneList, so isSelected changes on its items
     * are visible through the live data.
     */
    private val localSceneList = ArrayList<Scene>()
    private val localEnvironmentWithAutomationList = ArrayList<Environment>()
    private val localAutomations = ArrayList<Automation>()

    /**
     * Stored favourites for the home, filled in setSelectedDevices; the selection handlers compare
     * against it to decide whether a toggle means an insert or a delete.
     */
    private var currentFavouritesList = mutableListOf<Favourite>()
    /**
     * Pending changes sent on confirm: additions are items not yet stored, removals are stored
     * favourites the user deselected.
     */
    private val addNewFavouritesList = ArrayList<Favourite>()
    private val removeFavouritesList = ArrayList<Favourite>()

    /**
     * Limit on selected scenes plus automations, checked only when confirming.
     */
    private val favouriteMaxElements = 8

    private val _insertOrDeleteFavouritesLiveData = SingleLiveEventUnit()
    val insertOrDeleteFavouritesLiveData get() = _insertOrDeleteFavouritesLiveData

    init {
        val insertOrDeleteResult = insertOrDeleteFavouritesUseCase.observe()
        // Removing first leaves only the observer below attached to this source for the error
        // output.
        _errorLiveData.removeSource(insertOrDeleteResult)
        _errorLiveData.addSource(insertOrDeleteResult) {
            if (it is Result.Error) {
                _errorLiveData.postValue(it.exception)
            }
        }
        _loadingLiveData.removeSource(insertOrDeleteResult)
        _loadingLiveData.addSource(insertOrDeleteResult) {
            // Posts true only while the result equals Result.Loading; any other result, including
            // an error, posts false.
            _loadingLiveData.postValue(it == Result.Loading)
        }
        _insertOrDeleteFavouritesLiveData.addSource(insertOrDeleteResult) {
            if (it is Result.Success) {
                // Fires a one-shot event on success so the screen reacts once and not again on
                // re-observation.
                _insertOrDeleteFavouritesLiveData.call()
            }
        }
    }

    fun getArgs(arguments: HomeFavouritesAddFragmentArgs) {
        this.username = arguments.username
        this.homeId = arguments.homeId

        // For example "12" calls getHomeUseCase with 12, while "abc" gives a null home and loading
        // then posts showEmptyList true.
        currentHome = homeId.toIntOrNull()?.let { id ->
            getHomeUseCase.invoke(
                username, id
            )
        }
        loadAutomationsAndScenes()
    }

    fun selectSceneClick(scenarioSelected: Scene?) {
        // isSelected is read as the item's new state after the UI toggled it.
        if (scenarioSelected?.isSelected == true) {
            // Queues an insert only for scenes not already stored, so re-selecting a stored
            // favourite adds no duplicate.
            if (!isThatEntityPresentOnCurrentList(scenarioSelected.cloudId))
                addNewFavouritesList.add(
                    scenarioSelected.buildFavouriteSceneEntity(
                        username,
                        currentHome?.cloudID
                    )
                )

            // Re-selecting a stored favourite that was queued for removal cancels that removal, so
            // confirming leaves it unchanged.
            if (isThatEntityPresentOnRemoveFavouriteList(scenarioSelected.cloudId)) {
                removeFavouritesList.removeAll { it.deviceIdOnCloud?.toString() == scenarioSelected.cloudId }
                addNewFavouritesList.removeAll { it.deviceIdOnCloud?.toString() == scenarioSelected.cloudId }
            }
        } else {
            // The removal entry carries the stored favourite's id and cloudId so the use case can
            // find the record to delete.
            if (isThatEntityPresentOnCurrentList(scenarioSelected?.cloudId)) {
                val favourite =
                    currentFavouritesList.firstOrNull { it.deviceIdOnCloud?.toString() == scenarioSelected?.cloudId }
                removeFavouritesList.add(
                    scenarioSelected.buildFavouriteSceneEntity(
                        username,
                        currentHome?.cloudID,
                        favourite?.id,
                        favourite?.cloudId
                    )
                )
            }
            // Deselecting a scene that was only queued for addition just drops it from the pending
            // additions.
            if (isThatEntityPresentOnAddFavouriteList(scenarioSelected?.cloudId)) {
                addNewFavouritesList.removeAll { it.deviceIdOnCloud?.toString() == scenarioSelected?.cloudId }
            }
        }
        // Posts the same list again so observers redraw the changed selection.
        sceneList.postValue(localSceneList)
    }

    /**
     * Same add/remove bookkeeping as selectSceneClick, applied to automations.
     */
    fun selectAutomationClick(automationSelected: Automation?) {
        if (automationSelected?.isSelected == true) {
            if (!isThatEntityPresentOnCurrentList(automationSelected.cloudId))
                addNewFavouritesList.add(
                    automationSelected.buildFavouriteAutomationEntity(
                        username,
                        currentHome?.cloudID
                    )
                )

            if (isThatEntityPresentOnRemoveFavouriteList(automationSelected.cloudId)) {
                removeFavouritesList.removeAll { it.deviceIdOnCloud?.toString() == automationSelected.cloudId }
                addNewFavouritesList.removeAll { it.deviceIdOnCloud?.toString() == automationSelected.cloudId }
            }
        } else {
            if (isThatEntityPresentOnCurrentList(automationSelected?.cloudId)) {
                val favourite =
                    currentFavouritesList.firstOrNull { it.deviceIdOnCloud?.toString() == automationSelected?.cloudId }
                removeFavouritesList.add(
                    automationSelected.buildFavouriteAutomationEntity(
                        username,
                        currentHome?.cloudID,
                        favourite?.id,
                        favourite?.cloudId
                    )
                )
            }
            if (isThatEntityPresentOnAddFavouriteList(automationSelected?.cloudId)) {
                addNewFavouritesList.removeAll { it.deviceIdOnCloud?.toString() == automationSelected?.cloudId }
            }
        }
    }

    /**
     * Compares the favourite's deviceIdOnCloud as a string; a null entityCloudId matches any
     * favourite whose deviceIdOnCloud is null.
     */
    private fun isThatEntityPresentOnCurrentList(entityCloudId: String?): Boolean {
        currentFavouritesList.forEach {
            if (it.deviceIdOnCloud?.toString() == entityCloudId) {
                return true
            }
        }
        return false
    }

    private fun isThatEntityPresentOnAddFavouriteList(entityCloudId: String?): Boolean {
        addNewFavouritesList.forEach {
            if (it.deviceIdOnCloud?.toString() == entityCloudId) {
                return true
            }
        }
        return false
    }

    private fun isThatEntityPresentOnRemoveFavouriteList(entityCloudId: String?): Boolean {
        removeFavouritesList.forEach {
            if (it.deviceIdOnCloud?.toString() == entityCloudId) {
                return true
            }
        }
        return false
    }

    /**
     * Counts the selection from the lists the adapter passes in, not from the pending lists; for
     * example 3 selected scenes plus 5 selected automations across environments gives 8.
     */
    private fun getSelectedElementsSizeFromAdapter(
        sceneList: ArrayList<Scene>,
        environmentList: ArrayList<Environment>
    ): Int {
        var size = 0

        size += sceneList.count { it.isSelected }
        environmentList.forEach {
            size += it.deviceList.count { it.isSelected }
        }

        return size
    }

    fun confirmSelectedFavourites(
        sceneList: java.util.ArrayList<Scene>,
        environmentList: java.util.ArrayList<Environment>
    ) {
        // With the limit of 8, a count of 8 is sent and 9 posts FavouritesLimitReachedException
        // without changing anything.
        if (getSelectedElementsSizeFromAdapter(sceneList, environmentList) <= favouriteMaxElements) {
            // The home's cloud id must parse as an integer; otherwise nothing is sent and
            // AddNewFavouritesException is posted, since the elvis only runs when this chain is
            // null.
            currentHome?.cloudID?.toIntOrNull()?.let { homeId ->
                viewModelScope.launch {
                    insertOrDeleteFavouritesUseCase.execute(
                        InsertOrDeleteFavouritesParameters(
                            username, homeId, addNewFavouritesList, removeFavouritesList
                        )
                    )
                }
            } ?: _errorLiveData.postValue(AddNewFavouritesException())
        } else {
            _errorLiveData.postValue(FavouritesLimitReachedException())
        }
    }

    /**
     * Rebuilds all lists from the repository and use cases each time getArgs runs.
     */
    private fun loadAutomationsAndScenes() {
        localSceneList.clear()
        localEnvironmentWithAutomationList.clear()
        localAutomations.clear()

        // Set synchronously so old items disappear at once, before the posted results arrive.
        sceneList.value = arrayListOf()
        environmentWithAutomationList.value = arrayListOf()

        val mutationSceneList = mutableListOf<Scene>()
        val mutationEnvironmentWithAutomationList = mutableListOf<Environment>()
        currentHome?.cloudID?.let { homeId ->
            val mutableAccessoryList =
                accessoryRepository.getAllAccessoriesHomeIDFromDB(homeId).toMutableList()
            val mutableAutomationList =
                getAllUserAutomationsHomeUseCase.invoke(username, homeId).toMutableList()
            val mutableEnvironmentList =
                getAllUserEnvironmentsForSpecificHomeUseCase.invoke(username, homeId)
                    .toMutableList()

            // scenes are read from the home's CORE accessory
            val accessoryCORE =
                mutableAccessoryList.firstOrNull { it.productType.isCORE() }
            // A home without a CORE accessory yields no scenes.
            accessoryCORE?.let {
                mutationSceneList.addAll(
                    getAllScenesUseCase.invoke(
                        it.id
                    ).toMutableList()
                )
            }

            // Each environment's deviceList is replaced by the automations whose environmentID
            // equals its id; localAutomations is only a scratch buffer, copied by toMutableList so
            // each environment gets its own list.
            mutableEnvironmentList.forEach { environment ->
                localAutomations.clear()

                val filteredAutomationList =
                    mutableAutomationList.filter { it.environmentID == environment.id }
                localAutomations.addAll(filteredAutomationList)
                environment.deviceList = localAutomations.toMutableList()
                // Environments without automations are still added, so any environment at all
                // keeps the screen from showing the empty state.
                mutationEnvironmentWithAutomationList.add(environment)
            }

            // The empty state is shown only when there are neither scenes nor environments.
            if (mutationSceneList.isEmpty() && mutationEnvironmentWithAutomationList.isEmpty()) {
                showEmptyList.postValue(true)
            } else {
                localSceneList.addAll(mutationSceneList)
                localEnvironmentWithAutomationList.addAll(mutationEnvironmentWithAutomationList)

                // Selection flags are set before posting so the first render already shows the
                // stored favourites.
                setSelectedDevices()

                sceneList.postValue(localSceneList)
                environmentWithAutomationList.postValue(localEnvironmentWithAutomationList)
            }
        } ?: showEmptyList.postValue(true)
    }

    private fun setSelectedDevices() {
        // A non-integer cloud id returns early, leaving currentFavouritesList and all selection
        // flags as they were.
        val homeId = currentHome?.cloudID?.toIntOrNull() ?: return

        currentFavouritesList =
            getAllHomeFavouritesOrderByRankUseCase.invoke(username, homeId).toMutableList()

        if (currentFavouritesList.isEmpty()) {
            // With no stored favourites every scene and automation is shown as unselected.
            localSceneList.forEach { scene -> scene.isSelected = false }
            localEnvironmentWithAutomationList.forEach { environment ->
                environment.deviceList.forEach { device ->
                    device.isSelected = false
                }
            }
        } else {
            currentFavouritesList.forEach { favorite ->
                when (favorite.favouriteType) {
                    FavouriteType.SCENA -> {
                        // Marks only the first scene whose cloudId matches the favourite.
                        localSceneList.firstOrNull { favorite.deviceIdOnCloud?.toString() == it.cloudId }?.isSelected =
                            true
                    }
                    FavouriteType.AUTOMATION -> {
                        // Searches every environment and skips deviceList items that are not
                        // Automation.
                        localEnvironmentWithAutomationList.forEach { environment ->
                            environment.deviceList.mapNotNull { it as? Automation }
                                .firstOrNull { favorite.deviceIdOnCloud?.toString() == it.cloudId }?.isSelected =
                                true
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
