/*
 * Holds one home's favourites in memory for a settings screen, publishes them through
 * favouritesList, and passes rank updates and deletions to use cases. loadFavourites has to run
 * first, because it fills currentHome and localFavouriteList, and the later calls read or change
 * both. The results of each write use case feed the shared error and loading LiveData from
 * BaseViewModel and trigger a separate event for each operation when it succeeds. Local edits are
 * posted at once, and saving them runs in viewModelScope without being awaited.
 */
package com.ellelix.welcome.presentation.view.settings.home.favourites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.usecases.favourites.DeleteAllHomeFavouritesParameters
import com.ellelix.welcome.domain.usecases.favourites.DeleteAllHomeFavouritesUseCase
import com.ellelix.welcome.domain.usecases.favourites.DeleteSpecificFavouriteParameters
import com.ellelix.welcome.domain.usecases.favourites.DeleteSpecificFavouriteUseCase
import com.ellelix.welcome.domain.usecases.favourites.GetAllHomeFavouritesOrderByRankUseCase
import com.ellelix.welcome.domain.usecases.favourites.UpdateFavouriteParameters
import com.ellelix.welcome.domain.usecases.favourites.UpdateFavouriteUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.favourite.Favourite
import com.ellelix.welcome.presentation.view.BaseViewModel
import kotlinx.coroutines.launch

class HomeFavouritesViewModel(
    private val getHomeUseCase: GetHomeUseCase,
    private val getAllHomeFavouritesOrderByRankUseCase: GetAllHomeFavouritesOrderByRankUseCase,
    private val updateFavouriteUseCase: UpdateFavouriteUseCase,
    private val deleteSpecificFavouriteUseCase: DeleteSpecificFavouriteUseCase,
    private val deleteAllHomeFavouritesUseCase: DeleteAllHomeFavouritesUseCase
) : BaseViewModel() {

    /**
     * Set only when loadFavourites finds a home with a numeric cloudID; while it is null,
     * deleteAllFavourites does nothing.
     */
    private var currentHome: Home? = null
    /**
     * Receives localFavouriteList itself rather than a copy, so later edits change the list that
     * observers already hold.
     */
    val favouritesList = MutableLiveData<List<Favourite>>()

    /**
     * The working list that ranking, deletion and updateFavouritesRanking all act on.
     */
    val localFavouriteList = mutableListOf<Favourite>()

    private val _updateSpecificFavouriteLiveData: SingleLiveEventUnit = SingleLiveEventUnit()
    val updateSpecificFavouriteLiveData: SingleLiveEventUnit
        get() = _updateSpecificFavouriteLiveData

    private val _deleteSpecificFavouriteLiveData: SingleLiveEventUnit = SingleLiveEventUnit()
    val deleteSpecificFavouriteLiveData: SingleLiveEventUnit
        get() = _deleteSpecificFavouriteLiveData

    private val _deleteAllHomeFavouritesLiveData: SingleLiveEventUnit = SingleLiveEventUnit()
    val deleteAllHomeFavouritesLiveData: SingleLiveEventUnit
        get() = _deleteAllHomeFavouritesLiveData

    init {
        // Each source is removed before being added to the shared error and loading LiveData, so
        // it is not registered twice there.
        with(updateFavouriteUseCase.observe()) {
            _errorLiveData.removeSource(this)
            _errorLiveData.addSource(this) { result ->
                if (result is Result.Error) _errorLiveData.postValue(result.exception)
            }
            _loadingLiveData.removeSource(this)
            _loadingLiveData.addSource(this) { result ->
                _loadingLiveData.postValue(result == Result.Loading)
            }
            _updateSpecificFavouriteLiveData.addSource(this) { result ->
                if (result is Result.Success) _updateSpecificFavouriteLiveData.call()
            }
        }

        with(deleteSpecificFavouriteUseCase.observe()) {
            _errorLiveData.removeSource(this)
            _errorLiveData.addSource(this) { result ->
                if (result is Result.Error) _errorLiveData.postValue(result.exception)
            }
            _loadingLiveData.removeSource(this)
            _loadingLiveData.addSource(this) { result ->
                _loadingLiveData.postValue(result == Result.Loading)
            }
            _deleteSpecificFavouriteLiveData.addSource(this) { result ->
                if (result is Result.Success) _deleteSpecificFavouriteLiveData.call()
            }
        }
        with(deleteAllHomeFavouritesUseCase.observe()) {
            _errorLiveData.removeSource(this)
            _errorLiveData.addSource(this) { result ->
                if (result is Result.Error) _errorLiveData.postValue(result.exception)
            }
            _loadingLiveData.removeSource(this)
            _loadingLiveData.addSource(this) { result ->
                _loadingLiveData.postValue(result == Result.Loading)
            }
            _deleteAllHomeFavouritesLiveData.addSource(this) { result ->
                if (result is Result.Success) _deleteAllHomeFavouritesLiveData.call()
            }
        }
    }

    /**
     * A non-numeric homeId, a missing home or a null or non-numeric cloudID each return silently
     * and leave the previous list and currentHome in place.
     */
    fun loadFavourites(username: String, homeId: String) {
        homeId.toIntOrNull()?.let { homeIdInt ->
            getHomeUseCase.invoke(username, homeIdInt)?.let { home ->
                home.cloudID?.toIntOrNull()?.let { cloudID ->
                    currentHome = home
                    localFavouriteList.clear()
                    // postValue keeps only the newest pending value, so observers may see only the
                    // filled list that is posted below.
                    favouritesList.postValue(arrayListOf())
                    // Ranks are reassigned from 1 in the stored order
                    getAllHomeFavouritesOrderByRankUseCase.invoke(username, cloudID)
                        .toMutableList()
                        .forEachIndexed { index, favourite ->
                            favourite.favouriteRank = index + 1
                            // For example, stored ranks 3, 7 and 9 come out as 1, 2 and 3.
                            localFavouriteList.add(favourite)
                        }
                    favouritesList.postValue(localFavouriteList)
                }
            }
        }
    }

    /**
     * With notifyFragment set to false, nothing is posted, but the list object that observers
     * already hold still changes.
     */
    fun updateFavouriteList(
        updatedFavouriteList: List<Favourite>,
        notifyFragment: Boolean = true
    ) {
        localFavouriteList.clear()
        localFavouriteList.addAll(updatedFavouriteList)
        // Ranks are not renumbered here, so each item keeps the favouriteRank it arrived with.
        if (notifyFragment) favouritesList.postValue(localFavouriteList)
    }

    fun deleteFavourite(pos: Int, favouriteToDelete: Favourite) {
        // pos must be a valid index, or removeAt throws; favouriteToDelete is not checked against
        // the item removed at pos.
        localFavouriteList.removeAt(pos)
        favouritesList.postValue(localFavouriteList)
        // The local removal shows before the stored delete finishes, and its outcome arrives
        // through deleteSpecificFavouriteLiveData or the error LiveData.
        viewModelScope.launch {
            deleteSpecificFavouriteUseCase.execute(
                DeleteSpecificFavouriteParameters(favouriteToDelete)
            )
        }
    }

    fun updateFavouritesRanking() {
        viewModelScope.launch {
            // Sends the live localFavouriteList in its current order and ranks.
            updateFavouriteUseCase.execute(UpdateFavouriteParameters(localFavouriteList))
        }
    }

    fun deleteAllFavourites(username: String) {
        currentHome?.cloudID?.toIntOrNull()?.let { cloudID ->
            viewModelScope.launch {
                // The favourites to delete are read again for username and cloudID rather than
                // taken from localFavouriteList, and neither local list is cleared here.
                deleteAllHomeFavouritesUseCase.execute(
                    DeleteAllHomeFavouritesParameters(
                        getAllHomeFavouritesOrderByRankUseCase.invoke(
                            username,
                            cloudID
                        ).toMutableList()
                    )
                )
            }
        }
    }

}
