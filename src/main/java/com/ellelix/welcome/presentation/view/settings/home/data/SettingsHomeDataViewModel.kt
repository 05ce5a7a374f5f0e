/*
 * Backs the screen that creates a new home or edits a stored one. getArguments reads the fragment
 * arguments, picks NEW or EDIT, loads the stored home into the bound SettingsHomeModel when
 * editing from settings, and loads the sorted country list. Per-field change callbacks keep the
 * typed values in private fields and recompute whether saving is enabled. createNewHome saves
 * through a coroutine use case whose results init forwards to error, loading and one-shot success
 * events, while updateHome saves through an Rx repository call held in compositeDisposable.
 * getArguments must run first, because username and homeAddType are lateinit.
 */
package com.ellelix.welcome.presentation.view.settings.home.data

import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.R
import com.ellelix.welcome.data.mappers.buildDefaultHomeName
import com.ellelix.welcome.data.utils.buildCountryFromAcronym
import com.ellelix.welcome.data.utils.buildLocaleFromCountryCode
import com.ellelix.welcome.data.utils.doAfterDelay
import com.ellelix.welcome.data.utils.getCountryCodesFromStrings
import com.ellelix.welcome.data.utils.getStateCodeFromAddress
import com.ellelix.welcome.data.utils.isAndroidBiggerOrEqualsThanThirteen
import com.ellelix.welcome.data.utils.isCountryCodeAvailable
import com.ellelix.welcome.data.utils.orZero
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.exceptions.HomeNameAlreadyPresentException
import com.ellelix.welcome.domain.exceptions.HomeNameCannotBeEmptyException
import com.ellelix.welcome.domain.exceptions.NoInternetConnectionException
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.usecases.home.CreateHomeParameters
import com.ellelix.welcome.domain.usecases.home.CreateHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetAllHomesFromCloudUseCase
import com.ellelix.welcome.domain.usecases.home.GetAllHomesFromCloudUseCaseParams
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.utils.checkValidHomeName
import com.ellelix.welcome.presentation.utils.equalsIgnoreCase
import com.ellelix.welcome.presentation.utils.getOnlyAlphabetChars
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

class SettingsHomeDataViewModel(
    val geoCoder: Geocoder,
    val keyboardManager: KeyboardManager,
    private val resourceProvider: ResourceProvider,
    private val homeRepository: HomeRepository,
    private val createHomeUseCase: CreateHomeUseCase,
    private val getAllHomesFromCloudUseCase: GetAllHomesFromCloudUseCase,
) : BaseViewModel() {

    /**
     * NEW when the homeId argument is -1, EDIT for any other id; set in getArguments.
     */
    enum class State { NEW, EDIT }

    val state = MutableLiveData<State>()
    /**
     * Reading this before getArguments throws UninitializedPropertyAccessException.
     */
    private lateinit var homeAddType: HomeAddType
    /**
     * The initial false is posted, so it reaches observers asynchronously; updateHome and
     * searchAddress set it to true while they run.
     */
    val operationInProgress = MutableLiveData<Boolean>().apply { postValue(false) }

    val isSaveButtonEnabled = MutableLiveData<Boolean>()
    /**
     * Holds the province length message or null; a non-empty value keeps the save button disabled.
     */
    var provinceError = MutableLiveData<String>()
    var compositeDisposable = CompositeDisposable()
    private lateinit var username: String
    var currentHome: Home? = null
    /**
     * LiveData bound to the form. Change callbacks write only the private fields below, and
     * autofill writes only these LiveData (plus countryCode), so the two copies are kept apart.
     */
    val home = SettingsHomeModel()
    /**
     * -1 means no id. In createNewHome it seeds the default name and becomes the cloudID string.
     */
    private var homeId: Int = -1
    /**
     * Each of these holds only what its change callback set and stays null until then;
     * loadCurrentHome fills just icon and countryCode.
     */
    private var name: String? = null
    private var street: String? = null
    private var number: String? = null
    private var cap: String? = null
    private var city: String? = null
    private var province: String? = null
    private var countryCode: String? = null
    private var icon: Home.Icon? = null


    /**
     * Upper bound on Geocoder results per search.
     */
    private val maxResultsAddress = 5
    /**
     * Milliseconds to wait before clearing operationInProgress after a search.
     */
    private val postDelay = 2000L

    val addresses: MutableLiveData<List<Address>> = MutableLiveData<List<Address>>()

    private val _localesAvailableList = MutableLiveData<List<Locale>>()
    val localesAvailableList: LiveData<List<Locale>> get() = _localesAvailableList

    private val _getAllHomesFromCloudLiveData = SingleLiveEventUnit()
    val getAllHomesFromCloudLiveData: SingleLiveEventUnit get() = _getAllHomesFromCloudLiveData

    private val _createHomeLiveData = SingleLiveEventUnit()
    val createHomeLiveData: SingleLiveEventUnit get() = _createHomeLiveData

    /**
     * Attaches each use case's result stream to three targets: errors are forwarded, Loading maps
     * to the loading flag, and Success fires a one-shot event. Removing the source before adding
     * it drops any earlier registration of the same stream.
     */
    init {
        with(getAllHomesFromCloudUseCase.observe()) {
            _errorLiveData.removeSource(this)
            _errorLiveData.addSource(this) {
                if (it is Result.Error) _errorLiveData.postValue(it.exception)
            }
            _loadingLiveData.removeSource(this)
            _loadingLiveData.addSource(this) {
                // For example, Loading posts true, and Success or Error posts false.
                _loadingLiveData.postValue(it == Result.Loading)
            }
            getAllHomesFromCloudLiveData.removeSource(this)
            getAllHomesFromCloudLiveData.addSource(this) {
                if (it is Result.Success) getAllHomesFromCloudLiveData.call()
            }
        }
        with(createHomeUseCase.observe()) {
            _errorLiveData.removeSource(this)
            _errorLiveData.addSource(this) {
                if (it is Result.Error) _errorLiveData.postValue(it.exception)
            }
            _loadingLiveData.removeSource(this)
            _loadingLiveData.addSource(this) {
                _loadingLiveData.postValue(it == Result.Loading)
            }
            createHomeLiveData.removeSource(this)
            createHomeLiveData.addSource(this) {
                if (it is Result.Success) createHomeLiveData.call()
            }
        }
    }

    /**
     * Order matters: homeId, username, homeAddType and state must be set before loadHome reads
     * them. state uses setValue, so this must be called on the main thread.
     */
    fun getArguments(arguments: SettingsHomeDataFragmentArgs) {
        homeId = arguments.homeId
        username = arguments.username
        homeAddType = arguments.homeAddType
        icon = Home.Icon.getIconFromId(arguments.currentIcon)
        state.value = if (arguments.homeId == -1) State.NEW else State.EDIT
        loadHome()
        loadAvailableLocales()
    }

    /**
     * Builds one Locale per country code from the resources and sorts them by display name in the
     * default locale. The list is posted, so retrieveCountryCode finds nothing until it arrives.
     */
    private fun loadAvailableLocales() {
        val sortedLocales = mutableListOf<Locale>()
        getCountryCodesFromStrings(resourceProvider).forEach { sortedLocales.add(buildLocaleFromCountryCode(it)) }
        _localesAvailableList.postValue(sortedLocales.sortedBy { it.displayCountry }.toMutableList())
    }

    /**
     * Matches the localized country name without regard to case, so "italy" would match a Locale
     * whose displayCountry is "Italy" and return "IT". No match, or no list yet, gives null.
     */
    private fun retrieveCountryCode(countryLocalized: String?): String? {
        return localesAvailableList.value?.firstOrNull {
            it.displayCountry.equalsIgnoreCase(countryLocalized)
        }?.country
    }

    /**
     * Needs currentHome from loadCurrentHome. It changes that object in place before validating
     * the name, so a rejected empty name still leaves the edits on it. Any update failure is
     * reported as NoInternetConnectionException.
     */
    fun updateHome() {
        currentHome?.let {
            // With no typed name, the default is built from cloudID; a non-numeric cloudID passes
            // null.
            val homeName = name ?: buildDefaultHomeName(homeIdOnCloud = it.cloudID?.toIntOrNull())
            it.name = homeName
            it.street = street
            it.number = number
            it.icon = icon ?: Home.Icon.PLACEHOLDER
            it.cap = cap
            it.city = city
            it.province = province
            // Falls back to the stored code: with countryCode null and a stored "IT", the country
            // is rebuilt from "IT".
            it.country = (countryCode ?: it.countryCode)?.let { code -> buildCountryFromAcronym(code) }
            it.username = username
            it.countryCode = countryCode ?: it.countryCode

            // Checks the raw typed name rather than homeName, so the default name assigned above
            // does not get past this check.
            if (name.isNullOrEmpty()) {
                _errorLiveData.postValue(HomeNameCannotBeEmptyException())
            } else {
                operationInProgress.postValue(true)
                compositeDisposable.add(homeRepository.updateHomeEverywhere(it)
                    .subscribe({
                        operationInProgress.postValue(false)
                        // Saving stays disabled after success until a later edit recomputes the
                        // button state.
                        isSaveButtonEnabled.postValue(false)
                        _showToastMessage.postValue(R.string.core_update_firmware_success_message)
                    }, { throwable ->
                        Timber.e(throwable.localizedMessage)
                        operationInProgress.postValue(false)
                        _errorLiveData.postValue(NoInternetConnectionException())
                    }))
            }
        } ?: kotlin.run {
            Timber.e("Variable currentHome is null")
            _errorLiveData.postValue(UnableToProcessRequestException())
        }
    }

    /**
     * Exact, case-sensitive match against the homes stored locally for username; a null list
     * counts as no match.
     */
    private fun isHomeNameAlreadyPresent(homeName: String?): Boolean =
        homeRepository.getAllUserHomesFromDAO(username)?.any { homeName == it.name } ?: false

    /**
     * Builds the Home before validating, with the same fallbacks as updateHome but with the
     * default name seeded from homeId. An empty name is checked before a duplicate one. The
     * outcome arrives through the observers set up in init, not as a return value.
     */
    fun createNewHome() {
        val newName = name ?: buildDefaultHomeName(homeIdOnCloud = homeId)
        val newIcon = icon ?: Home.Icon.PLACEHOLDER
        val newCountry = countryCode?.let { buildCountryFromAcronym(it) }
        val newHome =
            Home(newName, newIcon, street, number, cap, city, province, newCountry, countryCode, username = username, cloudID = homeId.toString())
        when {
            name.isNullOrEmpty() -> _errorLiveData.postValue(HomeNameCannotBeEmptyException())
            isHomeNameAlreadyPresent(name) -> _errorLiveData.postValue(HomeNameAlreadyPresentException())
            else -> {
                viewModelScope.launch {
                    createHomeUseCase.execute(CreateHomeParameters(newHome, username))
                }
            }
        }


    }

    /**
     * The result is delivered through getAllHomesFromCloudLiveData, the error stream and the
     * loading flag wired in init.
     */
    fun getAllHomesFromCloud() {
        viewModelScope.launch {
            getAllHomesFromCloudUseCase.execute(GetAllHomesFromCloudUseCaseParams(username))
        }
    }

    /**
     * City falls back from locality, to the letters of featureName, to subAdminArea. Only
     * countryCode is written to the private fields directly.
     */
    fun autofillHomeDataFromAddress(address: Address) {
        home.street.postValue(address.thoroughfare)
        home.number.postValue(address.subThoroughfare)
        home.cap.postValue(address.postalCode)
        home.city.postValue(address.locality ?: address.featureName.getOnlyAlphabetChars() ?: address.subAdminArea)
        home.province.postValue(getStateCodeFromAddress(address))
        countryCode = address.countryCode
        home.country.postValue(address.countryName)
        isSaveNewHomeButtonEnabled()
    }

    /**
     * On Android 13 and later this uses the asynchronous listener overload, so finally can run
     * before results arrive. Older versions block the calling thread. Results outside the
     * supported countries are dropped. Exceptions are logged and swallowed, and the progress flag
     * is cleared postDelay ms after the call returns.
     */
    fun searchAddress(address: String) {
        Timber.w("I'm searching for [$address]")

        operationInProgress.postValue(true)

        try {
            if (isAndroidBiggerOrEqualsThanThirteen())
                geoCoder.getFromLocationName(address, maxResultsAddress) { foundAddresses ->
                    foundAddresses.filter { isCountryCodeAvailable(it.countryCode, resourceProvider) }.run {
                        addresses.postValue(this)
                        Timber.d(this.toString())
                    }
                }
            else
                geoCoder.getFromLocationName(address, maxResultsAddress)?.filter { isCountryCodeAvailable(it.countryCode, resourceProvider) }
                    ?.run {
                        addresses.postValue(this)
                        Timber.d(this.toString())
                    }
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            doAfterDelay(postDelay) { operationInProgress.postValue(false) }
        }
    }

    fun setHomeIcon(icon: Home.Icon) {
        // setValue requires the main thread.
        home.icon.value = icon
        this.icon = icon
        isSaveNewHomeButtonEnabled()
    }

    fun homeNameTextChange(text: String?) {
        name = text
        isSaveNewHomeButtonEnabled()
    }

    fun homeStreetTextChange(text: String?) {
        street = text
        isSaveNewHomeButtonEnabled()
    }

    fun homeNumberTextChange(text: String?) {
        number = text
        isSaveNewHomeButtonEnabled()
    }

    fun homeCapTextChange(text: String?) {
        cap = text
        isSaveNewHomeButtonEnabled()
    }

    fun homeCityTextChange(text: String?) {
        city = text
        isSaveNewHomeButtonEnabled()
    }

    fun homeProvinceTextChange(text: String?) {
        province = text
        // Text longer than the fifthElement integer resource sets the error; null text counts as
        // length 0.
        if (text?.length.orZero() > resourceProvider.getInteger(R.integer.fifthElement))
            provinceError.value = resourceProvider.getString(R.string.home_province_error)
        else
            provinceError.value = null
        isSaveNewHomeButtonEnabled()
    }

    fun homeCountryTextChange(text: String?) {
        // The text is a localized country name. An unmatched name sets countryCode back to null.
        countryCode = retrieveCountryCode(text)
        isSaveNewHomeButtonEnabled()
    }

    /**
     * Runs only when no icon is set yet, and keeps both icon stores in step.
     */
    private fun setDefaultIconIfNeeded() {
        if (home.icon.value == null) {
            home.icon.value = Home.Icon.PLACEHOLDER
            icon = home.icon.value
        }
    }

    private fun loadHome() {
        // Every other case, NEW or EDIT reached another way, only gets the default icon.
        if (homeAddType == HomeAddType.FROM_SETTINGS && state.value == State.EDIT)
            loadCurrentHome()
        else
            setDefaultIconIfNeeded()
        isSaveNewHomeButtonEnabled()
    }

    /**
     * If no home is found, currentHome stays null and updateHome later reports
     * UnableToProcessRequestException.
     */
    private fun loadCurrentHome() {
        val storedHome = homeRepository.getHomeByIdFromDAO(username, homeId)
        storedHome?.let { home ->
            currentHome = home
            icon = home.icon
            this.home.icon.value = home.icon
            this.home.name.value = home.name
            this.home.street.value = home.street.orEmpty()
            this.home.number.value = home.number.orEmpty()
            this.home.cap.value = home.cap.orEmpty()
            this.home.city.value = home.city.orEmpty()
            this.home.province.value = home.province.orEmpty()
            home.countryCode?.let {
                countryCode = it
                this.home.country.value = buildCountryFromAcronym(it)
            }
        }
    }

    /**
     * Assigns rather than returns: enabled only when checkValidHomeName passes and there is no
     * province error.
     */
    private fun isSaveNewHomeButtonEnabled() {
        isSaveButtonEnabled.value =
            name.checkValidHomeName() && provinceError.value.isNullOrEmpty()
    }

    override fun onCleared() {
        // Disposes pending update subscriptions so their callbacks no longer post after the
        // ViewModel is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }

}
